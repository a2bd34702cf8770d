// Stand-in for the core library's record Cc90 (table Cc90).
package sam.vo.spv;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Cc90 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long cc90id;
	private Aa65 aa65;
	private Integer cc90enviar;
	private String cc90tabela;

	public Long getCc90id() { return cc90id; }
	public void setCc90id(Long cc90id) { this.cc90id = cc90id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Integer getCc90enviar() { return cc90enviar; }
	public void setCc90enviar(Integer cc90enviar) { this.cc90enviar = cc90enviar; }
	public String getCc90tabela() { return cc90tabela; }
	public void setCc90tabela(String cc90tabela) { this.cc90tabela = cc90tabela; }
}
