package sam.cliente.swing.tarefas.scf;
import java.util.Map;

import sam.business.cgs.Ab01BO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.srf.Ea011DAO;
import sam.kernel.TipoMensagem;
import sam.util.StringUtils;
import sam.vo.cgs.Ab80;

public class SCF0803 extends TelaProcesso
{

  private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80ent;

  private sam.cliente.swing.kernel.componentes.Label labelAa80cep;

  private sam.cliente.swing.kernel.componentes.Label labelAa80municipio;

  private sam.cliente.swing.kernel.componentes.Label labelAa80municipio2;

  private sam.cliente.swing.kernel.componentes.Label labelAa80municipio3;

  private sam.cliente.swing.kernel.componentes.Label label1;

  private TextFieldDecimal txtAb80clcvalor;

  private TextFieldData txtAb80clcdata;

  private TextFieldData txtAb80clcvcto;

  private TextFieldString txtAb80clcobs;

  private Button btnLimiteCredito;

  private sam.cliente.swing.kernel.componentes.Label labelAb80cport;

  private sam.cliente.swing.kernel.componentes.Label labelAb80coper;

  private sam.cliente.swing.kernel.componentes.Label label44;

  private sam.cliente.swing.kernel.componentes.Label labelAb80ccondpagto;

  private sam.cliente.swing.kernel.componentes.Label label47;

  private sam.cliente.swing.kernel.componentes.Label labelAb80cramo2;

  private sam.cliente.swing.kernel.componentes.Label labelAb80cport2;

  private sam.cliente.swing.kernel.componentes.Label labelAb80coper2;

  private sam.cliente.swing.kernel.componentes.Label labelAb80ccondpagto2;

  private sam.cliente.swing.kernel.componentes.Label label45;

  private sam.cliente.swing.kernel.componentes.Label label48;

  private sam.cliente.swing.kernel.componentes.Label labelAb80cramo3;

  private ButtonList btlAb15Realizar;

  private sam.cliente.swing.kernel.componentes.Label label2;

  private sam.cliente.swing.kernel.componentes.Label label3;

  private sam.cliente.swing.kernel.componentes.Label labelDa02port2;

  private ButtonList btlAb02Realizar;

  private sam.cliente.swing.kernel.componentes.Label labelDa02oper3;

  private sam.cliente.swing.kernel.componentes.Label labelDa02oper2;

  private ButtonList btlAb19Realizar;

  private Button btnRealizarEnt;

  private sam.cliente.swing.kernel.componentes.Label label4;

  private sam.cliente.swing.kernel.componentes.Label label5;

  private sam.cliente.swing.kernel.componentes.Label label6;

  private sam.cliente.swing.kernel.componentes.Label label7;

  private sam.cliente.swing.kernel.componentes.Label label8;

  private sam.cliente.swing.kernel.componentes.Label label9;

  private ButtonList btlAb15Realizado;

  private sam.cliente.swing.kernel.componentes.Label label10;

  private sam.cliente.swing.kernel.componentes.Label label11;

  private ButtonList btlAb02Realizado;

  private sam.cliente.swing.kernel.componentes.Label labelDa02oper4;

  private sam.cliente.swing.kernel.componentes.Label labelDa02oper5;

  private ButtonList btlAb19Realizado;

  private sam.cliente.swing.kernel.componentes.Label label12;

  private sam.cliente.swing.kernel.componentes.Label label13;

  private sam.cliente.swing.kernel.componentes.Label label14;

  private sam.cliente.swing.kernel.componentes.Label label15;

  private sam.cliente.swing.kernel.componentes.Label label16;

  private sam.cliente.swing.kernel.componentes.Label label17;

  private Button btnRealizadoEnt;

  private sam.cliente.swing.kernel.componentes.Label label18;

  private sam.cliente.swing.kernel.componentes.Label label19;

  private sam.cliente.swing.kernel.componentes.Label label20;

  private sam.cliente.swing.kernel.componentes.Label label21;

  private ButtonList btlAb15NatEnt;

  private sam.cliente.swing.kernel.componentes.Label label22;

  private sam.cliente.swing.kernel.componentes.Label label23;

  private CheckBox chkNatEntConsVcto;

  private ButtonList btlAb02NatEnt;

  private sam.cliente.swing.kernel.componentes.Label labelDa02oper6;

  private sam.cliente.swing.kernel.componentes.Label labelDa02oper7;

  private ButtonList btlAb19NatEnt;

  private CheckBox chkNatEntConsPgto;

  private Button btnNatEntMostrar;

  private sam.cliente.swing.kernel.componentes.Label lblEntNatTotalP;

  private sam.cliente.swing.kernel.componentes.Label lblEntNatTotalR;

  private sam.cliente.swing.kernel.componentes.Label lblEntNatureza;

  private Button btnCCEntMostrar;

  private CheckBox chkCCEntConsPgto;

  private CheckBox chkCCEntConsVcto;

  private ButtonList btlAb15CCEnt;

  private sam.cliente.swing.kernel.componentes.Label label24;

  private sam.cliente.swing.kernel.componentes.Label label25;

  private ButtonList btlAb02CCEnt;

  private sam.cliente.swing.kernel.componentes.Label labelDa02oper8;

  private sam.cliente.swing.kernel.componentes.Label labelDa02oper9;

  private ButtonList btlAb19CCEnt;

  private sam.cliente.swing.kernel.componentes.Label lblEntCCTotalP;

  private sam.cliente.swing.kernel.componentes.Label lblEntCCTotalR;

  private sam.cliente.swing.kernel.componentes.Label lblEntCCusto;

  private ButtonList btlAb19Cta;

  private ButtonList btlAb02Cta;

  private ButtonList btlAb15Cta;

  private CheckBox chkCtaConsVcto;

  private Button btnCtaMostrar;

  private sam.cliente.swing.kernel.componentes.Label label32;

  private sam.cliente.swing.kernel.componentes.Label label33;

  private sam.cliente.swing.kernel.componentes.Label label34;

  private sam.cliente.swing.kernel.componentes.Label label35;

  private Button btnTesMostrar;

  private sam.cliente.swing.kernel.componentes.Label label38;

  private sam.cliente.swing.kernel.componentes.Label label39;

  private sam.cliente.swing.kernel.componentes.Label label40;

  private sam.cliente.swing.kernel.componentes.Label label41;

  private sam.cliente.swing.kernel.componentes.Label label42;

  private sam.cliente.swing.kernel.componentes.Label label43;

  private sam.cliente.swing.kernel.componentes.Panel panel61;

  private sam.cliente.swing.kernel.componentes.Label label37;

  private sam.cliente.swing.kernel.componentes.Panel panel62;

  private sam.cliente.swing.kernel.componentes.Label label77;

  private TextFieldInteger txtTesNumI;

  private sam.cliente.swing.kernel.componentes.Label label78;

  private TextFieldInteger txtTesNumF;

  private sam.cliente.swing.kernel.componentes.Label label54;

  private sam.cliente.swing.kernel.componentes.Label label55;

  private sam.cliente.swing.kernel.componentes.Label label56;

  private sam.cliente.swing.kernel.componentes.Label label57;

  private sam.cliente.swing.kernel.componentes.Label label58;

  private Button btnSaldosCtas;

  private sam.cliente.swing.kernel.componentes.Label label59;

  private sam.cliente.swing.kernel.componentes.Label label61;

  private sam.cliente.swing.kernel.componentes.Label label62;

  private sam.cliente.swing.kernel.componentes.Label label63;

  private Button btnNatMostrar;

  private ButtonList btlAb15Nat;

  private sam.cliente.swing.kernel.componentes.Label label30;

  private sam.cliente.swing.kernel.componentes.Label label31;

  private sam.cliente.swing.kernel.componentes.Label labelDa02port10;

  private sam.cliente.swing.kernel.componentes.Label labelDa02port11;

  private ButtonList btlAb02Nat;

  private sam.cliente.swing.kernel.componentes.Label labelDa02oper10;

  private sam.cliente.swing.kernel.componentes.Label labelDa02oper11;

  private ButtonList btlAb19Nat;

  private CheckBox chkNatConsVcto;

  private CheckBox chkNatConsPgto;

  private sam.cliente.swing.kernel.componentes.Label lblDocNatTotalP;

  private sam.cliente.swing.kernel.componentes.Label lblDocNatTotalR;

  private sam.cliente.swing.kernel.componentes.Label lblDocNatureza;

  private sam.cliente.swing.kernel.componentes.Label lblDocCCTotalP;

  private sam.cliente.swing.kernel.componentes.Label lblDocCCTotalR;

  private CheckBox chkCCConsVcto;

  private CheckBox chkCCConsPgto;

  private sam.cliente.swing.kernel.componentes.Label labelDa02oper12;

  private sam.cliente.swing.kernel.componentes.Label labelDa02oper13;

  private ButtonList btlAb19CC;

  private sam.cliente.swing.kernel.componentes.Label labelDa02port12;

  private sam.cliente.swing.kernel.componentes.Label labelDa02port13;

  private ButtonList btlAb02CC;

  private ButtonList btlAb15CC;

  private sam.cliente.swing.kernel.componentes.Label label52;

  private sam.cliente.swing.kernel.componentes.Label label53;

  private Button btnCCMostrar;

  private sam.cliente.swing.kernel.componentes.Label lblDocCCusto;

  private TextFieldString txtCM;

  private TextFieldInteger txtNumero;

  private TextFieldString txtBanco;

  private TextFieldString txtConta;
  private Aa131DAO aa131Dao;
  private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleAb80;

  private void chkNatEntConsPgtoActionPerformed(final java.awt.event.ActionEvent event)
  {
    if (chkNatEntConsPgto.isSelected()) {
      lblEntNatureza.setText("Documentos: Recebidos e Pagos");
      lblEntNatTotalR.setText("Recebido");
      lblEntNatTotalP.setText("Pago");
    }
    else {
      lblEntNatureza.setText("Documentos: A receber e A pagar");
      lblEntNatTotalR.setText("A Receber");
      lblEntNatTotalP.setText("A pagar");
    }
  }

  private void chkCCEntConsPgtoActionPerformed(final java.awt.event.ActionEvent event)
  {
    if (chkCCEntConsPgto.isSelected()) {
      lblEntCCusto.setText("Documentos: Recebidos e Pagos");
      lblEntCCTotalR.setText("Recebido");
      lblEntCCTotalP.setText("Pago");
    }
    else {
      lblEntCCusto.setText("Documentos: A receber e A pagar");
      lblEntCCTotalR.setText("A Receber");
      lblEntCCTotalP.setText("A Pagar");
    }
  }

  private void btnLimiteCreditoActionPerformed(final java.awt.event.ActionEvent event)
  {
    try {
      if (controleAb80.getObjeto() == null) {
        Mensagem.exibirMensagem("Necessário informar a entidade para obter informações de limite de crédito.");
        nvgAb80ent.requestFocus();
        return;
      }

      SCF0801P1 p = new SCF0801P1(null, (Ab80) controleAb80.getObjeto()
          , txtAb80clcvalor.getValorDecimal()
          , txtAb80clcdata.getValorDate()
          , txtAb80clcvcto.getValorDate()
          , txtAb80clcobs.getValorString());
      p.setVisible(true);
      if (p.isGravar()) {
        txtAb80clcvalor.setValor(p.getValorLimiteCredito());
        txtAb80clcdata.setValor(p.getDataFixacao());
        txtAb80clcvcto.setValor(p.getDataVencimento());
        txtAb80clcobs.setValor(p.getObs());
      }
      p.dispose();
    }
    catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao consultar limite de crédito.");
    }
  }

  private void txtCMFocusLost(final java.awt.event.FocusEvent event)
  {
    try {
      String valorString = txtCM.getValorString();
      if (valorString != null) {
        String s = StringUtils.filtrarNumeros(valorString);
        txtCM.setValor(s);
        // código magnético de 30 dígitos: banco, número do cheque e conta em posições fixas
        if (s.length() == 30) {
          txtBanco.setValor(s.substring(0, 3));
          txtConta.setValor(s.substring(20, 29));
          txtNumero.setValor(Integer.parseInt(s.substring(11, 17)));
        }
        else {
          Mensagem.exibirMensagem("Código magnético informado de maneira incorreta.", TipoMensagem.INFORMATION);
          txtCM.requestFocus();
        }
      }
    }
    catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao preencher dados do cheque.");
    }
  }

  public Button getBtnLimiteCredito() {
    return btnLimiteCredito;
  }

  public ButtonList getBtlAb02CC() {
    return btlAb02CC;
  }

  public ButtonList getBtlAb02CCEnt() {
    return btlAb02CCEnt;
  }

  public ButtonList getBtlAb02Cta() {
    return btlAb02Cta;
  }

  public ButtonList getBtlAb02Nat() {
    return btlAb02Nat;
  }

  public ButtonList getBtlAb02NatEnt() {
    return btlAb02NatEnt;
  }

  public ButtonList getBtlAb02Realizado() {
    return btlAb02Realizado;
  }

  public ButtonList getBtlAb02Realizar() {
    return btlAb02Realizar;
  }

  public ButtonList getBtlAb15CC() {
    return btlAb15CC;
  }

  public ButtonList getBtlAb15CCEnt() {
    return btlAb15CCEnt;
  }

  public ButtonList getBtlAb15Cta() {
    return btlAb15Cta;
  }

  public ButtonList getBtlAb15Nat() {
    return btlAb15Nat;
  }

  public ButtonList getBtlAb15NatEnt() {
    return btlAb15NatEnt;
  }

  public ButtonList getBtlAb15Realizado() {
    return btlAb15Realizado;
  }

  public ButtonList getBtlAb15Realizar() {
    return btlAb15Realizar;
  }

  public ButtonList getBtlAb19CC() {
    return btlAb19CC;
  }

  public ButtonList getBtlAb19CCEnt() {
    return btlAb19CCEnt;
  }

  public ButtonList getBtlAb19Cta() {
    return btlAb19Cta;
  }

  public ButtonList getBtlAb19Nat() {
    return btlAb19Nat;
  }

  public ButtonList getBtlAb19NatEnt() {
    return btlAb19NatEnt;
  }

  public ButtonList getBtlAb19Realizado() {
    return btlAb19Realizado;
  }

  public ButtonList getBtlAb19Realizar() {
    return btlAb19Realizar;
  }

  public Button getBtnCCEntMostrar() {
    return btnCCEntMostrar;
  }

  public Button getBtnCCMostrar() {
    return btnCCMostrar;
  }

  public Button getBtnCtaMostrar() {
    return btnCtaMostrar;
  }

  public Button getBtnNatEntMostrar() {
    return btnNatEntMostrar;
  }

  public Button getBtnNatMostrar() {
    return btnNatMostrar;
  }

  public Button getBtnRealizadoEnt() {
    return btnRealizadoEnt;
  }

  public Button getBtnRealizarEnt() {
    return btnRealizarEnt;
  }

  public Button getBtnSaldosCtas() {
    return btnSaldosCtas;
  }

  public Button getBtnTesMostrar() {
    return btnTesMostrar;
  }

  public CheckBox getChkCCConsPgto() {
    return chkCCConsPgto;
  }

  public CheckBox getChkCCConsVcto() {
    return chkCCConsVcto;
  }

  public CheckBox getChkCCEntConsPgto() {
    return chkCCEntConsPgto;
  }

  public CheckBox getChkCCEntConsVcto() {
    return chkCCEntConsVcto;
  }

  public CheckBox getChkCtaConsVcto() {
    return chkCtaConsVcto;
  }

  public CheckBox getChkNatConsPgto() {
    return chkNatConsPgto;
  }

  public CheckBox getChkNatConsVcto() {
    return chkNatConsVcto;
  }

  public CheckBox getChkNatEntConsPgto() {
    return chkNatEntConsPgto;
  }

  public CheckBox getChkNatEntConsVcto() {
    return chkNatEntConsVcto;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel1() {
    return label1;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel10() {
    return label10;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel11() {
    return label11;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel12() {
    return label12;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel13() {
    return label13;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel14() {
    return label14;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel15() {
    return label15;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel16() {
    return label16;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel17() {
    return label17;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel18() {
    return label18;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel19() {
    return label19;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel2() {
    return label2;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel20() {
    return label20;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel21() {
    return label21;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel22() {
    return label22;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel23() {
    return label23;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel24() {
    return label24;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel25() {
    return label25;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel3() {
    return label3;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel30() {
    return label30;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel31() {
    return label31;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel32() {
    return label32;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel33() {
    return label33;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel34() {
    return label34;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel35() {
    return label35;
  }

  public sam.cliente.swing.kernel.componentes.Panel getPanel61() {
    return panel61;
  }

  public sam.cliente.swing.kernel.componentes.Panel getPanel62() {
    return panel62;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel77() {
    return label77;
  }

  public TextFieldInteger getTxtTesNumI() {
    return txtTesNumI;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel78() {
    return label78;
  }

  public TextFieldInteger getTxtTesNumF() {
    return txtTesNumF;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel37() {
    return label37;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel38() {
    return label38;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel39() {
    return label39;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel4() {
    return label4;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel40() {
    return label40;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel41() {
    return label41;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel42() {
    return label42;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel43() {
    return label43;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel44() {
    return label44;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel45() {
    return label45;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel47() {
    return label47;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel48() {
    return label48;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel5() {
    return label5;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel52() {
    return label52;
  }

  public Aa131DAO getAa131Dao() {
    return aa131Dao;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblDocCCTotalP() {
    return lblDocCCTotalP;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblDocCCTotalR() {
    return lblDocCCTotalR;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblDocCCusto() {
    return lblDocCCusto;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblDocNatTotalP() {
    return lblDocNatTotalP;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblDocNatTotalR() {
    return lblDocNatTotalR;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblDocNatureza() {
    return lblDocNatureza;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblEntCCTotalP() {
    return lblEntCCTotalP;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblEntCCTotalR() {
    return lblEntCCTotalR;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblEntCCusto() {
    return lblEntCCusto;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblEntNatTotalP() {
    return lblEntNatTotalP;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblEntNatTotalR() {
    return lblEntNatTotalR;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblEntNatureza() {
    return lblEntNatureza;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel53() {
    return label53;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel54() {
    return label54;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel55() {
    return label55;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel56() {
    return label56;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel57() {
    return label57;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel58() {
    return label58;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel59() {
    return label59;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel6() {
    return label6;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel61() {
    return label61;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel62() {
    return label62;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel63() {
    return label63;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel7() {
    return label7;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel8() {
    return label8;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel9() {
    return label9;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelAa80cep() {
    return labelAa80cep;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelAa80municipio() {
    return labelAa80municipio;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelAa80municipio2() {
    return labelAa80municipio2;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelAa80municipio3() {
    return labelAa80municipio3;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelAb80ccondpagto() {
    return labelAb80ccondpagto;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelAb80ccondpagto2() {
    return labelAb80ccondpagto2;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelAb80coper() {
    return labelAb80coper;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelAb80coper2() {
    return labelAb80coper2;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelAb80cport() {
    return labelAb80cport;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelAb80cport2() {
    return labelAb80cport2;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelAb80cramo2() {
    return labelAb80cramo2;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelAb80cramo3() {
    return labelAb80cramo3;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper10() {
    return labelDa02oper10;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper11() {
    return labelDa02oper11;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper12() {
    return labelDa02oper12;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper13() {
    return labelDa02oper13;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper2() {
    return labelDa02oper2;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper3() {
    return labelDa02oper3;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper4() {
    return labelDa02oper4;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper5() {
    return labelDa02oper5;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper6() {
    return labelDa02oper6;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper7() {
    return labelDa02oper7;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper8() {
    return labelDa02oper8;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02oper9() {
    return labelDa02oper9;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02port10() {
    return labelDa02port10;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02port11() {
    return labelDa02port11;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02port12() {
    return labelDa02port12;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02port13() {
    return labelDa02port13;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02port2() {
    return labelDa02port2;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02port3() {
    return labelDa02port3;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02port4() {
    return labelDa02port4;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02port5() {
    return labelDa02port5;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02port6() {
    return labelDa02port6;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02port7() {
    return labelDa02port7;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02port8() {
    return labelDa02port8;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabelDa02port9() {
    return labelDa02port9;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblAa80bairro() {
    return lblAa80bairro;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblAa80cei() {
    return lblAa80cei;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblAa80cnae() {
    return lblAa80cnae;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblAa80complem() {
    return lblAa80complem;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblAa80ean() {
    return lblAa80ean;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblAa80endereco() {
    return lblAa80endereco;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblAa80ie() {
    return lblAa80ie;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblAa80im() {
    return lblAa80im;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblAa80rg() {
    return lblAa80rg;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblAa80site() {
    return lblAa80site;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblAa80site2() {
    return lblAa80site2;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblAa80suframa() {
    return lblAa80suframa;
  }

  public sam.cliente.swing.kernel.componentes.Label getLblAb02CCEntF() {
    return lblAb02CCEntF;
  }

  public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAa60uf() {
    return nvgAa60uf;
  }

  public sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao getControleAa60() {
    return controleAa60;
  }

  public Panel getPanel14() {
    return panel14;
  }

  public Panel getPanel16() {
    return panel16;
  }

  public ScrollPane getScrollPane25() {
    return scrollPane25;
  }

  public Spread getSprEa011sEnt() {
    return sprEa011sEnt;
  }

  public Button getBtnEntidade() {
    return btnEntidade;
  }

  public Panel getPanel31() {
    return panel31;
  }

  public ScrollPane getScrollPane26() {
    return scrollPane26;
  }

  public Spread getSprEa011s() {
    return sprEa011s;
  }

  public Panel getPanel60() {
    return panel60;
  }

  public Ea011DAO getEa011Dao() {
    return ea011Dao;
  }

  public Ab01BO getAb01bo() {
    return ab01bo;
  }

  public Map<Integer, String> getMapNomeByCpo() {
    return mapNomeByCpo;
  }

  public int getCampoDocUnit() {
    return campoDocUnit;
  }

  public int getCampoDocQtde() {
    return campoDocQtde;
  }

  public int getCampoDocTotal() {
    return campoDocTotal;
  }

  public Label getLblAb02CCEntI() {
    return lblAb02CCEntI;
  }

  public Label getLblAb02CCF() {
    return lblAb02CCF;
  }

  public Label getLblAb02CCI() {
    return lblAb02CCI;
  }

  public Label getLblAb02CtaF() {
    return lblAb02CtaF;
  }

  public Label getLblAb02CtaI() {
    return lblAb02CtaI;
  }

  public Label getLblAb02NatEntF() {
    return lblAb02NatEntF;
  }

  public Label getLblAb02NatEntI() {
    return lblAb02NatEntI;
  }

  public Label getLblAb02NatF() {
    return lblAb02NatF;
  }

  public Label getLblAb02NatI() {
    return lblAb02NatI;
  }
}
