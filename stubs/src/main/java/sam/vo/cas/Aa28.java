// Stand-in for the core library's record Aa28 (table Aa28).
package sam.vo.cas;

import sam.types.EntidadeMultitec;

public class Aa28 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa28id;
	private String aa28nome;
	private String aa28scriptprocesso;
	private String aa28scripttela;

	public Long getAa28id() { return aa28id; }
	public void setAa28id(Long aa28id) { this.aa28id = aa28id; }
	public String getAa28nome() { return aa28nome; }
	public void setAa28nome(String aa28nome) { this.aa28nome = aa28nome; }
	public String getAa28scriptprocesso() { return aa28scriptprocesso; }
	public void setAa28scriptprocesso(String aa28scriptprocesso) { this.aa28scriptprocesso = aa28scriptprocesso; }
	public String getAa28scripttela() { return aa28scripttela; }
	public void setAa28scripttela(String aa28scripttela) { this.aa28scripttela = aa28scripttela; }
}
