package sam.cliente.swing.tarefas.scf;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.srf.Ea01DAO;

public class SCF0803 extends TelaProcesso {

	private TextFieldData txtRealizarVctoI;
	private TextFieldData txtRealizarVctoF;
	private TextFieldInteger txtReceberMediaDias;
	private TextFieldDecimal txtReceberValor;
	private TextFieldDecimal txtReceberJuros;
	private TextFieldDecimal txtReceberMulta;
	private TextFieldDecimal txtReceberEncar;
	private TextFieldDecimal txtReceberDesc;
	private TextFieldDecimal txtReceberTotal;
	private TextFieldData txtRealizadoPgtoI;
	private TextFieldInteger txtRecebidoMediaDias;
	private TextFieldDecimal txtRecebidoValor;
	private TextFieldDecimal txtRecebidoJuros;
	private TextFieldDecimal txtRecebidoMulta;
	private TextFieldDecimal txtRecebidoEncar;
	private TextFieldDecimal txtRecebidoDesc;
	private TextFieldDecimal txtRecebidoTotal;
	private TextFieldInteger txtTesEntDiasRec;
	private TextFieldInteger txtTesEntDiasPag;
	private TextFieldDecimal txtTesEntReceber;
	private TextFieldDecimal txtTesEntPagar;
	private Label label76;
	private Panel panel56;
	private Panel panel57;
	private TextFieldNavegacao nvgAb15DocEntI;
	private Label lblAb15DescrDocEntI;
	private ButtonList btlAb15DocEnt;
	private TextFieldNavegacao nvgAb15DocEntF;
	private Label lblAb15DescrDocEntF;
	private Label label46;
	private Label label49;
	private Panel panel58;
	private Label label50;
	private Label label51;
	private TextFieldInteger txtNumDocIniEnt;
	private TextFieldInteger txtNumDocFinEnt;
	private Panel pnlDatas8;
	private Label lblDa02DtVctoIni14;
	private Label lblDa02DtVctoFim14;
	private TextFieldData txtDtEmisIniEnt;
	private TextFieldData txtDtEmisFimEnt;
	private Panel pnlDatas9;
	private Label lblDa02DtVctoIni15;
	private TextFieldData txtDtESIniEnt;
	private Label lblDa02DtVctoFim15;
	private TextFieldData txtDtESFinEnt;
	private CheckBox chkPedNaoAtendEnt;
	private CheckBox chkPedAtendParcEnt;
	private CheckBox chkPedAtendTotalEnt;
	private Panel panel59;
	private ComboBox cmbEa01operEnt;
	private ComboBox cmbEa01tipooperEnt;
	private Button btnMostrarDocEnt;
	private TextFieldDecimal txtTotalDocEnt;
	private Label label71;
	private ScrollPane scrollPane24;
	private Spread sprEa01sEnt;
	private TextFieldDecimal txtTesVctoARec;
	private TextFieldDecimal txtTesVctoMovDia;
	private TextFieldDecimal txtTesVctoAPagar;
	private TextFieldDecimal txtTesEntAReceber;
	private TextFieldDecimal txtTesEntAPagar;
	private TextFieldDecimal txtTesDocRec;
	private TextFieldDecimal txtTesDocPag;
	private TextFieldInteger txtTesMedDiasR;
	private TextFieldInteger txtTesMedDiasP;
	private Label label73;
	private Label label75;
	private TextFieldData txtTesVctoF;
	private TextFieldData txtTesVctoI;
	private TextFieldDecimal txtSdoAnterior;
	private TextFieldDecimal txtTotalDoc;
	private Label label72;

	// comandos para manipulação do ab02inad
	private Label lblDa02DtVctoIni11;
	private Label lblDa02DtVctoFim11;
	private Label lblAb15InadI;
	private ButtonList btlAb15Inad;
	private Label lblAb15InadF;
	private Label label60;
	private Label label64;
	private Label labelDa02port14;
	private TextFieldNavegacao nvgAb02InadI;
	private Label lblAb02InadI;
	private Label labelDa02port15;
	private TextFieldNavegacao nvgAb02InadF;
	private Label lblAb02InadF;
	private ButtonList btlAb02Inad;
	private Label labelDa02oper14;
	private Label lblAb19InadF;
	private Label labelDa02oper15;
	private Label lblAb19InadI;
	private ButtonList btlAb19Inad;
	private Label label65;
	private Label label67;
	private Label label68;
	private Label label70;
	private Button btnInadMostrar;
	private Label label36;
	private TextFieldDecimal txtRectoInad;
	private Label label79;
	private Label label80;
	private Label label81;
	private Label label82;

	private Label label83;
	private TextFieldDecimal txtPercInadRec;
	private Label label66;
	private TextFieldDecimal txtPagtoInad;
	private Label label84;

	private Label label85;
	private TextFieldDecimal txtPercInadPag;
	private Label label86;
	private Label label87;
	private Label label88;

	private Ab01DAO ab01Dao;
	private Ea01DAO ea01Dao;

	private ControleDeNavegacao controleAb15DocIniEnt;
	private ControleDeNavegacao controleAb15DocFinEnt;
	private int campoTotalGeral;

	public TextFieldData getTxtRealizadoPgtoI() {
		return txtRealizadoPgtoI;
	}
	public TextFieldData getTxtRealizarVctoF() {
		return txtRealizarVctoF;
	}
	public TextFieldData getTxtRealizarVctoI() {
		return txtRealizarVctoI;
	}
	public TextFieldDecimal getTxtReceberDesc() {
		return txtReceberDesc;
	}
	public TextFieldDecimal getTxtReceberEncar() {
		return txtReceberEncar;
	}
	public TextFieldDecimal getTxtReceberJuros() {
		return txtReceberJuros;
	}
	public TextFieldInteger getTxtReceberMediaDias() {
		return txtReceberMediaDias;
	}
	public TextFieldDecimal getTxtReceberMulta() {
		return txtReceberMulta;
	}
	public TextFieldDecimal getTxtReceberTotal() {
		return txtReceberTotal;
	}
	public TextFieldDecimal getTxtReceberValor() {
		return txtReceberValor;
	}
	public TextFieldDecimal getTxtRecebidoDesc() {
		return txtRecebidoDesc;
	}
	public TextFieldDecimal getTxtRecebidoEncar() {
		return txtRecebidoEncar;
	}
	public TextFieldDecimal getTxtRecebidoJuros() {
		return txtRecebidoJuros;
	}
	public TextFieldInteger getTxtRecebidoMediaDias() {
		return txtRecebidoMediaDias;
	}
	public TextFieldDecimal getTxtRecebidoMulta() {
		return txtRecebidoMulta;
	}
	public TextFieldDecimal getTxtRecebidoTotal() {
		return txtRecebidoTotal;
	}
	public TextFieldDecimal getTxtRecebidoValor() {
		return txtRecebidoValor;
	}
	public TextFieldDecimal getTxtSdoAnterior() {
		return txtSdoAnterior;
	}
	public TextFieldDecimal getTxtTesDocPag() {
		return txtTesDocPag;
	}
	public TextFieldDecimal getTxtTesDocRec() {
		return txtTesDocRec;
	}
	public TextFieldDecimal getTxtTesEntAPagar() {
		return txtTesEntAPagar;
	}
	public TextFieldDecimal getTxtTesEntAReceber() {
		return txtTesEntAReceber;
	}
	public TextFieldInteger getTxtTesEntDiasPag() {
		return txtTesEntDiasPag;
	}
	public TextFieldInteger getTxtTesEntDiasRec() {
		return txtTesEntDiasRec;
	}
	public TextFieldDecimal getTxtTesEntPagar() {
		return txtTesEntPagar;
	}
	public TextFieldDecimal getTxtTesEntReceber() {
		return txtTesEntReceber;
	}
	public TextFieldInteger getTxtTesMedDiasP() {
		return txtTesMedDiasP;
	}
	public TextFieldInteger getTxtTesMedDiasR() {
		return txtTesMedDiasR;
	}
	public TextFieldDecimal getTxtTesVctoAPagar() {
		return txtTesVctoAPagar;
	}
	public TextFieldDecimal getTxtTesVctoARec() {
		return txtTesVctoARec;
	}
	public TextFieldData getTxtTesVctoF() {
		return txtTesVctoF;
	}
	public TextFieldData getTxtTesVctoI() {
		return txtTesVctoI;
	}
	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}
	public ButtonList getBtlAb15DocEnt() {
		return btlAb15DocEnt;
	}
	public Button getBtnMostrarDocEnt() {
		return btnMostrarDocEnt;
	}
	public int getCampoTotalGeral() {
		return campoTotalGeral;
	}
	public CheckBox getChkPedAtendParcEnt() {
		return chkPedAtendParcEnt;
	}
	public CheckBox getChkPedAtendTotalEnt() {
		return chkPedAtendTotalEnt;
	}
	public CheckBox getChkPedNaoAtendEnt() {
		return chkPedNaoAtendEnt;
	}
	public ComboBox getCmbEa01operEnt() {
		return cmbEa01operEnt;
	}
	public ComboBox getCmbEa01tipooperEnt() {
		return cmbEa01tipooperEnt;
	}
	public ControleDeNavegacao getControleAb15DocFinEnt() {
		return controleAb15DocFinEnt;
	}
	public ControleDeNavegacao getControleAb15DocIniEnt() {
		return controleAb15DocIniEnt;
	}
	public Ea01DAO getEa01Dao() {
		return ea01Dao;
	}
	public Label getLabel46() {
		return label46;
	}
	public Label getLabel49() {
		return label49;
	}
	public Label getLabel50() {
		return label50;
	}
	public Label getLabel51() {
		return label51;
	}
	public Label getLabel71() {
		return label71;
	}
	public Label getLabel72() {
		return label72;
	}
	public Label getLblAb15DescrDocEntF() {
		return lblAb15DescrDocEntF;
	}
	public Label getLblAb15DescrDocEntI() {
		return lblAb15DescrDocEntI;
	}
	public Label getLblDa02DtVctoFim14() {
		return lblDa02DtVctoFim14;
	}
	public Label getLblDa02DtVctoFim15() {
		return lblDa02DtVctoFim15;
	}
	public Label getLblDa02DtVctoIni14() {
		return lblDa02DtVctoIni14;
	}
	public Label getLblDa02DtVctoIni15() {
		return lblDa02DtVctoIni15;
	}
	public TextFieldNavegacao getNvgAb15DocEntF() {
		return nvgAb15DocEntF;
	}
	public TextFieldNavegacao getNvgAb15DocEntI() {
		return nvgAb15DocEntI;
	}
	public Panel getPanel56() {
		return panel56;
	}
	public Panel getPanel57() {
		return panel57;
	}
	public Panel getPanel58() {
		return panel58;
	}
	public Panel getPanel59() {
		return panel59;
	}
	public Panel getPnlDatas8() {
		return pnlDatas8;
	}
	public Panel getPnlDatas9() {
		return pnlDatas9;
	}
	public ScrollPane getScrollPane24() {
		return scrollPane24;
	}
	public Spread getSprEa01sEnt() {
		return sprEa01sEnt;
	}
	public TextFieldData getTxtDtEmisFimEnt() {
		return txtDtEmisFimEnt;
	}
	public TextFieldData getTxtDtEmisIniEnt() {
		return txtDtEmisIniEnt;
	}
	public TextFieldData getTxtDtESFinEnt() {
		return txtDtESFinEnt;
	}
	public TextFieldData getTxtDtESIniEnt() {
		return txtDtESIniEnt;
	}
	public TextFieldInteger getTxtNumDocFinEnt() {
		return txtNumDocFinEnt;
	}
	public TextFieldInteger getTxtNumDocIniEnt() {
		return txtNumDocIniEnt;
	}
	public TextFieldDecimal getTxtTotalDoc() {
		return txtTotalDoc;
	}
	public TextFieldDecimal getTxtTotalDocEnt() {
		return txtTotalDocEnt;
	}
	public TextFieldDecimal getTxtTesVctoMovDia() {
		return txtTesVctoMovDia;
	}
	public ButtonList getBtlAb02Inad() {
		return btlAb02Inad;
	}
	public ButtonList getBtlAb15Inad() {
		return btlAb15Inad;
	}
	public ButtonList getBtlAb19Inad() {
		return btlAb19Inad;
	}
	public Button getBtnInadMostrar() {
		return btnInadMostrar;
	}
	public Label getLabel60() {
		return label60;
	}
	public Label getLabel64() {
		return label64;
	}
	public Label getLabel65() {
		return label65;
	}
	public Label getLabel66() {
		return label66;
	}
	public Label getLabel67() {
		return label67;
	}
	public Label getLabel68() {
		return label68;
	}
	public Label getLabel36() {
		return label36;
	}
	public TextFieldDecimal getTxtRectoInad() {
		return txtRectoInad;
	}
	public Label getLabel79() {
		return label79;
	}
	public Label getLabel80() {
		return label80;
	}
	public Label getLabel81() {
		return label81;
	}
	public Label getLabel82() {
		return label82;
	}
	public Label getLabel83() {
		return label83;
	}
	public TextFieldDecimal getTxtPercInadRec() {
		return txtPercInadRec;
	}
	public TextFieldDecimal getTxtPagtoInad() {
		return txtPagtoInad;
	}
	public Label getLabel84() {
		return label84;
	}
	public TextFieldDecimal getTxtPercInadPag() {
		return txtPercInadPag;
	}
	public Label getLabel85() {
		return label85;
	}
	public Label getLabel86() {
		return label86;
	}
	public Label getLabel87() {
		return label87;
	}
	public Label getLabel88() {
		return label88;
	}
	public Label getLabel70() {
		return label70;
	}
	public Label getLabelDa02oper14() {
		return labelDa02oper14;
	}
	public Label getLabelDa02oper15() {
		return labelDa02oper15;
	}
	public Label getLabelDa02port14() {
		return labelDa02port14;
	}
	public Label getLabelDa02port15() {
		return labelDa02port15;
	}
	public Label getLblAb02InadF() {
		return lblAb02InadF;
	}
	public Label getLblAb02InadI() {
		return lblAb02InadI;
	}
	public Label getLabel76() {
		return label76;
	}
	public Label getLabel73() {
		return label73;
	}
	public Label getLabel75() {
		return label75;
	}
	public Label getLblAb15InadF() {
		return lblAb15InadF;
	}
	public Label getLblAb15InadI() {
		return lblAb15InadI;
	}
	public Label getLblAb19InadF() {
		return lblAb19InadF;
	}
	public Label getLblAb19InadI() {
		return lblAb19InadI;
	}
	public Label getLblDa02DtVctoFim11() {
		return lblDa02DtVctoFim11;
	}
	public Label getLblDa02DtVctoIni11() {
		return lblDa02DtVctoIni11;
	}
	public TextFieldNavegacao getNvgAb02InadF() {
		return nvgAb02InadF;
	}
	public TextFieldNavegacao getNvgAb02InadI() {
		return nvgAb02InadI;
	}
	public TextFieldNavegacao getNvgAb15InadF() {
		return nvgAb15InadF;
	}
	public TextFieldNavegacao getNvgAb15InadI() {
		return nvgAb15InadI;
	}
	public TextFieldNavegacao getNvgAb19InadF() {
		return nvgAb19InadF;
	}
	public TextFieldNavegacao getNvgAb19InadI() {
		return nvgAb19InadI;
	}
	
	public Panel getPanel50() {
		return panel50;
	}
	public Panel getPnlControleDa02port16() {
		return pnlControleDa02port16;
	}
	public Panel getPnlControleDa02port17() {
		return pnlControleDa02port17;
	}
	public Panel getPnlDatas3() {
		return pnlDatas3;
	}
	
	public RadioButton getRdoInadVctoNominal() {
		return rdoInadVctoNominal;
	}
	public RadioButton getRdoInadVctoReal() {
		return rdoInadVctoReal;
	}
	public ScrollPane getScrollPane20() {
		return scrollPane20;
	}
	public ScrollPane getScrollPane21() {
		return scrollPane21;
	}
	public Spread getSprInadPag() {
		return sprInadPag;
	}
	public Spread getSprInadRec() {
		return sprInadRec;
	}
	public TextFieldInteger getTxtInadDiasPag() {
		return txtInadDiasPag;
	}
	public TextFieldInteger getTxtInadDiasRec() {
		return txtInadDiasRec;
	}
	public TextFieldDecimal getTxtInadPagarEncar() {
		return txtInadPagarEncar;
	}
	public TextFieldDecimal getTxtInadPagarJuros() {
		return txtInadPagarJuros;
	}
	public TextFieldDecimal getTxtInadPagarMulta() {
		return txtInadPagarMulta;
	}
	public TextFieldDecimal getTxtInadPagarTotal() {
		return txtInadPagarTotal;
	}
	public TextFieldDecimal getTxtInadPagarValor() {
		return txtInadPagarValor;
	}
	public TextFieldDecimal getTxtInadReceberEncar() {
		return txtInadReceberEncar;
	}
	public TextFieldDecimal getTxtInadReceberJuros() {
		return txtInadReceberJuros;
	}
	public Label getLblNaRep0() {
		return lblNaRep0;
	}
	public Label getLblNaRep1() {
		return lblNaRep1;
	}
	public Label getLblNaRep2() {
		return lblNaRep2;
	}
	public Label getLblNaRep3() {
		return lblNaRep3;
	}
	public Label getLblNaRep4() {
		return lblNaRep4;
	}
	public TextFieldDecimal getTxtTesVctoRecebidos() {
		return txtTesVctoRecebidos;
	}
	public TextFieldDecimal getTxtTesVctoPagos() {
		return txtTesVctoPagos;
	}
	public TextFieldDecimal getTxtTesEntPago() {
		return txtTesEntPago;
	}
	public TextFieldDecimal getTxtTesEntRecebido() {
		return txtTesEntRecebido;
	}
	public TextFieldDecimal getTxtTesDocReceber() {
		return txtTesDocReceber;
	}
	public Label getLabel69() {
		return label69;
	}
	public TextFieldDecimal getTxtTesDocRecebidos() {
		return txtTesDocRecebidos;
	}
	public Label getLabel89() {
		return label89;
	}
	public TextFieldDecimal getTxtTesDocPagos() {
		return txtTesDocPagos;
	}
	public Label getLabel90() {
		return label90;
	}
	public TextFieldDecimal getTxtTesDocPagar() {
		return txtTesDocPagar;
	}
	public Label getLabel91() {
		return label91;
	}
	public RadioButton getRdoTesAmbos() {
		return rdoTesAmbos;
	}
	public RadioButton getRdoTesConc() {
		return rdoTesConc;
	}
	public RadioButton getRdoTesNaoConc() {
		return rdoTesNaoConc;
	}
	public TextFieldDecimal getTxtInadReceberMulta() {
		return txtInadReceberMulta;
	}
	public TextFieldDecimal getTxtInadReceberTotal() {
		return txtInadReceberTotal;
	}
	public TextFieldDecimal getTxtInadReceberValor() {
		return txtInadReceberValor;
	}
	public TextFieldData getTxtInadVctoF() {
		return txtInadVctoF;
	}
	public TextFieldData getTxtInadVctoI() {
		return txtInadVctoI;
	}
	public Label getLabel92() {
		return label92;
	}
	public Panel getPanel66() {
		return panel66;
	}
	public TextFieldNavegacao getNvgAb50Ent() {
		return nvgAb50Ent;
	}
	public Label getLblAb50naEnt() {
		return lblAb50naEnt;
	}
	public PanelRadioMPS getPnlMPSEnt() {
		return pnlMPSEnt;
	}
	public Button getBtnMostrarItensEnt() {
		return btnMostrarItensEnt;
	}
	public CheckBox getChkEntregasEnt() {
		return chkEntregasEnt;
	}
	public CheckBox getChkDevolucoesEnt() {
		return chkDevolucoesEnt;
	}
	public Label getLabel93() {
		return label93;
	}
	public Panel getPanel67() {
		return panel67;
	}
	public TextFieldNavegacao getNvgAb50() {
		return nvgAb50;
	}
	public Label getLblAb50na() {
		return lblAb50na;
	}
	public PanelRadioMPS getPnlMPS() {
		return pnlMPS;
	}
	public Button getBtnMostrarItens() {
		return btnMostrarItens;
	}
	public CheckBox getChkEntregas() {
		return chkEntregas;
	}
	public CheckBox getChkDevolucoes() {
		return chkDevolucoes;
	}
	public Panel getPanel63() {
		return panel63;
	}
	public Panel getPanel64() {
		return panel64;
	}
	public TextFieldString getTxtCM() {
		return txtCM;
	}
	public Button getBtnChequeMostrar() {
		return btnChequeMostrar;
	}
	public ScrollPane getScrollPane27() {
		return scrollPane27;
	}
	public Spread getSprTesouraria() {
		return sprTesouraria;
	}
	public Panel getPanel65() {
		return panel65;
	}
	public Label getLabel94() {
		return label94;
	}
	public TextFieldInteger getTxtNumero() {
		return txtNumero;
	}
	public TextFieldString getTxtBanco() {
		return txtBanco;
	}
	public Label getLabel95() {
		return label95;
	}
	public Label getLabel96() {
		return label96;
	}
	public TextFieldString getTxtConta() {
		return txtConta;
	}
	public ControleDeNavegacao getControleAb50Ent() {
		return controleAb50Ent;
	}
	public ControleDeNavegacao getControleAb50() {
		return controleAb50;
	}
}
