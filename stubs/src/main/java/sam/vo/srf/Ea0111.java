// Stand-in for the core library's record Ea0111 (table Ea0111).
package sam.vo.srf;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ea0111 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea0111id;
	private Ea011 ea011;
	private String ea0111codanvisa;
	private Date ea0111dtfabric;
	private Date ea0111dtvalid;
	private String ea0111lote;
	private Decimal ea0111qt;
	private Integer ea0111tipobc;
	private Integer ea0111tipoprod;
	private Decimal ea0111valor;

	public Long getEa0111id() { return ea0111id; }
	public void setEa0111id(Long ea0111id) { this.ea0111id = ea0111id; }
	public Ea011 getEa011() { return ea011; }
	public void setEa011(Ea011 ea011) { this.ea011 = ea011; }
	public String getEa0111codanvisa() { return ea0111codanvisa; }
	public void setEa0111codanvisa(String ea0111codanvisa) { this.ea0111codanvisa = ea0111codanvisa; }
	public Date getEa0111dtfabric() { return ea0111dtfabric; }
	public void setEa0111dtfabric(Date ea0111dtfabric) { this.ea0111dtfabric = ea0111dtfabric; }
	public Date getEa0111dtvalid() { return ea0111dtvalid; }
	public void setEa0111dtvalid(Date ea0111dtvalid) { this.ea0111dtvalid = ea0111dtvalid; }
	public String getEa0111lote() { return ea0111lote; }
	public void setEa0111lote(String ea0111lote) { this.ea0111lote = ea0111lote; }
	public Decimal getEa0111qt() { return ea0111qt; }
	public void setEa0111qt(Decimal ea0111qt) { this.ea0111qt = ea0111qt; }
	public Integer getEa0111tipobc() { return ea0111tipobc; }
	public void setEa0111tipobc(Integer ea0111tipobc) { this.ea0111tipobc = ea0111tipobc; }
	public Integer getEa0111tipoprod() { return ea0111tipoprod; }
	public void setEa0111tipoprod(Integer ea0111tipoprod) { this.ea0111tipoprod = ea0111tipoprod; }
	public Decimal getEa0111valor() { return ea0111valor; }
	public void setEa0111valor(Decimal ea0111valor) { this.ea0111valor = ea0111valor; }
}
