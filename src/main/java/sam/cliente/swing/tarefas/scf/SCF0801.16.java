package sam.cliente.swing.tarefas.scf;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab39DAO;
import sam.dao.scf.Da40DAO;
import sam.dao.srf.Ea018DAO;
import sam.dao.srf.Ea01DAO;
import sam.types.Decimal;

public class SCF0801 extends TelaProcesso
{

	// atributos para GUI
	private Panel panel2;
	private Label lblNaRep0;
	private Label lblNaRep1;
	private Label lblNaRep2;
	private Label lblNaRep3;
	private Label lblNaRep4;
	private Panel panel17;
	private Panel panel19;
	private Label label76;
	private Panel panel20;
	private Label lblAb02NatEntF;
	private Label lblAb02CCEntI;
	private Panel panel14;
	private Panel panel15;
	private Label lblDa02DtVctoIni12;
	private Label lblDa02DtVctoFim12;
	private Panel panel16;
	private Label lblDa02DtVctoIni13;
	private Label lblDa02DtVctoFim13;
	private Button btnValesEntMostrar;
	private ScrollPane scrollPane23;
	private Spread sprEntVales;
	private Label label26;
	private Label label27;
	private Label label28;
	private Button btnEntidade;
	private Label lblAb02CtaI;
	private Label lblAb02CtaF;
	private TextFieldDecimal txtTesVctoRecebidos;
	private TextFieldDecimal txtTesVctoPagos;
	private TextFieldDecimal txtTesEntPago;
	private TextFieldDecimal txtTesEntRecebido;
	private TextFieldDecimal txtTesDocReceber;
	private Label label69;
	private TextFieldDecimal txtTesDocRecebidos;
	private Label label89;
	private TextFieldDecimal txtTesDocPagos;
	private Label label90;
	private TextFieldDecimal txtTesDocPagar;
	private Label label91;
	private Label label73;
	private Label label75;
	private RadioButton rdoTesAmbos;
	private RadioButton rdoTesConc;
	private RadioButton rdoTesNaoConc;
	private Label lblAb02CCI;
	private Label lblAb02CCF;
	private sam.cliente.swing.kernel.componentes.Panel pnlDatas3;
	private Label lblDa02DtVctoIni11;
	private TextFieldData txtInadVctoI;
	private Label lblDa02DtVctoFim11;
	private TextFieldData txtInadVctoF;
	private RadioButton rdoInadVctoReal;
	private RadioButton rdoInadVctoNominal;
	private Panel panel50;
	private TextFieldNavegacao nvgAb15InadI;
	private Label lblAb15InadI;
	private TextFieldNavegacao nvgAb15InadF;
	private Label lblAb15InadF;
	private Panel pnlControleDa02port16;
	private Label labelDa02port14;
	private TextFieldNavegacao nvgAb02InadI;
	private Label lblAb02InadI;
	private Label labelDa02port15;
	private TextFieldNavegacao nvgAb02InadF;
	private Label lblAb02InadF;
	private Panel pnlControleDa02port17;
	private Label labelDa02oper14;
	private TextFieldNavegacao nvgAb19InadF;
	private Label lblAb19InadF;
	private Label labelDa02oper15;
	private TextFieldNavegacao nvgAb19InadI;
	private Label lblAb19InadI;
	private ScrollPane scrollPane20;
	private Spread sprInadRec;
	private ScrollPane scrollPane21;
	private Spread sprInadPag;
	private TextFieldInteger txtInadDiasRec;
	private TextFieldDecimal txtInadReceberValor;
	private TextFieldDecimal txtInadReceberJuros;
	private TextFieldDecimal txtInadReceberMulta;
	private TextFieldDecimal txtInadReceberEncar;
	private TextFieldDecimal txtInadReceberTotal;
	private TextFieldDecimal txtInadPagarTotal;
	private TextFieldDecimal txtInadPagarEncar;
	private TextFieldDecimal txtInadPagarMulta;
	private TextFieldDecimal txtInadPagarJuros;
	private TextFieldDecimal txtInadPagarValor;
	private TextFieldInteger txtInadDiasPag;
	private Label label70;
	private Label label79;
	private Label label80;
	private Label label81;
	private Label label82;
	private Label label83;
	private TextFieldDecimal txtPercInadRec;
	private TextFieldDecimal txtPagtoInad;
	private Label label84;
	private TextFieldDecimal txtPercInadPag;
	private Label label85;
	private Label label86;
	private Label label87;
	private Label label88;
	private Panel panel63;
	private Panel panel64;
	private TextFieldString txtCM;
	private Button btnChequeMostrar;
	private ScrollPane scrollPane27;
	private Spread sprTesouraria;
	private Panel panel65;
	private Label label94;
	private TextFieldInteger txtNumero;
	private TextFieldString txtBanco;
	private Label label95;
	private Label label96;
	private TextFieldString txtConta;
	private Panel panel30;
	private Panel panel31;
	private Label lblDa02DtVctoIni14;
	private Label lblDa02DtVctoFim14;
	private Panel panel52;
	private Label lblDa02DtVctoIni15;
	private Label lblDa02DtVctoFim15;
	private Button btnValesMostrar;
	private Label label29;
	private Label label46;
	private Label label49;
	private ScrollPane scrollPane24;
	private Spread sprVales;
	private Panel panel53;
	private Panel panel54;
	private Label label50;
	private Label label51;
	private ControleDeNavegacao controleAb80;
	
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

	public sam.cliente.swing.kernel.componentes.Panel getPnlDatas3() {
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

	public Panel getPanel2() {
		return panel2;
	}

	public Panel getPanel17() {
		return panel17;
	}

	public Panel getPanel19() {
		return panel19;
	}

	public Panel getPanel20() {
		return panel20;
	}

	public Label getLblAb02NatEntF() {
		return lblAb02NatEntF;
	}

	public Label getLblAb02CCEntI() {
		return lblAb02CCEntI;
	}

	public Button getBtnEntidade() {
		return btnEntidade;
	}

	public Label getLblAb02CtaI() {
		return lblAb02CtaI;
	}

	public Label getLblAb02CtaF() {
		return lblAb02CtaF;
	}

	public Label getLblAb02CCI() {
		return lblAb02CCI;
	}

	public Label getLblAb02CCF() {
		return lblAb02CCF;
	}

	public Panel getPanel63() {
		return panel63;
	}

	public Panel getPanel64() {
		return panel64;
	}

	public ControleDeNavegacao getControleAb80() {
		return controleAb80;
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

	public Panel getPanel14() {
		return panel14;
	}

	public Panel getPanel15() {
		return panel15;
	}

	public Label getLblDa02DtVctoIni12() {
		return lblDa02DtVctoIni12;
	}

	public Label getLblDa02DtVctoFim12() {
		return lblDa02DtVctoFim12;
	}

	public Panel getPanel16() {
		return panel16;
	}

	public Label getLblDa02DtVctoIni13() {
		return lblDa02DtVctoIni13;
	}

	public Label getLblDa02DtVctoFim13() {
		return lblDa02DtVctoFim13;
	}

	public Button getBtnValesEntMostrar() {
		return btnValesEntMostrar;
	}

	public ScrollPane getScrollPane23() {
		return scrollPane23;
	}

	public Spread getSprEntVales() {
		return sprEntVales;
	}

	public Label getLabel26() {
		return label26;
	}

	public Label getLabel27() {
		return label27;
	}

	public Label getLabel28() {
		return label28;
	}

	public Panel getPanel30() {
		return panel30;
	}

	public Panel getPanel31() {
		return panel31;
	}

	public Label getLblDa02DtVctoIni14() {
		return lblDa02DtVctoIni14;
	}

	public Label getLblDa02DtVctoFim14() {
		return lblDa02DtVctoFim14;
	}

	public Panel getPanel52() {
		return panel52;
	}

	public Label getLblDa02DtVctoIni15() {
		return lblDa02DtVctoIni15;
	}

	public Label getLblDa02DtVctoFim15() {
		return lblDa02DtVctoFim15;
	}

	public Button getBtnValesMostrar() {
		return btnValesMostrar;
	}

	public Label getLabel29() {
		return label29;
	}

	public Label getLabel46() {
		return label46;
	}

	public Label getLabel49() {
		return label49;
	}

	public ScrollPane getScrollPane24() {
		return scrollPane24;
	}

	public Spread getSprVales() {
		return sprVales;
	}

	public Panel getPanel53() {
		return panel53;
	}

	public Panel getPanel54() {
		return panel54;
	}

	public Label getLabel50() {
		return label50;
	}

	public Label getLabel51() {
		return label51;
	}

	public TextFieldNavegacao getNvgDa40AdiantIni() {
		return nvgDa40AdiantIni;
	}

	public TextFieldNavegacao getNvgDa40AdiantFim() {
		return nvgDa40AdiantFim;
	}

	public ButtonList getBtlDa40Adiant() {
		return btlDa40Adiant;
	}

	public Panel getPanel55() {
		return panel55;
	}

	public RadioButton getRdoTpPagar() {
		return rdoTpPagar;
	}

	public RadioButton getRdoTpReceber() {
		return rdoTpReceber;
	}

	public RadioButton getRdoTpAmbos() {
		return rdoTpAmbos;
	}

	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}

	public Label getLabelAb80codigoIni() {
		return labelAb80codigoIni;
	}

	public TextFieldNavegacao getNvgAb80AdiantIni() {
		return nvgAb80AdiantIni;
	}

	public Label getLabelAb80codigoFin() {
		return labelAb80codigoFin;
	}

	public TextFieldNavegacao getNvgAb80AdiantFim() {
		return nvgAb80AdiantFim;
	}

	public ButtonList getBtlAb80Adiant() {
		return btlAb80Adiant;
	}

	public Label getLblAa80naAdiantIni() {
		return lblAa80naAdiantIni;
	}

	public Label getLblAa80naAdiantFim() {
		return lblAa80naAdiantFim;
	}

	public Panel getPnlPeriodo() {
		return pnlPeriodo;
	}

	public Label getLblDa02DtVctoIni16() {
		return lblDa02DtVctoIni16;
	}

	public Label getLblDa02DtVctoFim16() {
		return lblDa02DtVctoFim16;
	}

	public TextFieldData getTxtDataAdiantIni() {
		return txtDataAdiantIni;
	}

	public TextFieldData getTxtDataAdiantFim() {
		return txtDataAdiantFim;
	}

	public Button getBtnAdiantamentosMostrar() {
		return btnAdiantamentosMostrar;
	}

	public Panel getPanel56() {
		return panel56;
	}

	public ScrollPane getScrollPane25() {
		return scrollPane25;
	}

	public Spread getSprAdiantamentos() {
		return sprAdiantamentos;
	}

	public Panel getPanel57() {
		return panel57;
	}

	public ScrollPane getScrollPane29() {
		return scrollPane29;
	}

	public Spread getSprAdiantRealizados() {
		return sprAdiantRealizados;
	}

	public Panel getPanel58() {
		return panel58;
	}

	public Panel getPanel59() {
		return panel59;
	}

	public ScrollPane getScrollPane26() {
		return scrollPane26;
	}

	public Spread getSprAmortSRF() {
		return sprAmortSRF;
	}

	public Panel getPanel60() {
		return panel60;
	}

	public ScrollPane getScrollPane28() {
		return scrollPane28;
	}

	public Spread getSprAmortSCF() {
		return sprAmortSCF;
	}

	public ControleDeNavegacao getControleDa40AdiantIni() {
		return controleDa40AdiantIni;
	}

	public ControleDeNavegacao getControleDa40AdiantFim() {
		return controleDa40AdiantFim;
	}

	public ControleDeNavegacao getControleAb80AdiantIni() {
		return controleAb80AdiantIni;
	}

	public ControleDeNavegacao getControleAb80AdiantFim() {
		return controleAb80AdiantFim;
	}

	public CheckBox getChkRealizadoEntBaixados() {
		return chkRealizadoEntBaixados;
	}

	public TextFieldData getTxtValesEntEmisIni() {
		return txtValesEntEmisIni;
	}

	public TextFieldData getTxtValesEntEmisFin() {
		return txtValesEntEmisFin;
	}

	public TextFieldData getTxtValesEntPagIni() {
		return txtValesEntPagIni;
	}

	public TextFieldData getTxtValesEntPagFin() {
		return txtValesEntPagFin;
	}

	public TextFieldDecimal getTxtValesEntTotalValor() {
		return txtValesEntTotalValor;
	}

	
	public TextFieldDecimal getTxtValesEntTotalPago() {
		return txtValesEntTotalPago;
	}


	public TextFieldDecimal getTxtValesEntTotalSaldo() {
		return txtValesEntTotalSaldo;
	}


	public TextFieldData getTxtValesEmisIni() {
		return txtValesEmisIni;
	}


	public TextFieldData getTxtValesEmisFin() {
		return txtValesEmisFin;
	}


	public TextFieldData getTxtValesPagIni() {
		return txtValesPagIni;
	}


	public TextFieldData getTxtValesPagFin() {
		return txtValesPagFin;
	}


	public TextFieldDecimal getTxtValesTotalValor() {
		return txtValesTotalValor;
	}


	public TextFieldDecimal getTxtValesTotalPago() {
		return txtValesTotalPago;
	}


	public TextFieldDecimal getTxtValesTotalSaldo() {
		return txtValesTotalSaldo;
	}


	public ControleDeNavegacao getControleDa40ent() {
		return controleDa40ent;
	}


	public ControleDeNavegacao getControleDa40contrato() {
		return controleDa40contrato;
	}


	public ControleDeNavegacao getControleDa11ctac() {
		return controleDa11ctac;
	}


	public ControleDeNavegacao getControleEa01tipoSRF() {
		return controleEa01tipoSRF;
	}


	public ControleDeNavegacao getControleEa01tipoSCF() {
		return controleEa01tipoSCF;
	}


	public Decimal getCampoAmortAdiant() {
		return campoAmortAdiant;
	}


	public Ab39DAO getAb39Dao() {
		return ab39Dao;
	}


	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}


	public Ea01DAO getEa01Dao() {
		return ea01Dao;
	}


	public Ea018DAO getEa018Dao() {
		return ea018Dao;
	}


	public Da40DAO getDa40Dao() {
		return da40Dao;
	}

}
