package sam.cliente.swing.tarefas.scf;
import java.util.Calendar;
import sam.business.scf.SCFBO;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab80DAO;
import sam.dao.scf.Da0211DAO;
import sam.dao.scf.Da021DAO;
import sam.dao.scf.Da022DAO;
import sam.dao.scf.Da02DAO;
import sam.dao.scf.Da101DAO;
import sam.dao.scf.Da112DAO;
import sam.dao.scf.Da11DAO;

public class SCF0803 extends TelaProcesso {

  private TextFieldData txtMesAnoSaldo;

  private TextFieldData txtAb80fpcpra;

  private TextFieldData txtAb80fucpra;

  private TextFieldDecimal txtAb80fmcpra;

  private TextFieldInteger txtAb80fnfcpra;

  private TextFieldData txtAb80fdtcpra;

  private TextFieldString txtAb80fccbanco;

  private TextFieldString txtAb80fccdigag;

  private TextFieldString txtAb80fcccta;

  private TextFieldString txtAb80fccdigcta;

  private TextFieldDecimal txtAb80fdesctxcond;

  private TextFieldInteger txtAb80fdescdias;

  private TextFieldData txtCCEntPgtoI;

  private TextFieldData txtCCEntPgtoF;

  private TextFieldData txtCCEntVctoI;

  private TextFieldData txtCCEntVctoF;

  private TextFieldDecimal txtCCEntPagar;

  private TextFieldDecimal txtCCEntReceber;

  private TextFieldData txtCtaVctoF;

  private TextFieldData txtCtaVctoI;

  private TextFieldData txtCtaPgtoF;

  private TextFieldData txtCtaPgtoI;

  private TextFieldDecimal txtDataValorR0;

  private TextFieldDecimal txtDataJMEDR0;

  private TextFieldDecimal txtDataValorP0;

  private TextFieldDecimal txtDataAReceber;

  private TextFieldDecimal txtDataMovDia0;

  private TextFieldDecimal txtDataJMEDP0;

  private TextFieldDecimal txtDataAPagar;

  private TextFieldDecimal txtDataMovDia1;

  private TextFieldDecimal txtDataJMEDP1;

  private TextFieldDecimal txtDataPago;

  private TextFieldDecimal txtDataValorR1;

  private TextFieldDecimal txtDataJMEDR1;

  private TextFieldDecimal txtDataRecebido;

  private TextFieldDecimal txtDataValorP1;

  private TextFieldDecimal txtEntValorR1;

  private TextFieldDecimal txtEntJMEDR1;

  private TextFieldDecimal txtEntRecebido;

  private TextFieldDecimal txtEntValorP1;

  private TextFieldDecimal txtEntJMEDP1;

  private TextFieldDecimal txtEntPago;

  private TextFieldDecimal txtEntMovDia1;

  private TextFieldDecimal txtEntValorR0;

  private TextFieldDecimal txtEntJMEDR0;

  private TextFieldDecimal txtEntAReceber;

  private TextFieldDecimal txtEntValorP0;

  private TextFieldDecimal txtEntJMEDP0;

  private TextFieldDecimal txtEntMovDia0;

  private TextFieldDecimal txtEntAPagar;

  private TextFieldDecimal txtCtaCDisponivel;

  private TextFieldDecimal txtCtaCIndisponivel;

  private TextFieldDecimal txtCtaCGeral;

  private TextFieldDecimal txtCCPagar;

  private TextFieldDecimal txtCCReceber;

  private TextFieldData txtCCVctoI;

  private TextFieldData txtCCVctoF;

  private TextFieldData txtCCPgtoI;

  private TextFieldData txtCCPgtoF;

  private ControleDeNavegacao controleAa80pais;

  private ControleDeNavegacao controleAa80regiao;

  private ControleDeNavegacao controleAa80municipio;

  private ControleDeNavegacao controleAa80cep;

  private ControleDeNavegacao controleAb02RealizarIni;

  private ControleDeNavegacao controleAb02RealizarFin;

  private ControleDeNavegacao controleAb02RealizadoIni;

  private ControleDeNavegacao controleAb02RealizadoFin;

  private ControleDeNavegacao controleAb02NatEntIni;

  private ControleDeNavegacao controleAb02NatEntFin;

  private ControleDeNavegacao controleAb15NatEntIni;

  private ControleDeNavegacao controleAb15NatEntFin;

  private ControleDeNavegacao controleAb02CCEntIni;

  private ControleDeNavegacao controleAb02CCEntFin;

  private ControleDeNavegacao controleAb15CCEntIni;

  private ControleDeNavegacao controleAb15CCEntFin;

  private ControleDeNavegacao controleAb02CtaIni;

  private ControleDeNavegacao controleAb02CtaFin;

  private ControleDeNavegacao controleAb15CtaIni;

  private ControleDeNavegacao controleAb15CtaFin;

  private ControleDeNavegacao controleAb02NatIni;

  private ControleDeNavegacao controleAb02NatFin;

  private ControleDeNavegacao controleAb15NatFin;

  private ControleDeNavegacao controleAb02CCIni;

  private ControleDeNavegacao controleAb02CCFin;

  private ControleDeNavegacao controleAb15CCIni;

  private ControleDeNavegacao controleAb15CCFin;

  private ControleDeNavegacao controleAb02InadIni;

  private ControleDeNavegacao controleAb02InadFin;

  private ControleDeNavegacao controleAb15InadIni;

  private ControleDeNavegacao controleAb15InadFin;

  public TextFieldString getTxtAb80fccbanco() {
    return txtAb80fccbanco;
  }

  public TextFieldString getTxtAb80fcccta() {
    return txtAb80fcccta;
  }

  public TextFieldString getTxtAb80fccdigag() {
    return txtAb80fccdigag;
  }

  public TextFieldString getTxtAb80fccdigcta() {
    return txtAb80fccdigcta;
  }

  public TextFieldInteger getTxtAb80fdescdias() {
    return txtAb80fdescdias;
  }

  public TextFieldDecimal getTxtAb80fdesctxcond() {
    return txtAb80fdesctxcond;
  }

  public TextFieldData getTxtAb80fdtcpra() {
    return txtAb80fdtcpra;
  }

  public TextFieldDecimal getTxtAb80fmcpra() {
    return txtAb80fmcpra;
  }

  public TextFieldInteger getTxtAb80fnfcpra() {
    return txtAb80fnfcpra;
  }

  public TextFieldData getTxtAb80fpcpra() {
    return txtAb80fpcpra;
  }

  public TextFieldData getTxtAb80fucpra() {
    return txtAb80fucpra;
  }

  public TextFieldDecimal getTxtCCEntPagar() {
    return txtCCEntPagar;
  }

  public TextFieldData getTxtCCEntPgtoF() {
    return txtCCEntPgtoF;
  }

  public TextFieldData getTxtCCEntPgtoI() {
    return txtCCEntPgtoI;
  }

  public TextFieldDecimal getTxtCCEntReceber() {
    return txtCCEntReceber;
  }

  public TextFieldData getTxtCCEntVctoF() {
    return txtCCEntVctoF;
  }

  public TextFieldData getTxtCCEntVctoI() {
    return txtCCEntVctoI;
  }

  public TextFieldDecimal getTxtCCPagar() {
    return txtCCPagar;
  }

  public TextFieldData getTxtCCPgtoF() {
    return txtCCPgtoF;
  }

  public TextFieldData getTxtCCPgtoI() {
    return txtCCPgtoI;
  }

  public TextFieldDecimal getTxtCCReceber() {
    return txtCCReceber;
  }

  public TextFieldData getTxtCCVctoF() {
    return txtCCVctoF;
  }

  public TextFieldData getTxtCCVctoI() {
    return txtCCVctoI;
  }

  public TextFieldDecimal getTxtCtaCDisponivel() {
    return txtCtaCDisponivel;
  }

  public TextFieldDecimal getTxtCtaCGeral() {
    return txtCtaCGeral;
  }

  public TextFieldDecimal getTxtCtaCIndisponivel() {
    return txtCtaCIndisponivel;
  }

  public TextFieldData getTxtCtaPgtoF() {
    return txtCtaPgtoF;
  }

  public TextFieldData getTxtCtaPgtoI() {
    return txtCtaPgtoI;
  }

  public TextFieldData getTxtCtaVctoF() {
    return txtCtaVctoF;
  }

  public TextFieldData getTxtCtaVctoI() {
    return txtCtaVctoI;
  }

  public TextFieldDecimal getTxtDataAPagar() {
    return txtDataAPagar;
  }

  public TextFieldDecimal getTxtDataAReceber() {
    return txtDataAReceber;
  }

  public TextFieldDecimal getTxtDataJMEDP0() {
    return txtDataJMEDP0;
  }

  public TextFieldDecimal getTxtDataJMEDP1() {
    return txtDataJMEDP1;
  }

  public TextFieldDecimal getTxtDataJMEDR0() {
    return txtDataJMEDR0;
  }

  public TextFieldDecimal getTxtDataJMEDR1() {
    return txtDataJMEDR1;
  }

  public TextFieldDecimal getTxtDataMovDia0() {
    return txtDataMovDia0;
  }

  public TextFieldDecimal getTxtDataMovDia1() {
    return txtDataMovDia1;
  }

  public TextFieldDecimal getTxtDataPago() {
    return txtDataPago;
  }

  public TextFieldDecimal getTxtDataRecebido() {
    return txtDataRecebido;
  }

  public TextFieldDecimal getTxtDataValorP0() {
    return txtDataValorP0;
  }

  public TextFieldDecimal getTxtDataValorP1() {
    return txtDataValorP1;
  }

  public TextFieldDecimal getTxtDataValorR0() {
    return txtDataValorR0;
  }

  public TextFieldDecimal getTxtDataValorR1() {
    return txtDataValorR1;
  }

  public TextFieldDecimal getTxtEntAPagar() {
    return txtEntAPagar;
  }

  public TextFieldDecimal getTxtEntAReceber() {
    return txtEntAReceber;
  }

  public TextFieldDecimal getTxtEntJMEDP0() {
    return txtEntJMEDP0;
  }

  public TextFieldDecimal getTxtEntJMEDP1() {
    return txtEntJMEDP1;
  }

  public TextFieldDecimal getTxtEntJMEDR0() {
    return txtEntJMEDR0;
  }

  public TextFieldDecimal getTxtEntJMEDR1() {
    return txtEntJMEDR1;
  }

  public TextFieldDecimal getTxtEntMovDia0() {
    return txtEntMovDia0;
  }

  public TextFieldDecimal getTxtEntMovDia1() {
    return txtEntMovDia1;
  }

  public TextFieldDecimal getTxtEntPago() {
    return txtEntPago;
  }

  public TextFieldDecimal getTxtEntRecebido() {
    return txtEntRecebido;
  }

  public TextFieldDecimal getTxtEntValorP0() {
    return txtEntValorP0;
  }

  public TextFieldDecimal getTxtEntValorP1() {
    return txtEntValorP1;
  }

  public TextFieldDecimal getTxtEntValorR0() {
    return txtEntValorR0;
  }

  public TextFieldDecimal getTxtEntValorR1() {
    return txtEntValorR1;
  }

  public TextFieldData getTxtMesAnoSaldo() {
    return txtMesAnoSaldo;
  }

  public ControleDeNavegacao getControleAa80cep() {
    return controleAa80cep;
  }

  public ControleDeNavegacao getControleAa80municipio() {
    return controleAa80municipio;
  }

  public ControleDeNavegacao getControleAa80pais() {
    return controleAa80pais;
  }

  public ControleDeNavegacao getControleAa80regiao() {
    return controleAa80regiao;
  }

  public ControleDeNavegacao getControleAb02CCEntFin() {
    return controleAb02CCEntFin;
  }

  public ControleDeNavegacao getControleAb02CCEntIni() {
    return controleAb02CCEntIni;
  }

  public ControleDeNavegacao getControleAb02CCFin() {
    return controleAb02CCFin;
  }

  public ControleDeNavegacao getControleAb02CCIni() {
    return controleAb02CCIni;
  }

  public ControleDeNavegacao getControleAb02CtaFin() {
    return controleAb02CtaFin;
  }

  public ControleDeNavegacao getControleAb02CtaIni() {
    return controleAb02CtaIni;
  }

  public ControleDeNavegacao getControleAb02InadFin() {
    return controleAb02InadFin;
  }

  public ControleDeNavegacao getControleAb02InadIni() {
    return controleAb02InadIni;
  }

  public ControleDeNavegacao getControleAb02NatEntFin() {
    return controleAb02NatEntFin;
  }

  public ControleDeNavegacao getControleAb02NatEntIni() {
    return controleAb02NatEntIni;
  }

  public ControleDeNavegacao getControleAb02NatFin() {
    return controleAb02NatFin;
  }

  public ControleDeNavegacao getControleAb02NatIni() {
    return controleAb02NatIni;
  }

  public ControleDeNavegacao getControleAb02RealizadoFin() {
    return controleAb02RealizadoFin;
  }

  public ControleDeNavegacao getControleAb02RealizadoIni() {
    return controleAb02RealizadoIni;
  }

  public ControleDeNavegacao getControleAb02RealizarFin() {
    return controleAb02RealizarFin;
  }

  public ControleDeNavegacao getControleAb02RealizarIni() {
    return controleAb02RealizarIni;
  }

  public ControleDeNavegacao getControleAb15CCEntFin() {
    return controleAb15CCEntFin;
  }

  public ControleDeNavegacao getControleAb15CCEntIni() {
    return controleAb15CCEntIni;
  }

  public ControleDeNavegacao getControleAb15CCFin() {
    return controleAb15CCFin;
  }

  public ControleDeNavegacao getControleAb15CCIni() {
    return controleAb15CCIni;
  }

  public ControleDeNavegacao getControleAb15CtaFin() {
    return controleAb15CtaFin;
  }

  public ControleDeNavegacao getControleAb15CtaIni() {
    return controleAb15CtaIni;
  }

  public ControleDeNavegacao getControleAb15InadFin() {
    return controleAb15InadFin;
  }

  public ControleDeNavegacao getControleAb15InadIni() {
    return controleAb15InadIni;
  }

  public ControleDeNavegacao getControleAb15NatEntFin() {
    return controleAb15NatEntFin;
  }

  public ControleDeNavegacao getControleAb15NatEntIni() {
    return controleAb15NatEntIni;
  }

  public ControleDeNavegacao getControleAb15NatFin() {
    return controleAb15NatFin;
  }

  public ControleDeNavegacao getControleAb15NatIni() {
    return controleAb15NatIni;
  }

  public ControleDeNavegacao getControleAb15RealizadoFin() {
    return controleAb15RealizadoFin;
  }

  public ControleDeNavegacao getControleAb15RealizadoIni() {
    return controleAb15RealizadoIni;
  }

  public ControleDeNavegacao getControleAb15RealizarFin() {
    return controleAb15RealizarFin;
  }

  public ControleDeNavegacao getControleAb15RealizarIni() {
    return controleAb15RealizarIni;
  }

  public ControleDeNavegacao getControleAb19CCEntFin() {
    return controleAb19CCEntFin;
  }

  public ControleDeNavegacao getControleAb19CCEntIni() {
    return controleAb19CCEntIni;
  }

  public ControleDeNavegacao getControleAb19CCFin() {
    return controleAb19CCFin;
  }

  public ControleDeNavegacao getControleAb19CCIni() {
    return controleAb19CCIni;
  }

  public ControleDeNavegacao getControleAb19CtaFin() {
    return controleAb19CtaFin;
  }

  public ControleDeNavegacao getControleAb19CtaIni() {
    return controleAb19CtaIni;
  }

  public ControleDeNavegacao getControleAb19InadFin() {
    return controleAb19InadFin;
  }

  public ControleDeNavegacao getControleAb19InadIni() {
    return controleAb19InadIni;
  }

  public ControleDeNavegacao getControleAb19NatEntFin() {
    return controleAb19NatEntFin;
  }

  public ControleDeNavegacao getControleAb19NatEntIni() {
    return controleAb19NatEntIni;
  }

  public ControleDeNavegacao getControleAb19NatFin() {
    return controleAb19NatFin;
  }

  public ControleDeNavegacao getControleAb19NatIni() {
    return controleAb19NatIni;
  }

  public ControleDeNavegacao getControleAb19RealizadoFin() {
    return controleAb19RealizadoFin;
  }

  public ControleDeNavegacao getControleAb19RealizadoIni() {
    return controleAb19RealizadoIni;
  }

  public ControleDeNavegacao getControleAb19RealizarFin() {
    return controleAb19RealizarFin;
  }

  public ControleDeNavegacao getControleAb19RealizarIni() {
    return controleAb19RealizarIni;
  }

  public ControleDeNavegacao getControleAb80coper() {
    return controleAb80coper;
  }

  public ControleDeNavegacao getControleAb80cpcd() {
    return controleAb80cpcd;
  }

  public ControleDeNavegacao getControleAb80cport() {
    return controleAb80cport;
  }

  public ControleDeNavegacao getControleAb80cramo() {
    return controleAb80cramo;
  }

  public ControleDeNavegacao getControleAb80ctabPreco() {
    return controleAb80ctabPreco;
  }

  public Ab80DAO getAb80Dao() {
    return ab80Dao;
  }

  public ControleDeNavegacao getControleAa80() {
    return controleAb80;
  }

  public ControleDeNavegacao getControleAb80ccondpagto() {
    return controleAb80ccondpagto;
  }

  public TextFieldNavegacao getNvgAb80ent() {
    return nvgAb80ent;
  }

  public ControleDeNavegacao getControleAb80fcondpagto() {
    return controleAb80fcondpagto;
  }

  public ControleDeNavegacao getControleAb80foper() {
    return controleAb80foper;
  }

  public ControleDeNavegacao getControleAb80fpcd() {
    return controleAb80fpcd;
  }

  public ControleDeNavegacao getControleAb80fport() {
    return controleAb80fport;
  }

  public ControleDeNavegacao getControleAb80framo() {
    return controleAb80framo;
  }

  public ControleDeNavegacao getControleAb80ftabPreco() {
    return controleAb80ftabPreco;
  }

  public ControleDeNavegacao getControleDa10CtaC() {
    return controleDa10CtaC;
  }

  public Da0211DAO getDa0211Dao() {
    return da0211Dao;
  }

  public Da021DAO getDa021Dao() {
    return da021Dao;
  }

  public Da022DAO getDa022Dao() {
    return da022Dao;
  }

  public Da02DAO getDa02Dao() {
    return da02Dao;
  }

  public Da101DAO getDa101Dao() {
    return da101Dao;
  }

  public Da112DAO getDa112Dao() {
    return da112Dao;
  }

  public Da11DAO getDa11Dao() {
    return da11Dao;
  }

  public Calendar getDtFinalMes() {
    return dtFinalMes;
  }

  public Calendar getDtInicialMes() {
    return dtInicialMes;
  }

  public Panel getPanel51() {
    return panel51;
  }

  public SCFBO getScfbo() {
    return scfbo;
  }

  public ScrollPane getScrollPane22() {
    return scrollPane22;
  }

  public Spread getSprIntBancaria() {
    return sprIntBancaria;
  }

  public TextFieldDecimal getTxtNatEntPagar() {
    return txtNatEntPagar;
  }

  public TextFieldData getTxtNatEntPgtoF() {
    return txtNatEntPgtoF;
  }

  public TextFieldData getTxtNatEntPgtoI() {
    return txtNatEntPgtoI;
  }

  public TextFieldDecimal getTxtNatEntReceber() {
    return txtNatEntReceber;
  }

  public TextFieldData getTxtNatEntVctoF() {
    return txtNatEntVctoF;
  }

  public TextFieldData getTxtNatEntVctoI() {
    return txtNatEntVctoI;
  }

  public TextFieldDecimal getTxtNatPagar() {
    return txtNatPagar;
  }

  public TextFieldData getTxtNatPgtoF() {
    return txtNatPgtoF;
  }

  public TextFieldData getTxtNatPgtoI() {
    return txtNatPgtoI;
  }

  public TextFieldDecimal getTxtNatReceber() {
    return txtNatReceber;
  }

  public TextFieldData getTxtNatVctoF() {
    return txtNatVctoF;
  }

  public TextFieldData getTxtNatVctoI() {
    return txtNatVctoI;
  }

  public TextFieldDecimal getTxtPagarDesc() {
    return txtPagarDesc;
  }

  public TextFieldDecimal getTxtPagarEncar() {
    return txtPagarEncar;
  }

  public TextFieldDecimal getTxtPagarJuros() {
    return txtPagarJuros;
  }

  public TextFieldInteger getTxtPagarMediaDias() {
    return txtPagarMediaDias;
  }

  public TextFieldDecimal getTxtPagarMulta() {
    return txtPagarMulta;
  }

  public TextFieldDecimal getTxtPagarTotal() {
    return txtPagarTotal;
  }

  public TextFieldDecimal getTxtPagarValor() {
    return txtPagarValor;
  }

  public TextFieldDecimal getTxtPagoDesc() {
    return txtPagoDesc;
  }

  public TextFieldDecimal getTxtPagoEncar() {
    return txtPagoEncar;
  }

  public TextFieldDecimal getTxtPagoJuros() {
    return txtPagoJuros;
  }

  public TextFieldInteger getTxtPagoMediaDias() {
    return txtPagoMediaDias;
  }

  public TextFieldDecimal getTxtPagoMulta() {
    return txtPagoMulta;
  }

  public TextFieldDecimal getTxtPagoTotal() {
    return txtPagoTotal;
  }

  public TextFieldDecimal getTxtPagoValor() {
    return txtPagoValor;
  }

  public TextFieldData getTxtPeriodoCtaFin() {
    return txtPeriodoCtaFin;
  }

  public TextFieldData getTxtPeriodoCtaIni() {
    return txtPeriodoCtaIni;
  }

  public TextFieldData getTxtRealizadoPgtoF() {
    return txtRealizadoPgtoF;
  }

}
