// Stand-in for the core library's record Aa601 (table Aa601).
package sam.vo.cas;

import sam.types.EntidadeMultitec;

public class Aa601 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa601id;
	private Integer aa601alc;
	private String aa601codgia;
	private String aa601codibge;
	private String aa601nome;
	private Aa60 aa601uf;

	public Long getAa601id() { return aa601id; }
	public void setAa601id(Long aa601id) { this.aa601id = aa601id; }
	public Integer getAa601alc() { return aa601alc; }
	public void setAa601alc(Integer aa601alc) { this.aa601alc = aa601alc; }
	public String getAa601codgia() { return aa601codgia; }
	public void setAa601codgia(String aa601codgia) { this.aa601codgia = aa601codgia; }
	public String getAa601codibge() { return aa601codibge; }
	public void setAa601codibge(String aa601codibge) { this.aa601codibge = aa601codibge; }
	public String getAa601nome() { return aa601nome; }
	public void setAa601nome(String aa601nome) { this.aa601nome = aa601nome; }
	public Aa60 getAa60() { return aa601uf; }
	public void setAa60(Aa60 aa601uf) { this.aa601uf = aa601uf; }
}
