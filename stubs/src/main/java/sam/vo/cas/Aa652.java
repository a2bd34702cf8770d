// Stand-in for the core library's record Aa652 (table Aa652).
package sam.vo.cas;

import sam.types.EntidadeMultitec;

public class Aa652 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa652id;
	private Aa60 aa60;
	private Aa65 aa652ec;
	private String aa652tabela;

	public Long getAa652id() { return aa652id; }
	public void setAa652id(Long aa652id) { this.aa652id = aa652id; }
	public Aa60 getAa60() { return aa60; }
	public void setAa60(Aa60 aa60) { this.aa60 = aa60; }
	public Aa65 getAa65ByAa652ec() { return aa652ec; }
	public void setAa65ByAa652ec(Aa65 aa652ec) { this.aa652ec = aa652ec; }
	public String getAa652tabela() { return aa652tabela; }
	public void setAa652tabela(String aa652tabela) { this.aa652tabela = aa652tabela; }
}
