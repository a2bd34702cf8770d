// Stand-in for the core library's record Ea013 (table Ea013).
package sam.vo.srf;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab39;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da02;
import sam.vo.scf.Da112;

public class Ea013 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea013id;
	private Ab15 ab15;
	private Ab39 ab39;
	private Ab80 ab80;
	private Da02 da02;
	private Da112 da112;
	private Decimal ea013desconto;
	private Integer ea013docfinanc;
	private Date ea013dtlimdesc;
	private Date ea013dtvcton;
	private Date ea013dtvctor;
	private Decimal ea013encargos;
	private Decimal ea013juros;
	private Decimal ea013multa;
	private String ea013nomeparc;
	private String ea013nomevcton;
	private String ea013obs;
	private Integer ea013parcela;
	private Decimal ea013valor;
	private Integer ea013versao;

	public Long getEa013id() { return ea013id; }
	public void setEa013id(Long ea013id) { this.ea013id = ea013id; }
	public Ab15 getAb15() { return ab15; }
	public void setAb15(Ab15 ab15) { this.ab15 = ab15; }
	public Ab39 getAb39() { return ab39; }
	public void setAb39(Ab39 ab39) { this.ab39 = ab39; }
	public Ab80 getAb80() { return ab80; }
	public void setAb80(Ab80 ab80) { this.ab80 = ab80; }
	public Da02 getDa02() { return da02; }
	public void setDa02(Da02 da02) { this.da02 = da02; }
	public Da112 getDa112() { return da112; }
	public void setDa112(Da112 da112) { this.da112 = da112; }
	public Decimal getEa013desconto() { return ea013desconto; }
	public void setEa013desconto(Decimal ea013desconto) { this.ea013desconto = ea013desconto; }
	public Integer getEa013docfinanc() { return ea013docfinanc; }
	public void setEa013docfinanc(Integer ea013docfinanc) { this.ea013docfinanc = ea013docfinanc; }
	public Date getEa013dtlimdesc() { return ea013dtlimdesc; }
	public void setEa013dtlimdesc(Date ea013dtlimdesc) { this.ea013dtlimdesc = ea013dtlimdesc; }
	public Date getEa013dtvcton() { return ea013dtvcton; }
	public void setEa013dtvcton(Date ea013dtvcton) { this.ea013dtvcton = ea013dtvcton; }
	public Date getEa013dtvctor() { return ea013dtvctor; }
	public void setEa013dtvctor(Date ea013dtvctor) { this.ea013dtvctor = ea013dtvctor; }
	public Decimal getEa013encargos() { return ea013encargos; }
	public void setEa013encargos(Decimal ea013encargos) { this.ea013encargos = ea013encargos; }
	public Decimal getEa013juros() { return ea013juros; }
	public void setEa013juros(Decimal ea013juros) { this.ea013juros = ea013juros; }
	public Decimal getEa013multa() { return ea013multa; }
	public void setEa013multa(Decimal ea013multa) { this.ea013multa = ea013multa; }
	public String getEa013nomeparc() { return ea013nomeparc; }
	public void setEa013nomeparc(String ea013nomeparc) { this.ea013nomeparc = ea013nomeparc; }
	public String getEa013nomevcton() { return ea013nomevcton; }
	public void setEa013nomevcton(String ea013nomevcton) { this.ea013nomevcton = ea013nomevcton; }
	public String getEa013obs() { return ea013obs; }
	public void setEa013obs(String ea013obs) { this.ea013obs = ea013obs; }
	public Integer getEa013parcela() { return ea013parcela; }
	public void setEa013parcela(Integer ea013parcela) { this.ea013parcela = ea013parcela; }
	public Decimal getEa013valor() { return ea013valor; }
	public void setEa013valor(Decimal ea013valor) { this.ea013valor = ea013valor; }
	public Integer getEa013versao() { return ea013versao; }
	public void setEa013versao(Integer ea013versao) { this.ea013versao = ea013versao; }
}
