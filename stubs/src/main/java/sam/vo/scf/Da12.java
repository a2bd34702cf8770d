// Stand-in for the core library's record Da12 (table Da12).
package sam.vo.scf;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab80;

public class Da12 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long da12id;
	private Aa65 aa65;
	private String da12agencia;
	private String da12banco;
	private String da12cm;
	private String da12conta;
	private String da12correntista;
	private String da12ddd;
	private Date da12dtemis;
	private Date da12dtvcto;
	private String da12du;
	private Ab80 da12entidade;
	private String da12fone;
	private String da12ni;
	private Integer da12num;
	private Integer da12nv;
	private String da12obs;
	private Integer da12status;
	private Decimal da12valor;

	public Long getDa12id() { return da12id; }
	public void setDa12id(Long da12id) { this.da12id = da12id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public String getDa12agencia() { return da12agencia; }
	public void setDa12agencia(String da12agencia) { this.da12agencia = da12agencia; }
	public String getDa12banco() { return da12banco; }
	public void setDa12banco(String da12banco) { this.da12banco = da12banco; }
	public String getDa12cm() { return da12cm; }
	public void setDa12cm(String da12cm) { this.da12cm = da12cm; }
	public String getDa12conta() { return da12conta; }
	public void setDa12conta(String da12conta) { this.da12conta = da12conta; }
	public String getDa12correntista() { return da12correntista; }
	public void setDa12correntista(String da12correntista) { this.da12correntista = da12correntista; }
	public String getDa12ddd() { return da12ddd; }
	public void setDa12ddd(String da12ddd) { this.da12ddd = da12ddd; }
	public Date getDa12dtemis() { return da12dtemis; }
	public void setDa12dtemis(Date da12dtemis) { this.da12dtemis = da12dtemis; }
	public Date getDa12dtvcto() { return da12dtvcto; }
	public void setDa12dtvcto(Date da12dtvcto) { this.da12dtvcto = da12dtvcto; }
	public String getDa12du() { return da12du; }
	public void setDa12du(String da12du) { this.da12du = da12du; }
	public Ab80 getAb80() { return da12entidade; }
	public void setAb80(Ab80 da12entidade) { this.da12entidade = da12entidade; }
	public String getDa12fone() { return da12fone; }
	public void setDa12fone(String da12fone) { this.da12fone = da12fone; }
	public String getDa12ni() { return da12ni; }
	public void setDa12ni(String da12ni) { this.da12ni = da12ni; }
	public Integer getDa12num() { return da12num; }
	public void setDa12num(Integer da12num) { this.da12num = da12num; }
	public Integer getDa12nv() { return da12nv; }
	public void setDa12nv(Integer da12nv) { this.da12nv = da12nv; }
	public String getDa12obs() { return da12obs; }
	public void setDa12obs(String da12obs) { this.da12obs = da12obs; }
	public Integer getDa12status() { return da12status; }
	public void setDa12status(Integer da12status) { this.da12status = da12status; }
	public Decimal getDa12valor() { return da12valor; }
	public void setDa12valor(Decimal da12valor) { this.da12valor = da12valor; }
}
