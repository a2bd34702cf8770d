// Stand-in for the core library's record Ed31 (table Ed31).
package sam.vo.sgt;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ed31 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ed31id;
	private Aa65 aa65;
	private Decimal ed31bc;
	private String ed31cnpj;
	private String ed31codreceita;
	private Decimal ed31cofins;
	private Integer ed31cumulativa;
	private Date ed31data;
	private Integer ed31declarante;
	private String ed31du;
	private Integer ed31indnat;
	private Integer ed31nv;
	private Decimal ed31pis;
	private Decimal ed31valor;

	public Long getEd31id() { return ed31id; }
	public void setEd31id(Long ed31id) { this.ed31id = ed31id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Decimal getEd31bc() { return ed31bc; }
	public void setEd31bc(Decimal ed31bc) { this.ed31bc = ed31bc; }
	public String getEd31cnpj() { return ed31cnpj; }
	public void setEd31cnpj(String ed31cnpj) { this.ed31cnpj = ed31cnpj; }
	public String getEd31codreceita() { return ed31codreceita; }
	public void setEd31codreceita(String ed31codreceita) { this.ed31codreceita = ed31codreceita; }
	public Decimal getEd31cofins() { return ed31cofins; }
	public void setEd31cofins(Decimal ed31cofins) { this.ed31cofins = ed31cofins; }
	public Integer getEd31cumulativa() { return ed31cumulativa; }
	public void setEd31cumulativa(Integer ed31cumulativa) { this.ed31cumulativa = ed31cumulativa; }
	public Date getEd31data() { return ed31data; }
	public void setEd31data(Date ed31data) { this.ed31data = ed31data; }
	public Integer getEd31declarante() { return ed31declarante; }
	public void setEd31declarante(Integer ed31declarante) { this.ed31declarante = ed31declarante; }
	public String getEd31du() { return ed31du; }
	public void setEd31du(String ed31du) { this.ed31du = ed31du; }
	public Integer getEd31indnat() { return ed31indnat; }
	public void setEd31indnat(Integer ed31indnat) { this.ed31indnat = ed31indnat; }
	public Integer getEd31nv() { return ed31nv; }
	public void setEd31nv(Integer ed31nv) { this.ed31nv = ed31nv; }
	public Decimal getEd31pis() { return ed31pis; }
	public void setEd31pis(Decimal ed31pis) { this.ed31pis = ed31pis; }
	public Decimal getEd31valor() { return ed31valor; }
	public void setEd31valor(Decimal ed31valor) { this.ed31valor = ed31valor; }
}
