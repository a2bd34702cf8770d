// Stand-in for the core library's record Ab25 (table Ab25).
package sam.vo.cgs;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab25 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab25id;
	private Aa65 aa65;
	private Ab10 ab10;
	private Integer ab25altura;
	private Date ab25aquis;
	private String ab25arquivo;
	private Date ab25baixa;
	private Integer ab25bxagrup;
	private Ab20 ab25cc;
	private Integer ab25chapa;
	private Integer ab25clasbaixa;
	private String ab25codigo;
	private Integer ab25construcao;
	private Integer ab25coordx;
	private Integer ab25coordy;
	private Decimal ab25custo;
	private String ab25descr;
	private Date ab25dtgarantia;
	private String ab25du;
	private Ab80 ab25entidade;
	private Ab80 ab25entidadeb;
	private String ab25funcao;
	private String ab25imagem;
	private Integer ab25largura;
	private String ab25motivo;
	private String ab25nome;
	private Integer ab25numdoc;
	private Integer ab25numdocb;
	private Integer ab25nv;
	private String ab25obs;
	private Integer ab25seqitem;
	private Integer ab25seqitemb;
	private Integer ab25smr;
	private Ab15 ab25tipodoc;
	private Ab15 ab25tipodocb;
	private Integer ab25vidautil;

	public Long getAb25id() { return ab25id; }
	public void setAb25id(Long ab25id) { this.ab25id = ab25id; }
	public Ab10 getAb10() { return ab10; }
	public void setAb10(Ab10 ab10) { this.ab10 = ab10; }
	public Integer getAb25altura() { return ab25altura; }
	public void setAb25altura(Integer ab25altura) { this.ab25altura = ab25altura; }
	public Date getAb25aquis() { return ab25aquis; }
	public void setAb25aquis(Date ab25aquis) { this.ab25aquis = ab25aquis; }
	public String getAb25arquivo() { return ab25arquivo; }
	public void setAb25arquivo(String ab25arquivo) { this.ab25arquivo = ab25arquivo; }
	public Date getAb25baixa() { return ab25baixa; }
	public void setAb25baixa(Date ab25baixa) { this.ab25baixa = ab25baixa; }
	public Integer getAb25bxagrup() { return ab25bxagrup; }
	public void setAb25bxagrup(Integer ab25bxagrup) { this.ab25bxagrup = ab25bxagrup; }
	public Ab20 getAb20() { return ab25cc; }
	public void setAb20(Ab20 ab25cc) { this.ab25cc = ab25cc; }
	public Integer getAb25chapa() { return ab25chapa; }
	public void setAb25chapa(Integer ab25chapa) { this.ab25chapa = ab25chapa; }
	public Integer getAb25clasbaixa() { return ab25clasbaixa; }
	public void setAb25clasbaixa(Integer ab25clasbaixa) { this.ab25clasbaixa = ab25clasbaixa; }
	public String getAb25codigo() { return ab25codigo; }
	public void setAb25codigo(String ab25codigo) { this.ab25codigo = ab25codigo; }
	public Integer getAb25construcao() { return ab25construcao; }
	public void setAb25construcao(Integer ab25construcao) { this.ab25construcao = ab25construcao; }
	public Integer getAb25coordx() { return ab25coordx; }
	public void setAb25coordx(Integer ab25coordx) { this.ab25coordx = ab25coordx; }
	public Integer getAb25coordy() { return ab25coordy; }
	public void setAb25coordy(Integer ab25coordy) { this.ab25coordy = ab25coordy; }
	public Decimal getAb25custo() { return ab25custo; }
	public void setAb25custo(Decimal ab25custo) { this.ab25custo = ab25custo; }
	public String getAb25descr() { return ab25descr; }
	public void setAb25descr(String ab25descr) { this.ab25descr = ab25descr; }
	public Date getAb25dtgarantia() { return ab25dtgarantia; }
	public void setAb25dtgarantia(Date ab25dtgarantia) { this.ab25dtgarantia = ab25dtgarantia; }
	public Ab80 getAb80ByAb25entidade() { return ab25entidade; }
	public void setAb80ByAb25entidade(Ab80 ab25entidade) { this.ab25entidade = ab25entidade; }
	public Ab80 getAb80ByAb25entidadeb() { return ab25entidadeb; }
	public void setAb80ByAb25entidadeb(Ab80 ab25entidadeb) { this.ab25entidadeb = ab25entidadeb; }
	public String getAb25funcao() { return ab25funcao; }
	public void setAb25funcao(String ab25funcao) { this.ab25funcao = ab25funcao; }
	public String getAb25imagem() { return ab25imagem; }
	public void setAb25imagem(String ab25imagem) { this.ab25imagem = ab25imagem; }
	public Integer getAb25largura() { return ab25largura; }
	public void setAb25largura(Integer ab25largura) { this.ab25largura = ab25largura; }
	public String getAb25motivo() { return ab25motivo; }
	public void setAb25motivo(String ab25motivo) { this.ab25motivo = ab25motivo; }
	public String getAb25nome() { return ab25nome; }
	public void setAb25nome(String ab25nome) { this.ab25nome = ab25nome; }
	public Integer getAb25numdoc() { return ab25numdoc; }
	public void setAb25numdoc(Integer ab25numdoc) { this.ab25numdoc = ab25numdoc; }
	public Integer getAb25numdocb() { return ab25numdocb; }
	public void setAb25numdocb(Integer ab25numdocb) { this.ab25numdocb = ab25numdocb; }
	public Integer getAb25nv() { return ab25nv; }
	public void setAb25nv(Integer ab25nv) { this.ab25nv = ab25nv; }
	public String getAb25obs() { return ab25obs; }
	public void setAb25obs(String ab25obs) { this.ab25obs = ab25obs; }
	public Integer getAb25seqitem() { return ab25seqitem; }
	public void setAb25seqitem(Integer ab25seqitem) { this.ab25seqitem = ab25seqitem; }
	public Integer getAb25seqitemb() { return ab25seqitemb; }
	public void setAb25seqitemb(Integer ab25seqitemb) { this.ab25seqitemb = ab25seqitemb; }
	public Integer getAb25smr() { return ab25smr; }
	public void setAb25smr(Integer ab25smr) { this.ab25smr = ab25smr; }
	public Ab15 getAb15ByAb25tipodoc() { return ab25tipodoc; }
	public void setAb15ByAb25tipodoc(Ab15 ab25tipodoc) { this.ab25tipodoc = ab25tipodoc; }
	public Ab15 getAb15ByAb25tipodocb() { return ab25tipodocb; }
	public void setAb15ByAb25tipodocb(Ab15 ab25tipodocb) { this.ab25tipodocb = ab25tipodocb; }
	public Integer getAb25vidautil() { return ab25vidautil; }
	public void setAb25vidautil(Integer ab25vidautil) { this.ab25vidautil = ab25vidautil; }

	/** Fills the record in one call, with the values in the order the screens pass them. */
	public void comporEntidade(Aa65 aa65, String ab25codigo, String ab25nome, String ab25descr, String ab25funcao,
			Integer ab25chapa, Ab20 ab25cc, Date ab25aquis, Date ab25dtgarantia, Integer ab25vidautil,
			Integer ab25construcao, Ab15 ab25tipodoc, Integer ab25numdoc, Ab80 ab25entidade, Integer ab25seqitem,
			Date ab25baixa, String ab25motivo, Ab15 ab25tipodocb, Integer ab25numdocb, Integer ab25clasbaixa,
			Integer ab25bxagrup, Ab80 ab25entidadeb, Integer ab25seqitemb, Ab10 ab10, Integer ab25smr,
			Decimal ab25custo, String ab25arquivo, String ab25imagem, Integer ab25coordx, Integer ab25coordy,
			Integer ab25largura, Integer ab25altura, String ab25obs, String ab25du, Integer ab25nv) {
		this.aa65 = aa65;
		this.ab25codigo = ab25codigo;
		this.ab25nome = ab25nome;
		this.ab25descr = ab25descr;
		this.ab25funcao = ab25funcao;
		this.ab25chapa = ab25chapa;
		this.ab25cc = ab25cc;
		this.ab25aquis = ab25aquis;
		this.ab25dtgarantia = ab25dtgarantia;
		this.ab25vidautil = ab25vidautil;
		this.ab25construcao = ab25construcao;
		this.ab25tipodoc = ab25tipodoc;
		this.ab25numdoc = ab25numdoc;
		this.ab25entidade = ab25entidade;
		this.ab25seqitem = ab25seqitem;
		this.ab25baixa = ab25baixa;
		this.ab25motivo = ab25motivo;
		this.ab25tipodocb = ab25tipodocb;
		this.ab25numdocb = ab25numdocb;
		this.ab25clasbaixa = ab25clasbaixa;
		this.ab25bxagrup = ab25bxagrup;
		this.ab25entidadeb = ab25entidadeb;
		this.ab25seqitemb = ab25seqitemb;
		this.ab10 = ab10;
		this.ab25smr = ab25smr;
		this.ab25custo = ab25custo;
		this.ab25arquivo = ab25arquivo;
		this.ab25imagem = ab25imagem;
		this.ab25coordx = ab25coordx;
		this.ab25coordy = ab25coordy;
		this.ab25largura = ab25largura;
		this.ab25altura = ab25altura;
		this.ab25obs = ab25obs;
		this.ab25du = ab25du;
		this.ab25nv = ab25nv;
	}
}
