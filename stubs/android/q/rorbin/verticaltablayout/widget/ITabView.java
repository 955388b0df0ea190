// Stand-in for the vertical tab library's tab description: the title, icon and badge of one tab.
package q.rorbin.verticaltablayout.widget;

public interface ITabView {

    class TabTitle {
        private final String content;

        private TabTitle(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public static class Builder {
            private String content = "";

            public Builder setContent(String content) {
                this.content = content;
                return this;
            }

            public TabTitle build() {
                return new TabTitle(content);
            }
        }
    }

    class TabIcon {
    }

    class TabBadge {
    }
}
