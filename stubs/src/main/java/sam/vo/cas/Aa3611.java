// Stand-in for the core library's record Aa3611 (table Aa3611).
package sam.vo.cas;

import sam.types.EntidadeMultitec;

public class Aa3611 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa3611id;
	private Integer aa3611coldestino;
	private Integer aa3611colorigem;

	public Long getAa3611id() { return aa3611id; }
	public void setAa3611id(Long aa3611id) { this.aa3611id = aa3611id; }
	public Integer getAa3611coldestino() { return aa3611coldestino; }
	public void setAa3611coldestino(Integer aa3611coldestino) { this.aa3611coldestino = aa3611coldestino; }
	public Integer getAa3611colorigem() { return aa3611colorigem; }
	public void setAa3611colorigem(Integer aa3611colorigem) { this.aa3611colorigem = aa3611colorigem; }
}
