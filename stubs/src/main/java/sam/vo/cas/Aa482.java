// Stand-in for the core library's record Aa482 (table Aa482).
package sam.vo.cas;

import sam.types.EntidadeMultitec;

public class Aa482 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa482id;

	public Long getAa482id() { return aa482id; }
	public void setAa482id(Long aa482id) { this.aa482id = aa482id; }
}
