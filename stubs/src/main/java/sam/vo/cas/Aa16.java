// Stand-in for the core library's record Aa16 (table Aa16).
package sam.vo.cas;

import java.util.Date;

import sam.types.EntidadeMultitec;

public class Aa16 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa16id;
	private String aa16codret;
	private Date aa16dtenvio;
	private String aa16empenvio;
	private String aa16idregistro;
	private String aa16layout;
	private String aa16protocolo;
	private String aa16recibo;
	private String aa16statret;
	private String aa16status;
	private String aa16tabela;
	private String aa16tipo;
	private String aa16tpamb;
	private Long aa16trab;
	private String aa16xml;

	public Long getAa16id() { return aa16id; }
	public void setAa16id(Long aa16id) { this.aa16id = aa16id; }
	public String getAa16codret() { return aa16codret; }
	public void setAa16codret(String aa16codret) { this.aa16codret = aa16codret; }
	public Date getAa16dtenvio() { return aa16dtenvio; }
	public void setAa16dtenvio(Date aa16dtenvio) { this.aa16dtenvio = aa16dtenvio; }
	public String getAa16empenvio() { return aa16empenvio; }
	public void setAa16empenvio(String aa16empenvio) { this.aa16empenvio = aa16empenvio; }
	public String getAa16idregistro() { return aa16idregistro; }
	public void setAa16idregistro(String aa16idregistro) { this.aa16idregistro = aa16idregistro; }
	public String getAa16layout() { return aa16layout; }
	public void setAa16layout(String aa16layout) { this.aa16layout = aa16layout; }
	public String getAa16protocolo() { return aa16protocolo; }
	public void setAa16protocolo(String aa16protocolo) { this.aa16protocolo = aa16protocolo; }
	public String getAa16recibo() { return aa16recibo; }
	public void setAa16recibo(String aa16recibo) { this.aa16recibo = aa16recibo; }
	public String getAa16statret() { return aa16statret; }
	public void setAa16statret(String aa16statret) { this.aa16statret = aa16statret; }
	public String getAa16status() { return aa16status; }
	public void setAa16status(String aa16status) { this.aa16status = aa16status; }
	public String getAa16tabela() { return aa16tabela; }
	public void setAa16tabela(String aa16tabela) { this.aa16tabela = aa16tabela; }
	public String getAa16tipo() { return aa16tipo; }
	public void setAa16tipo(String aa16tipo) { this.aa16tipo = aa16tipo; }
	public String getAa16tpamb() { return aa16tpamb; }
	public void setAa16tpamb(String aa16tpamb) { this.aa16tpamb = aa16tpamb; }
	public Long getAa16trab() { return aa16trab; }
	public void setAa16trab(Long aa16trab) { this.aa16trab = aa16trab; }
	public String getAa16xml() { return aa16xml; }
	public void setAa16xml(String aa16xml) { this.aa16xml = aa16xml; }
}
