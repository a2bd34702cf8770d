// Stand-in for the core library's record Aa2911 (table Aa2911).
package sam.vo.cas;

import sam.types.EntidadeMultitec;

public class Aa2911 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa2911id;
	private Integer aa2911ordem;
	private String aa2911texto;
	private String aa2911valor;
	private Integer aa2911versao;

	public Long getAa2911id() { return aa2911id; }
	public void setAa2911id(Long aa2911id) { this.aa2911id = aa2911id; }
	public Integer getAa2911ordem() { return aa2911ordem; }
	public void setAa2911ordem(Integer aa2911ordem) { this.aa2911ordem = aa2911ordem; }
	public String getAa2911texto() { return aa2911texto; }
	public void setAa2911texto(String aa2911texto) { this.aa2911texto = aa2911texto; }
	public String getAa2911valor() { return aa2911valor; }
	public void setAa2911valor(String aa2911valor) { this.aa2911valor = aa2911valor; }
	public Integer getAa2911versao() { return aa2911versao; }
	public void setAa2911versao(Integer aa2911versao) { this.aa2911versao = aa2911versao; }
}
