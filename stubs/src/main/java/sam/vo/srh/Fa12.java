// Stand-in for the core library's record Fa12 (table Fa12).
package sam.vo.srh;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab82;
import sam.vo.cgs.Ab83;

public class Fa12 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fa12id;
	private Aa65 aa65;
	private Ab82 ab82;
	private String fa12ativ;
	private String fa12caepi;
	private String fa12codfr;
	private String fa12descrepc;
	private Date fa12dtf;
	private Date fa12dti;
	private String fa12du;
	private Integer fa12epc;
	private Integer fa12epi;
	private Date fa12esdti;
	private Integer fa12exp;
	private String fa12fator;
	private Integer fa12higiene;
	private String fa12intens;
	private Integer fa12nv;
	private Integer fa12protecao;
	private String fa12tecnica;
	private Ab83 fa12trab;
	private Integer fa12troca;
	private Integer fa12usoepi;
	private Integer fa12utilizepc;
	private Integer fa12utilizepi;
	private Integer fa12validade;

	public Long getFa12id() { return fa12id; }
	public void setFa12id(Long fa12id) { this.fa12id = fa12id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab82 getAb82() { return ab82; }
	public void setAb82(Ab82 ab82) { this.ab82 = ab82; }
	public String getFa12ativ() { return fa12ativ; }
	public void setFa12ativ(String fa12ativ) { this.fa12ativ = fa12ativ; }
	public String getFa12caepi() { return fa12caepi; }
	public void setFa12caepi(String fa12caepi) { this.fa12caepi = fa12caepi; }
	public String getFa12codfr() { return fa12codfr; }
	public void setFa12codfr(String fa12codfr) { this.fa12codfr = fa12codfr; }
	public String getFa12descrepc() { return fa12descrepc; }
	public void setFa12descrepc(String fa12descrepc) { this.fa12descrepc = fa12descrepc; }
	public Date getFa12dtf() { return fa12dtf; }
	public void setFa12dtf(Date fa12dtf) { this.fa12dtf = fa12dtf; }
	public Date getFa12dti() { return fa12dti; }
	public void setFa12dti(Date fa12dti) { this.fa12dti = fa12dti; }
	public String getFa12du() { return fa12du; }
	public void setFa12du(String fa12du) { this.fa12du = fa12du; }
	public Integer getFa12epc() { return fa12epc; }
	public void setFa12epc(Integer fa12epc) { this.fa12epc = fa12epc; }
	public Integer getFa12epi() { return fa12epi; }
	public void setFa12epi(Integer fa12epi) { this.fa12epi = fa12epi; }
	public Date getFa12esdti() { return fa12esdti; }
	public void setFa12esdti(Date fa12esdti) { this.fa12esdti = fa12esdti; }
	public Integer getFa12exp() { return fa12exp; }
	public void setFa12exp(Integer fa12exp) { this.fa12exp = fa12exp; }
	public String getFa12fator() { return fa12fator; }
	public void setFa12fator(String fa12fator) { this.fa12fator = fa12fator; }
	public Integer getFa12higiene() { return fa12higiene; }
	public void setFa12higiene(Integer fa12higiene) { this.fa12higiene = fa12higiene; }
	public String getFa12intens() { return fa12intens; }
	public void setFa12intens(String fa12intens) { this.fa12intens = fa12intens; }
	public Integer getFa12nv() { return fa12nv; }
	public void setFa12nv(Integer fa12nv) { this.fa12nv = fa12nv; }
	public Integer getFa12protecao() { return fa12protecao; }
	public void setFa12protecao(Integer fa12protecao) { this.fa12protecao = fa12protecao; }
	public String getFa12tecnica() { return fa12tecnica; }
	public void setFa12tecnica(String fa12tecnica) { this.fa12tecnica = fa12tecnica; }
	public Ab83 getAb83() { return fa12trab; }
	public void setAb83(Ab83 fa12trab) { this.fa12trab = fa12trab; }
	public Integer getFa12troca() { return fa12troca; }
	public void setFa12troca(Integer fa12troca) { this.fa12troca = fa12troca; }
	public Integer getFa12usoepi() { return fa12usoepi; }
	public void setFa12usoepi(Integer fa12usoepi) { this.fa12usoepi = fa12usoepi; }
	public Integer getFa12utilizepc() { return fa12utilizepc; }
	public void setFa12utilizepc(Integer fa12utilizepc) { this.fa12utilizepc = fa12utilizepc; }
	public Integer getFa12utilizepi() { return fa12utilizepi; }
	public void setFa12utilizepi(Integer fa12utilizepi) { this.fa12utilizepi = fa12utilizepi; }
	public Integer getFa12validade() { return fa12validade; }
	public void setFa12validade(Integer fa12validade) { this.fa12validade = fa12validade; }
}
