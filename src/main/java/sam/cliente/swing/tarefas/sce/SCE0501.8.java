package sam.cliente.swing.tarefas.sce;

import sam.business.sce.Bc03BO;
import sam.business.scv.Ea01BO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab501DAO;
import sam.dao.cgs.Ab59DAO;
import sam.dao.cgs.Ab601DAO;
import sam.dao.sce.Bc02DAO;
import sam.dao.sce.Bc05DAO;
import sam.dao.scv.Cb01DAO;
import sam.dao.scv.Cb021DAO;
import sam.dao.scv.Cb031DAO;
import sam.dao.scv.Cb041DAO;
import sam.dao.spp.Ba10DAO;
import sam.dao.srf.Ea011DAO;
import sam.dao.srf.Ea018DAO;
import sam.types.Decimal;

/**
 * Classe SCE0501 que representa a consulta de saldo de estoque
 */

public class SCE0501 extends TelaProcesso {

	/**
	 * The screen keeps every component in a field, and each getter returns that same instance, not
	 * a copy. A caller that changes a returned component changes what this screen shows.
	 */
	private TabbedPane tabItens;
	private Panel pnlSaldos;
	private ScrollPane scrSaldos;
	private Spread sprSaldos;
	private TextFieldDecimal txtSaldoAtual;
	private TextFieldDecimal txtDisponivel;
	private TextFieldDecimal txtVenda;
	private TextFieldDecimal txtCompra;
	private Label label23;
	private TextFieldDecimal txtLiquido;
	private Panel panel3;
	private ScrollPane scrSaldosMensais;
	private Spread sprSaldosMensais;
	private Panel pnlLancamentos;
	private Panel pnlData;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private TextFieldNavegacao nvgBc02ent;
	private ScrollPane scrTipoMovim;
	private ScrollPane scrMovim;
	private Panel pnlLocal;
	private TextFieldNavegacao nvgLocalInicial;
	private TextFieldNavegacao nvgLocalFinal;
	private ButtonList btlAb19;
	private TextFieldDecimal txtSaldoInicial;
	private ScrollPane scrLctos;
	private Spread sprLctos;
	private Button btnMostrarLancamentos;
	private Panel pnlPreReserva;
	private ScrollPane scrPreReserva;
	private Spread sprPreReserva;
	private TextFieldDecimal txtTotalPreReserva;
	private Panel pnlDocProducao;
	private CheckBox chkAprovados;
	private ScrollPane scrDocProd;
	private Spread sprDocProd;
	private CheckBox chkCancelados;
	private CheckBox chkNaoAprovados;
	private CheckBox chkNaoCancelados;
	private Panel panel8;
	private ScrollPane scrTabPreco;
	private Spread sprTabPreco;
	private Panel pnlPedidos;
	private ScrollPane scrPedidosCompra;
	private Spread sprPedidosCompra;
	private ScrollPane scrPedidosVenda;
	private Spread sprPedidosVenda;
	private Label label25;
	private Label label26;
	/**
	 * The purchase-order totals here and the sales-order totals below form two parallel sets of
	 * five fields. When one side gains, loses or renames a total, the matching getter on the other
	 * side is a separate member and does not follow.
	 */
	private TextFieldDecimal txtTotalQtdeFatPedCompra;
	private TextFieldDecimal txtTotalSaldoPedCompra;
	private TextFieldDecimal txtTotalQtdeDocPedCompra;
	private TextFieldDecimal txtTotalPedCompra;
	private TextFieldDecimal txtTotalQtdeSCEPedCompra;
	private TextFieldDecimal txtTotalQtdeFatPedVenda;
	private TextFieldDecimal txtTotalSaldoPedVenda;
	private TextFieldDecimal txtTotalQtdeDocPedVenda;
	private TextFieldDecimal txtTotalPedVenda;
	private TextFieldDecimal txtTotalQtdeSCEPedVenda;
	private Label label27;
	private Label label28;
	private Label label29;
	private Label label30;
	private Label label31;
	private Label label32;
	private Label label33;
	private Label label34;
	private Label label35;
	private Label label36;
	/**
	 * The purchase-order radio buttons come in a set of three, and so do the sales-order buttons.
	 * The grouping between them is not set in this class, so the getters alone do not show which
	 * one is currently selected.
	 */
	private RadioButton rdoPedCompra;
	private RadioButton rdoPedCompraOutros;
	private RadioButton rdoPedCompraAmbos;
	private RadioButton rdoPedVenda;
	private RadioButton rdoPedVendaOutro;
	private RadioButton rdoPedVendaAmbos;
	private Panel panel2;
	private RadioButton rdoPedEntregueCompra;
	private RadioButton rdoPedEntregueVenda;
	private ScrollPane scrPedidosEntregues;
	private Spread sprPedidosEntregues;
	private Label label19;
	private TextFieldData txtDataInicialPedEntregue;
	private Label label20;
	private TextFieldData txtDataFinalPedEntregue;
	private Button btnMostrarPedidosEntregues;
	private Panel pnlDocumentos;
	private Label label21;
	private TextFieldData txtDataInicialDoc;
	private Label label22;
	private TextFieldData txtDataFinalDoc;
	private RadioButton rdoEntrada;
	private RadioButton rdoSaida;
	private Button btnMostrarDocumentosEntradaSaida;
	private ScrollPane scrDocumentos;
	private Spread sprDocumentos;
	private Panel panel4;
	private ScrollPane scrFornecedoresHomologados;
	private Spread sprFornecedoresHomologados;
	private Panel panel5;
	private ScrollPane scrSolicitacoes;
	private Spread sprSolicitacoes;
	private Panel panel6;
	private ScrollPane scrOrdensSupr;
	private Spread sprOrdensSupr;
	private Panel panel7;
	private ScrollPane scrOrdensCpra;
	private Spread sprOrdensCpra;
	private TabbedPane tabbedPane1;
	private PanelRadioMPS pnlMPS;
	private TextFieldNavegacao nvgAb50reduzido;
	private TextFieldNavegacao nvgAb50livre;
	private TextFieldNavegacao nvgAb50ean;
	private TextFieldNavegacao nvgAb50na;
	private Label lblAb50tipo;
	private ComboBox cmbAb50tipo;
	private Label label24;
	private TextFieldDecimal txtAliqIPI;
	private ScrollPane scrUnidCpra;
	private Spread sprUnidCpra;

	/**
	 * Each getter only returns its field. It has no side effects, so call order between getters
	 * does not matter. It returns whatever the field holds at the time of the call.
	 */
	public TabbedPane getTabItens() {
		return tabItens;
	}

	public Panel getPnlSaldos() {
		return pnlSaldos;
	}

	public ScrollPane getScrSaldos() {
		return scrSaldos;
	}

	public Spread getSprSaldos() {
		return sprSaldos;
	}

	public TextFieldDecimal getTxtSaldoAtual() {
		return txtSaldoAtual;
	}

	public TextFieldDecimal getTxtDisponivel() {
		return txtDisponivel;
	}

	public TextFieldDecimal getTxtVenda() {
		return txtVenda;
	}

	public TextFieldDecimal getTxtCompra() {
		return txtCompra;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public ScrollPane getScrSaldosMensais() {
		return scrSaldosMensais;
	}

	public Spread getSprSaldosMensais() {
		return sprSaldosMensais;
	}

	public Panel getPnlLancamentos() {
		return pnlLancamentos;
	}

	public Panel getPnlData() {
		return pnlData;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public TextFieldNavegacao getNvgBc02ent() {
		return nvgBc02ent;
	}

	public ScrollPane getScrTipoMovim() {
		return scrTipoMovim;
	}

	public ScrollPane getScrMovim() {
		return scrMovim;
	}

	public Panel getPnlLocal() {
		return pnlLocal;
	}

	public TextFieldNavegacao getNvgLocalInicial() {
		return nvgLocalInicial;
	}

	public TextFieldNavegacao getNvgLocalFinal() {
		return nvgLocalFinal;
	}

	public ButtonList getBtlAb19() {
		return btlAb19;
	}

	public TextFieldDecimal getTxtSaldoInicial() {
		return txtSaldoInicial;
	}

	public ScrollPane getScrLctos() {
		return scrLctos;
	}

	public Spread getSprLctos() {
		return sprLctos;
	}

	public Button getBtnMostrarLancamentos() {
		return btnMostrarLancamentos;
	}

	public Panel getPnlPreReserva() {
		return pnlPreReserva;
	}

	public ScrollPane getScrPreReserva() {
		return scrPreReserva;
	}

	public Spread getSprPreReserva() {
		return sprPreReserva;
	}

	public TextFieldDecimal getTxtTotalPreReserva() {
		return txtTotalPreReserva;
	}

	public Panel getPnlDocProducao() {
		return pnlDocProducao;
	}

	public CheckBox getChkAprovados() {
		return chkAprovados;
	}

	public ScrollPane getScrDocProd() {
		return scrDocProd;
	}

	public Spread getSprDocProd() {
		return sprDocProd;
	}

	public CheckBox getChkCancelados() {
		return chkCancelados;
	}

	public CheckBox getChkNaoAprovados() {
		return chkNaoAprovados;
	}

	public CheckBox getChkNaoCancelados() {
		return chkNaoCancelados;
	}

	public Panel getPanel8() {
		return panel8;
	}

	public ScrollPane getScrTabPreco() {
		return scrTabPreco;
	}

	public Spread getSprTabPreco() {
		return sprTabPreco;
	}

	public Panel getPnlPedidos() {
		return pnlPedidos;
	}

	public ScrollPane getScrPedidosCompra() {
		return scrPedidosCompra;
	}

	public Spread getSprPedidosCompra() {
		return sprPedidosCompra;
	}

	public ScrollPane getScrPedidosVenda() {
		return scrPedidosVenda;
	}

	public Spread getSprPedidosVenda() {
		return sprPedidosVenda;
	}

	public Label getLabel25() {
		return label25;
	}

	public Label getLabel26() {
		return label26;
	}

	public TextFieldDecimal getTxtTotalQtdeFatPedCompra() {
		return txtTotalQtdeFatPedCompra;
	}

	public TextFieldDecimal getTxtTotalSaldoPedCompra() {
		return txtTotalSaldoPedCompra;
	}

	public TextFieldDecimal getTxtTotalQtdeDocPedCompra() {
		return txtTotalQtdeDocPedCompra;
	}

	public TextFieldDecimal getTxtTotalPedCompra() {
		return txtTotalPedCompra;
	}

	public TextFieldDecimal getTxtTotalQtdeSCEPedCompra() {
		return txtTotalQtdeSCEPedCompra;
	}

	public TextFieldDecimal getTxtTotalQtdeFatPedVenda() {
		return txtTotalQtdeFatPedVenda;
	}

	public TextFieldDecimal getTxtTotalSaldoPedVenda() {
		return txtTotalSaldoPedVenda;
	}

	public TextFieldDecimal getTxtTotalQtdeDocPedVenda() {
		return txtTotalQtdeDocPedVenda;
	}

	public TextFieldDecimal getTxtTotalPedVenda() {
		return txtTotalPedVenda;
	}

	public TextFieldDecimal getTxtTotalQtdeSCEPedVenda() {
		return txtTotalQtdeSCEPedVenda;
	}

	public Label getLabel27() {
		return label27;
	}

	public Label getLabel28() {
		return label28;
	}

	public Label getLabel29() {
		return label29;
	}

	public Label getLabel30() {
		return label30;
	}

	public Label getLabel31() {
		return label31;
	}

	public Label getLabel32() {
		return label32;
	}

	public Label getLabel33() {
		return label33;
	}

	public Label getLabel34() {
		return label34;
	}

	public Label getLabel35() {
		return label35;
	}

	public Label getLabel36() {
		return label36;
	}

	public RadioButton getRdoPedCompra() {
		return rdoPedCompra;
	}

	public RadioButton getRdoPedCompraOutros() {
		return rdoPedCompraOutros;
	}

	public RadioButton getRdoPedCompraAmbos() {
		return rdoPedCompraAmbos;
	}

	public RadioButton getRdoPedVenda() {
		return rdoPedVenda;
	}

	public RadioButton getRdoPedVendaOutro() {
		return rdoPedVendaOutro;
	}

	public RadioButton getRdoPedVendaAmbos() {
		return rdoPedVendaAmbos;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public RadioButton getRdoPedEntregueCompra() {
		return rdoPedEntregueCompra;
	}

	public RadioButton getRdoPedEntregueVenda() {
		return rdoPedEntregueVenda;
	}

	public ScrollPane getScrPedidosEntregues() {
		return scrPedidosEntregues;
	}

	public Spread getSprPedidosEntregues() {
		return sprPedidosEntregues;
	}

	public Label getLabel19() {
		return label19;
	}

	public TextFieldData getTxtDataInicialPedEntregue() {
		return txtDataInicialPedEntregue;
	}

	public Label getLabel20() {
		return label20;
	}

	public TextFieldData getTxtDataFinalPedEntregue() {
		return txtDataFinalPedEntregue;
	}

	public Button getBtnMostrarPedidosEntregues() {
		return btnMostrarPedidosEntregues;
	}

	public Panel getPnlDocumentos() {
		return pnlDocumentos;
	}

	public Label getLabel21() {
		return label21;
	}

	public TextFieldData getTxtDataInicialDoc() {
		return txtDataInicialDoc;
	}

	public Label getLabel22() {
		return label22;
	}

	public TextFieldData getTxtDataFinalDoc() {
		return txtDataFinalDoc;
	}

	public RadioButton getRdoEntrada() {
		return rdoEntrada;
	}

	public RadioButton getRdoSaida() {
		return rdoSaida;
	}

	public Button getBtnMostrarDocumentosEntradaSaida() {
		return btnMostrarDocumentosEntradaSaida;
	}

	public ScrollPane getScrDocumentos() {
		return scrDocumentos;
	}

	public Spread getSprDocumentos() {
		return sprDocumentos;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public ScrollPane getScrFornecedoresHomologados() {
		return scrFornecedoresHomologados;
	}

	public Spread getSprFornecedoresHomologados() {
		return sprFornecedoresHomologados;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public ScrollPane getScrSolicitacoes() {
		return scrSolicitacoes;
	}

	public Spread getSprSolicitacoes() {
		return sprSolicitacoes;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public ScrollPane getScrOrdensSupr() {
		return scrOrdensSupr;
	}

	public Spread getSprOrdensSupr() {
		return sprOrdensSupr;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public ScrollPane getScrOrdensCpra() {
		return scrOrdensCpra;
	}

	public Spread getSprOrdensCpra() {
		return sprOrdensCpra;
	}

	public PanelRadioMPS getPnlMPS() {
		return pnlMPS;
	}

	public TextFieldNavegacao getNvgAb50reduzido() {
		return nvgAb50reduzido;
	}

	public TextFieldNavegacao getNvgAb50livre() {
		return nvgAb50livre;
	}

	public TextFieldNavegacao getNvgAb50ean() {
		return nvgAb50ean;
	}

	public TextFieldNavegacao getNvgAb50na() {
		return nvgAb50na;
	}

	public Label getLblAb50tipo() {
		return lblAb50tipo;
	}

	public ComboBox getCmbAb50tipo() {
		return cmbAb50tipo;
	}

	public Label getLabel24() {
		return label24;
	}

	public TextFieldDecimal getTxtAliqIPI() {
		return txtAliqIPI;
	}

	public ScrollPane getScrUnidCpra() {
		return scrUnidCpra;
	}

	public Spread getSprUnidCpra() {
		return sprUnidCpra;
	}

	public Label getLabel23() {
		return label23;
	}

	public TextFieldDecimal getTxtLiquido() {
		return txtLiquido;
	}

	public TabbedPane getTabbedPane1() {
		return tabbedPane1;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public Panel getPanel10() {
		return panel10;
	}

	public Label getLabel37() {
		return label37;
	}

	public TextFieldString getTxtCodBarSam() {
		return txtCodBarSam;
	}

	public Label getLabel38() {
		return label38;
	}

	public TextFieldString getTxtItemEtiqueta() {
		return txtItemEtiqueta;
	}

	public Label getLabel39() {
		return label39;
	}

	public TextFieldData getTxtEmissaoEtiqueta() {
		return txtEmissaoEtiqueta;
	}

	public Label getLabel40() {
		return label40;
	}

	public Label getLabel41() {
		return label41;
	}

	public Label getLabel42() {
		return label42;
	}

	public TextFieldDecimal getTxtQuantidadeEtiqueta() {
		return txtQuantidadeEtiqueta;
	}

	public TextFieldString getTxtLoteEtiqueta() {
		return txtLoteEtiqueta;
	}

	public TextFieldString getTxtSerieEtiqueta() {
		return txtSerieEtiqueta;
	}

	public Label getLabel43() {
		return label43;
	}

	public Label getLabel44() {
		return label44;
	}

	public TextFieldString getTxtDocumentoEtiqueta() {
		return txtDocumentoEtiqueta;
	}

	public TextFieldString getTxtEntidadeEtiqueta() {
		return txtEntidadeEtiqueta;
	}

	public ControleDeNavegacao getControleAb50item() {
		return controleAb50item;
	}

	public ControleDeNavegacao getControleAa80ent() {
		return controleAa80ent;
	}

	public ControleDeNavegacao getControleAb19Inicial() {
		return controleAb19Inicial;
	}

	public ControleDeNavegacao getControleAb19Final() {
		return controleAb19Final;
	}

	/**
	 * The DAO and BO getters return the same instances the screen works with, so anything a caller
	 * does through them acts on the screen's own collaborators.
	 */
	public Ab59DAO getAb59Dao() {
		return ab59Dao;
	}

	public Bc02DAO getBc02Dao() {
		return bc02Dao;
	}

	public Bc05DAO getBc05Dao() {
		return bc05Dao;
	}

	public Ba10DAO getBa10Dao() {
		return ba10Dao;
	}

	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public Ea011DAO getEa011Dao() {
		return ea011Dao;
	}

	public Ea018DAO getEa018Dao() {
		return ea018Dao;
	}

	public Cb01DAO getCb01Dao() {
		return cb01Dao;
	}

	public Cb021DAO getCb021Dao() {
		return cb021Dao;
	}

	public Cb031DAO getCb031Dao() {
		return cb031Dao;
	}

	public Cb041DAO getCb041Dao() {
		return cb041Dao;
	}

	public Ab501DAO getAb501Dao() {
		return ab501Dao;
	}

	public Ab601DAO getAb601Dao() {
		return ab601Dao;
	}

	public Aa131DAO getAa131dao() {
		return aa131dao;
	}

	public Ea01BO getEa01Bo() {
		return ea01Bo;
	}

	public Bc03BO getBc03Bo() {
		return bc03Bo;
	}

	/**
	 * The Decimal getters return the held Decimal reference as it is, without copying or rounding
	 * it.
	 */
	public Decimal getCampoQtdeFat() {
		return campoQtdeFat;
	}

	public Decimal getCampoDocUnit() {
		return campoDocUnit;
	}

	public Decimal getCampoDocTotal() {
		return campoDocTotal;
	}

	public Decimal getCampoDocQtde() {
		return campoDocQtde;
	}

	public Decimal getCampoQtdeSCE() {
		return campoQtdeSCE;
	}

	/**
	 * This accessor follows the boolean "is" naming form rather than "get". Code that looks up
	 * properties by name needs "loadTela" with the "is" prefix.
	 */
	public boolean isLoadTela() {
		return loadTela;
	}

	public CheckBox getChkPlanoPlanejado() {
		return chkPlanoPlanejado;
	}

	public CheckBox getChkPlanoEmProcesso() {
		return chkPlanoEmProcesso;
	}

	public CheckBox getChkPlanoConcluido() {
		return chkPlanoConcluido;
	}

	public ScrollPane getSrcPlanoProd() {
		return srcPlanoProd;
	}

	public Spread getSprPlanoProd() {
		return sprPlanoProd;
	}

	public Button getBtnMostrarPlanosProducao() {
		return btnMostrarPlanosProducao;
	}

	public Label getLabel47() {
		return label47;
	}

	public TextFieldData getTxtDataInicialEntregaNF() {
		return txtDataInicialEntregaNF;
	}

	public Label getLabel48() {
		return label48;
	}

	public TextFieldData getTxtDataFinalEntregaNF() {
		return txtDataFinalEntregaNF;
	}

	public Label getLabel45() {
		return label45;
	}

	public TextFieldData getTxtDataInicialSolic() {
		return txtDataInicialSolic;
	}

	public Label getLabel46() {
		return label46;
	}

	public TextFieldData getTxtDataFinalSolic() {
		return txtDataFinalSolic;
	}

	public Button getBtnMostrarSolicitacoes() {
		return btnMostrarSolicitacoes;
	}

	public CheckBox getChkSolicCriada() {
		return chkSolicCriada;
	}

}
