// Stand-in for the core library's payroll formula variables (sam.vo.sfp): the worker, the calculation's dates and rates and the events already computed, read by the events' formulas.
package sam.vo.sfp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import sam.types.Decimal;
import sam.vo.cgs.Ab83;

/**
 * Carries two kinds of state. The first is a fixed set of inputs, each assigned once by the
 * constructor to a final field and exposed only by a getter. The second is a mutable list of Fb011
 * events together with an int cursor. Callers append events with addToFb011s and move the cursor
 * with setIndex, and getFb011 then returns the event at that position. The cursor starts at 0, so
 * before any setIndex call getFb011 gives the first event added, or null while the list is empty.
 * getFb011s hands out the list field itself, so any change made through the returned list also
 * changes what getFb011 returns.
 */
public class SFPVar implements Serializable {
	private static final long serialVersionUID = 1L;

	private final Ab83 trabalhador;
	private final Integer tipoCalculo;
	private final Decimal salario;
	private final Decimal salarioDia;
	private final Decimal salarioHora;
	private final Date dataCalculo;
	private final Date dataPagamento;
	private final Integer qtdeDependentesIR;
	private final Integer qtdeDependentesSF;
	private final Decimal vlrDependenteIR;
	private final Decimal taxaContribPrevTerc0;
	private final Decimal taxaContribPrevTerc1;
	private final Decimal taxaContribPrevTerc2;
	private final Decimal taxaContribPrevTerc3;
	private final Decimal taxaContribPrevTerc4;
	private final Decimal taxaContribPrevTerc5;
	private final Decimal taxaRat;
	private final Decimal indiceFap;
	private final Decimal taxaInssEmpresa;
	private final Decimal taxaIsentaFilan;
	private final Decimal valeTrans0;
	private final Decimal valeTrans1;
	private final Decimal valeTrans2;
	private final Decimal valeTrans3;
	private final Decimal valeTrans4;
	private final Decimal vlrArredRend;
	private final Decimal vlrComplRend;
	private final Date dataAuxiliar;
	private final Decimal salarioMinimo;
	private final Decimal vlrAuxiliar1;
	private final Decimal vlrAuxiliar2;
	private final Decimal vlrAuxiliar3;
	private final Decimal ferRemuneracao;
	private final Integer ferDiasDireito;
	private final Integer ferDiasGozo;
	private final Integer ferDiasAbono;
	private final Date ferAquisitivoIni;
	private final Date ferAquisitivoFim;
	private final Date ferGozoIni;
	private final Date ferGozoFim;
	private final Integer rescComplemento;
	private final Date rescDataAfastamento;
	private final Decimal rescTotalSalarios;
	private final Decimal rescTotalFeriasVenc;
	private final Decimal rescTotalFeriasProp;
	private final Decimal rescTotal13Salario;
	private final Decimal rescDiasDirFerVenc;
	private final Decimal rescDiasDirFerProp;
	private final Decimal rescDiasFaltasFerVenc;
	private final Decimal rescDiasFaltasFerProp;
	private final Integer rescDiasAvisoPrevInd;
	private final Integer rescMesesDir13;
	private final Decimal rescMultaRescisoria;
	private final Decimal rescSaldoFGTS;
	private final Date dataMediaIni;
	private final Date dataMediaFim;
	private final Decimal adiantamento;
	private final Integer qtdeMesesBaseCalculo;
	private final Integer qtdeMesesFalta;
	private final Integer qtdeMesesAfastados;
	private final Integer qtdeMesesDireito;
	private final Date dataInicial13;
	private final Date dataFinal13;
	/** Events (Fb011) of the calculation, in the order they were added. */
	private final List<Fb011> fb011s = new ArrayList<Fb011>();
	/** Position, in fb011s, of the event whose formula runs now. */
	private int index;

	/**
	 * tipoCalculo: the payroll calculation type (Fb01; 2 13th salary, 3 holidays, 4 termination). The holiday block
	 * (fer*) is filled by holiday screens, the termination block (resc*, dataMedia*) by SFP2001,
	 * the 13th-salary block (adiantamento, qtdeMeses*, dataInicial13/dataFinal13) by SFP3001.
	 */
	public SFPVar(Ab83 trabalhador, Integer tipoCalculo, Decimal salario, Decimal salarioDia,
			Decimal salarioHora, Date dataCalculo, Date dataPagamento, Integer qtdeDependentesIR,
			Integer qtdeDependentesSF, Decimal vlrDependenteIR, Decimal taxaContribPrevTerc0, Decimal taxaContribPrevTerc1,
			Decimal taxaContribPrevTerc2, Decimal taxaContribPrevTerc3, Decimal taxaContribPrevTerc4, Decimal taxaContribPrevTerc5,
			Decimal taxaRat, Decimal indiceFap, Decimal taxaInssEmpresa, Decimal taxaIsentaFilan,
			Decimal valeTrans0, Decimal valeTrans1, Decimal valeTrans2, Decimal valeTrans3,
			Decimal valeTrans4, Decimal vlrArredRend, Decimal vlrComplRend, Date dataAuxiliar,
			Decimal salarioMinimo, Decimal vlrAuxiliar1, Decimal vlrAuxiliar2, Decimal vlrAuxiliar3,
			Decimal ferRemuneracao, Integer ferDiasDireito, Integer ferDiasGozo, Integer ferDiasAbono,
			Date ferAquisitivoIni, Date ferAquisitivoFim, Date ferGozoIni, Date ferGozoFim,
			Integer rescComplemento, Date rescDataAfastamento, Decimal rescTotalSalarios, Decimal rescTotalFeriasVenc,
			Decimal rescTotalFeriasProp, Decimal rescTotal13Salario, Decimal rescDiasDirFerVenc, Decimal rescDiasDirFerProp,
			Decimal rescDiasFaltasFerVenc, Decimal rescDiasFaltasFerProp, Integer rescDiasAvisoPrevInd, Integer rescMesesDir13,
			Decimal rescMultaRescisoria, Decimal rescSaldoFGTS, Date dataMediaIni, Date dataMediaFim,
			Decimal adiantamento, Integer qtdeMesesBaseCalculo, Integer qtdeMesesFalta, Integer qtdeMesesAfastados,
			Integer qtdeMesesDireito, Date dataInicial13, Date dataFinal13) {
		this.trabalhador = trabalhador;
		this.tipoCalculo = tipoCalculo;
		this.salario = salario;
		this.salarioDia = salarioDia;
		this.salarioHora = salarioHora;
		this.dataCalculo = dataCalculo;
		this.dataPagamento = dataPagamento;
		this.qtdeDependentesIR = qtdeDependentesIR;
		this.qtdeDependentesSF = qtdeDependentesSF;
		this.vlrDependenteIR = vlrDependenteIR;
		this.taxaContribPrevTerc0 = taxaContribPrevTerc0;
		this.taxaContribPrevTerc1 = taxaContribPrevTerc1;
		this.taxaContribPrevTerc2 = taxaContribPrevTerc2;
		this.taxaContribPrevTerc3 = taxaContribPrevTerc3;
		this.taxaContribPrevTerc4 = taxaContribPrevTerc4;
		this.taxaContribPrevTerc5 = taxaContribPrevTerc5;
		this.taxaRat = taxaRat;
		this.indiceFap = indiceFap;
		this.taxaInssEmpresa = taxaInssEmpresa;
		this.taxaIsentaFilan = taxaIsentaFilan;
		this.valeTrans0 = valeTrans0;
		this.valeTrans1 = valeTrans1;
		this.valeTrans2 = valeTrans2;
		this.valeTrans3 = valeTrans3;
		this.valeTrans4 = valeTrans4;
		this.vlrArredRend = vlrArredRend;
		this.vlrComplRend = vlrComplRend;
		this.dataAuxiliar = dataAuxiliar;
		this.salarioMinimo = salarioMinimo;
		this.vlrAuxiliar1 = vlrAuxiliar1;
		this.vlrAuxiliar2 = vlrAuxiliar2;
		this.vlrAuxiliar3 = vlrAuxiliar3;
		this.ferRemuneracao = ferRemuneracao;
		this.ferDiasDireito = ferDiasDireito;
		this.ferDiasGozo = ferDiasGozo;
		this.ferDiasAbono = ferDiasAbono;
		this.ferAquisitivoIni = ferAquisitivoIni;
		this.ferAquisitivoFim = ferAquisitivoFim;
		this.ferGozoIni = ferGozoIni;
		this.ferGozoFim = ferGozoFim;
		this.rescComplemento = rescComplemento;
		this.rescDataAfastamento = rescDataAfastamento;
		this.rescTotalSalarios = rescTotalSalarios;
		this.rescTotalFeriasVenc = rescTotalFeriasVenc;
		this.rescTotalFeriasProp = rescTotalFeriasProp;
		this.rescTotal13Salario = rescTotal13Salario;
		this.rescDiasDirFerVenc = rescDiasDirFerVenc;
		this.rescDiasDirFerProp = rescDiasDirFerProp;
		this.rescDiasFaltasFerVenc = rescDiasFaltasFerVenc;
		this.rescDiasFaltasFerProp = rescDiasFaltasFerProp;
		this.rescDiasAvisoPrevInd = rescDiasAvisoPrevInd;
		this.rescMesesDir13 = rescMesesDir13;
		this.rescMultaRescisoria = rescMultaRescisoria;
		this.rescSaldoFGTS = rescSaldoFGTS;
		this.dataMediaIni = dataMediaIni;
		this.dataMediaFim = dataMediaFim;
		this.adiantamento = adiantamento;
		this.qtdeMesesBaseCalculo = qtdeMesesBaseCalculo;
		this.qtdeMesesFalta = qtdeMesesFalta;
		this.qtdeMesesAfastados = qtdeMesesAfastados;
		this.qtdeMesesDireito = qtdeMesesDireito;
		this.dataInicial13 = dataInicial13;
		this.dataFinal13 = dataFinal13;
	}

	public void addToFb011s(Fb011 fb011) { fb011s.add(fb011); }
	public List<Fb011> getFb011s() { return fb011s; }
	public int getIndex() { return index; }
	public void setIndex(int index) { this.index = index; }
	/** The event whose formula runs now (fb011s[index]), null when index is outside the list. */
	public Fb011 getFb011() { return index >= 0 && index < fb011s.size() ? fb011s.get(index) : null; }

	// read by the formulas (Groovy properties) and the calculation
	public Ab83 getTrabalhador() { return trabalhador; }
	public Integer getTipoCalculo() { return tipoCalculo; }
	public Decimal getSalario() { return salario; }
	public Decimal getSalarioDia() { return salarioDia; }
	public Decimal getSalarioHora() { return salarioHora; }
	public Date getDataCalculo() { return dataCalculo; }
	public Date getDataPagamento() { return dataPagamento; }
	public Integer getQtdeDependentesIR() { return qtdeDependentesIR; }
	public Integer getQtdeDependentesSF() { return qtdeDependentesSF; }
	public Decimal getVlrDependenteIR() { return vlrDependenteIR; }
	public Decimal getTaxaContribPrevTerc0() { return taxaContribPrevTerc0; }
	public Decimal getTaxaContribPrevTerc1() { return taxaContribPrevTerc1; }
	public Decimal getTaxaContribPrevTerc2() { return taxaContribPrevTerc2; }
	public Decimal getTaxaContribPrevTerc3() { return taxaContribPrevTerc3; }
	public Decimal getTaxaContribPrevTerc4() { return taxaContribPrevTerc4; }
	public Decimal getTaxaContribPrevTerc5() { return taxaContribPrevTerc5; }
	public Decimal getTaxaRat() { return taxaRat; }
	public Decimal getIndiceFap() { return indiceFap; }
	public Decimal getTaxaInssEmpresa() { return taxaInssEmpresa; }
	public Decimal getTaxaIsentaFilan() { return taxaIsentaFilan; }
	public Decimal getValeTrans0() { return valeTrans0; }
	public Decimal getValeTrans1() { return valeTrans1; }
	public Decimal getValeTrans2() { return valeTrans2; }
	public Decimal getValeTrans3() { return valeTrans3; }
	public Decimal getValeTrans4() { return valeTrans4; }
	public Decimal getVlrArredRend() { return vlrArredRend; }
	public Decimal getVlrComplRend() { return vlrComplRend; }
	public Date getDataAuxiliar() { return dataAuxiliar; }
	public Decimal getSalarioMinimo() { return salarioMinimo; }
	public Decimal getVlrAuxiliar1() { return vlrAuxiliar1; }
	public Decimal getVlrAuxiliar2() { return vlrAuxiliar2; }
	public Decimal getVlrAuxiliar3() { return vlrAuxiliar3; }
	public Decimal getFerRemuneracao() { return ferRemuneracao; }
	public Integer getFerDiasDireito() { return ferDiasDireito; }
	public Integer getFerDiasGozo() { return ferDiasGozo; }
	public Integer getFerDiasAbono() { return ferDiasAbono; }
	public Date getFerAquisitivoIni() { return ferAquisitivoIni; }
	public Date getFerAquisitivoFim() { return ferAquisitivoFim; }
	public Date getFerGozoIni() { return ferGozoIni; }
	public Date getFerGozoFim() { return ferGozoFim; }
	public Integer getRescComplemento() { return rescComplemento; }
	public Date getRescDataAfastamento() { return rescDataAfastamento; }
	public Decimal getRescTotalSalarios() { return rescTotalSalarios; }
	public Decimal getRescTotalFeriasVenc() { return rescTotalFeriasVenc; }
	public Decimal getRescTotalFeriasProp() { return rescTotalFeriasProp; }
	public Decimal getRescTotal13Salario() { return rescTotal13Salario; }
	public Decimal getRescDiasDirFerVenc() { return rescDiasDirFerVenc; }
	public Decimal getRescDiasDirFerProp() { return rescDiasDirFerProp; }
	public Decimal getRescDiasFaltasFerVenc() { return rescDiasFaltasFerVenc; }
	public Decimal getRescDiasFaltasFerProp() { return rescDiasFaltasFerProp; }
	public Integer getRescDiasAvisoPrevInd() { return rescDiasAvisoPrevInd; }
	public Integer getRescMesesDir13() { return rescMesesDir13; }
	public Decimal getRescMultaRescisoria() { return rescMultaRescisoria; }
	public Decimal getRescSaldoFGTS() { return rescSaldoFGTS; }
	public Date getDataMediaIni() { return dataMediaIni; }
	public Date getDataMediaFim() { return dataMediaFim; }
	public Decimal getAdiantamento() { return adiantamento; }
	public Integer getQtdeMesesBaseCalculo() { return qtdeMesesBaseCalculo; }
	public Integer getQtdeMesesFalta() { return qtdeMesesFalta; }
	public Integer getQtdeMesesAfastados() { return qtdeMesesAfastados; }
	public Integer getQtdeMesesDireito() { return qtdeMesesDireito; }
	public Date getDataInicial13() { return dataInicial13; }
	public Date getDataFinal13() { return dataFinal13; }
}
