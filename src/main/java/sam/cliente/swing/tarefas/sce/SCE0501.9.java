package sam.cliente.swing.tarefas.sce;
import sam.business.sce.SCEBO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa291DAO;
import sam.dao.cas.Aa33DAO;
import sam.dao.spp.Ba011DAO;
import sam.dao.spp.Ba111DAO;

/**
 * Process screen built on TelaProcesso. Its fields are the screen's components, business objects
 * and DAOs, and each one gets a public getter so other code can read the components and fill them
 * in.
 */
public class SCE0501 extends TelaProcesso {
	
	/**
	 * sceBo and srfBo are never assigned in the code shown here, so their getters return null
	 * until something else sets them.
	 */
	private SCEBO sceBo;
	private SRFBO srfBo;

	private Label label59;
	private TextFieldDecimal txtIndisponivel;
	private Panel panel17;
	private TextFieldDecimal txtPlanoProducaoPlanejado;
	private Label label60;
	private TextFieldDecimal txtDocumentoProcucaoPlanejado;
	private TextFieldDecimal txtSubDocumentoPlanejado;
	private Label label61;
	private Label label62;
	private Panel pnlLote2;
	private Label labelBc02localSaida11;
	private Label labelBc02localSaida12;
	private Panel pnlSerie2;
	/**
	 * chkSolicEmProcesso and chkSolicConcluida are independent check boxes, not a button group, so
	 * both, one or neither can be selected at once.
	 */
	private CheckBox chkSolicEmProcesso;
	private CheckBox chkSolicConcluida;
	private Panel panel12;
	private TabbedPane tabEspec;
	private Panel panel13;
	private Panel pnlSelecaoLctos;
	private Panel pnlLocal2;
	private Label labelBc02localSaida3;
	/**
	 * Initial and final fields here and below give the two ends of a range filter. Nothing in this
	 * class checks that the initial value is not greater than the final one.
	 */
	private TextFieldNavegacao nvgEspecLocalInicial;
	private Label labelBc02localSaida4;
	private TextFieldNavegacao nvgEspecLocalFinal;
	private ButtonList btlEspecAb19;
	private Panel pnlLote;
	private Label labelBc02localSaida5;
	private Label labelBc02localSaida6;
	private TextFieldString txtEspecLoteInicial;
	private TextFieldString txtEspecLoteFinal;
	private Panel pnlSerie;
	private Label labelBc02localSaida7;
	private Label labelBc02localSaida8;
	private TextFieldString txtEspcSerieInicial;
	private TextFieldString txtEspecSerieFinal;
	private Panel pnlData2;
	private Label label49;
	private Label label50;
	private TextFieldData txtEspecDataInicial;
	private TextFieldData txtEspecDataFinal;
	private ScrollPane scrTipoMovim2;
	private ListComponent lstEspecTipoMovim;
	private ScrollPane scrMovim2;
	private ListComponent lstEspecMovim;
	private Panel panel15;
	private TextFieldNavegacao nvgEspecAb15codigoInicial;
	private Label label51;
	private Label label52;
	private TextFieldNavegacao nvgEspecAb15codigoFinal;
	private ButtonList btlEspecAb15;
	private Label lblEspecAb15nomeInicial;
	private Label lblEspecAb15nomeFinal;
	private Label label53;
	private Label label54;
	private TextFieldInteger txtEspecNumInicial;
	private TextFieldInteger txtEspecNumFinal;
	private Panel pnlControleAa80;
	private Label labelAa80codigoIni;
	private TextFieldNavegacao nvgEspecAa80codigoInicial;
	private Label labelAa80codigoFin;
	private TextFieldNavegacao nvgEspecAa80codigoFinal;
	private ButtonList btlEspecAa80;
	private Label lblEspecAa80naInicial;
	private Label lblEspecAa80naFinal;
	private Panel pnlControleAb20;
	private Label labelAb20codigoIni;
	private TextFieldNavegacao nvgEspecAb20codigoIni;
	private Label lblEspecAb20nomeIni;
	private Label labelAb20codigoFin;
	private TextFieldNavegacao nvgEspecAb20codigoFin;
	private Label lblEspecAb20nomeFin;
	private ButtonList btlEspecAb20;
	private Panel pnlStatus;
	private Label labelBc02localSaida9;
	private TextFieldNavegacao nvgEspecStatusInicial;
	private Label labelBc02localSaida10;
	private TextFieldNavegacao nvgEspecStatusFinal;
	private ButtonList btlEspecAb54;
	private Panel pnlData3;
	private Label label55;
	private Label label56;
	private TextFieldData txtEspecDataInicialFabricacao;
	private TextFieldData txtEspecDataFinalFabricacao;
	private Panel panel16;
	private ScrollPane scrollPane1;
	private Spread sprEspecificacoes;
	private Label label57;
	private Button btnMontar;
	private ScrollPane scrComponentes;
	private Panel pnlEspecComponentes;
	/**
	 * rdoConjuncaoEspec and rdoDisjuncaoEspec choose how the specification criteria are combined.
	 * Any grouping between them is set up outside the code shown.
	 */
	private RadioButton rdoConjuncaoEspec;
	private RadioButton rdoDisjuncaoEspec;
	private Button btnFiltrarEspec;
	private Panel panel14;
	private ScrollPane scrEspecLctos;
	private Spread sprEspecLctos;
	private Label label58;
	/**
	 * ba011Dao and aa291Dao are only declared and exposed through getters. The code shown never
	 * creates them, so the getters can return null.
	 */
	private Ba011DAO ba011Dao;
	
	/**
	 * Navigation controls come in Inicial/Final pairs, one for each lower and upper bound of a
	 * range filter. Keep both ends of a pair in step when adding or renaming one.
	 */
	private ControleDeNavegacao controleEspecAb19Inicial;
	private ControleDeNavegacao controleEspecAb19Final;
	private ControleDeNavegacao controleEspecAa80codigoInicial;
	private ControleDeNavegacao controleEspecAa80codigoFinal;	
	private ControleDeNavegacao controleEspecAb15codigoInicial;
	private ControleDeNavegacao controleEspecAb15codigoFinal;
	private ControleDeNavegacao controleEspecAb20codigoInicial;
	private ControleDeNavegacao controleEspecAb20codigoFinal;
	private ControleDeNavegacao controleEspecAb54Inicial;
	private ControleDeNavegacao controleEspecAb54Final;
	private Aa291DAO aa291Dao;

	/**
	 * The two request-status boxes are read through these getters, so their states are checked by
	 * code outside this screen's own logic.
	 */
	public CheckBox getChkSolicEmProcesso() {
		return chkSolicEmProcesso;
	}

	public CheckBox getChkSolicConcluida() {
		return chkSolicConcluida;
	}

	public SCEBO getSceBo() {
		return sceBo;
	}

	public SRFBO getSrfBo() {
		return srfBo;
	}

	/**
	 * Starts as null and no code here assigns it, so callers of getAb50id must handle null until
	 * another part of the class sets it.
	 */
	private Long ab50id = null;
	/**
	 * Starts at 0 rather than null, so getMps can be unboxed without a null check while it keeps
	 * this default.
	 */
	private Integer mps = 0;

	public Long getAb50id() {
		return ab50id;
	}

	public Integer getMps() {
		return mps;
	}

	/**
	 * Everything from here down is a plain getter that returns the component reference itself, not
	 * a copy. Callers that change the returned component change what this screen shows.
	 */
	public Panel getPanel12() {
		return panel12;
	}

	public TabbedPane getTabEspec() {
		return tabEspec;
	}

	public Panel getPanel13() {
		return panel13;
	}

	public Panel getPnlSelecaoLctos() {
		return pnlSelecaoLctos;
	}

	public Panel getPnlLocal2() {
		return pnlLocal2;
	}

	public Label getLabelBc02localSaida3() {
		return labelBc02localSaida3;
	}

	public TextFieldNavegacao getNvgEspecLocalInicial() {
		return nvgEspecLocalInicial;
	}

	public Label getLabelBc02localSaida4() {
		return labelBc02localSaida4;
	}

	public TextFieldNavegacao getNvgEspecLocalFinal() {
		return nvgEspecLocalFinal;
	}


	/**
	 * This getter sits apart from the other Ab20 getters. The Ab20 group is pnlControleAb20,
	 * nvgEspecAb20codigoIni/Fin, the name labels and this button list.
	 */
	public ButtonList getBtlEspecAb20() {
		return btlEspecAb20;
	}

	public Panel getPnlLote() {
		return pnlLote;
	}

	public Label getLabelBc02localSaida5() {
		return labelBc02localSaida5;
	}

	public Label getLabelBc02localSaida6() {
		return labelBc02localSaida6;
	}

	public TextFieldString getTxtEspecLoteInicial() {
		return txtEspecLoteInicial;
	}

	public TextFieldString getTxtEspecLoteFinal() {
		return txtEspecLoteFinal;
	}

	public Panel getPnlSerie() {
		return pnlSerie;
	}

	public Label getLabelBc02localSaida7() {
		return labelBc02localSaida7;
	}

	public Label getLabelBc02localSaida8() {
		return labelBc02localSaida8;
	}

	public TextFieldString getTxtEspcSerieInicial() {
		return txtEspcSerieInicial;
	}

	public TextFieldString getTxtEspecSerieFinal() {
		return txtEspecSerieFinal;
	}

	public Panel getPnlData2() {
		return pnlData2;
	}

	public Label getLabel49() {
		return label49;
	}

	public Label getLabel50() {
		return label50;
	}

	public TextFieldData getTxtEspecDataInicial() {
		return txtEspecDataInicial;
	}

	public TextFieldData getTxtEspecDataFinal() {
		return txtEspecDataFinal;
	}

	public ScrollPane getScrTipoMovim2() {
		return scrTipoMovim2;
	}

	public ListComponent getLstEspecTipoMovim() {
		return lstEspecTipoMovim;
	}

	public ScrollPane getScrMovim2() {
		return scrMovim2;
	}

	public ListComponent getLstEspecMovim() {
		return lstEspecMovim;
	}

	public Panel getPanel15() {
		return panel15;
	}

	public TextFieldNavegacao getNvgEspecAb15codigoInicial() {
		return nvgEspecAb15codigoInicial;
	}

	public Label getLabel51() {
		return label51;
	}

	public Label getLabel52() {
		return label52;
	}

	public TextFieldNavegacao getNvgEspecAb15codigoFinal() {
		return nvgEspecAb15codigoFinal;
	}

	public Label getLblEspecAb15nomeInicial() {
		return lblEspecAb15nomeInicial;
	}

	public Label getLblEspecAb15nomeFinal() {
		return lblEspecAb15nomeFinal;
	}

	public Label getLabel53() {
		return label53;
	}

	public Label getLabel54() {
		return label54;
	}

	public TextFieldInteger getTxtEspecNumInicial() {
		return txtEspecNumInicial;
	}

	public TextFieldInteger getTxtEspecNumFinal() {
		return txtEspecNumFinal;
	}

	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}

	public Label getLabelAa80codigoIni() {
		return labelAa80codigoIni;
	}

	public TextFieldNavegacao getNvgEspecAa80codigoInicial() {
		return nvgEspecAa80codigoInicial;
	}

	public Label getLabelAa80codigoFin() {
		return labelAa80codigoFin;
	}

	public TextFieldNavegacao getNvgEspecAa80codigoFinal() {
		return nvgEspecAa80codigoFinal;
	}


	/**
	 * Part of the Aa80 range group, along with pnlControleAa80, the code fields and the na labels.
	 */
	public ButtonList getBtlEspecAa80() {
		return btlEspecAa80;
	}

	public Label getLblEspecAa80naInicial() {
		return lblEspecAa80naInicial;
	}

	public Label getLblEspecAa80naFinal() {
		return lblEspecAa80naFinal;
	}

	public Panel getPnlControleAb20() {
		return pnlControleAb20;
	}

	public Label getLabelAb20codigoIni() {
		return labelAb20codigoIni;
	}

	public TextFieldNavegacao getNvgEspecAb20codigoIni() {
		return nvgEspecAb20codigoIni;
	}

	public Label getLblEspecAb20nomeIni() {
		return lblEspecAb20nomeIni;
	}

	public Label getLabelAb20codigoFin() {
		return labelAb20codigoFin;
	}

	public TextFieldNavegacao getNvgEspecAb20codigoFin() {
		return nvgEspecAb20codigoFin;
	}

	public Label getLblEspecAb20nomeFin() {
		return lblEspecAb20nomeFin;
	}


	public Panel getPnlStatus() {
		return pnlStatus;
	}

	public Label getLabelBc02localSaida9() {
		return labelBc02localSaida9;
	}

	public TextFieldNavegacao getNvgEspecStatusInicial() {
		return nvgEspecStatusInicial;
	}

	public Label getLabelBc02localSaida10() {
		return labelBc02localSaida10;
	}

	public TextFieldNavegacao getNvgEspecStatusFinal() {
		return nvgEspecStatusFinal;
	}


	/**
	 * Part of the status range group, along with pnlStatus, nvgEspecStatusInicial/Final and the
	 * Ab54 navigation controls.
	 */
	public ButtonList getBtlEspecAb54() {
		return btlEspecAb54;
	}

	public Panel getPnlData3() {
		return pnlData3;
	}

	public Label getLabel55() {
		return label55;
	}

	public Label getLabel56() {
		return label56;
	}

	public TextFieldData getTxtEspecDataInicialFabricacao() {
		return txtEspecDataInicialFabricacao;
	}

	public TextFieldData getTxtEspecDataFinalFabricacao() {
		return txtEspecDataFinalFabricacao;
	}

	public Panel getPanel16() {
		return panel16;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * Spread that holds the specification lines. btnMontar and btnFiltrarEspec work with it and
	 * with sprEspecLctos.
	 */
	public Spread getSprEspecificacoes() {
		return sprEspecificacoes;
	}

	public Label getLabel57() {
		return label57;
	}

	public Button getBtnMontar() {
		return btnMontar;
	}

	public ScrollPane getScrComponentes() {
		return scrComponentes;
	}

	public Panel getPnlEspecComponentes() {
		return pnlEspecComponentes;
	}

	public RadioButton getRdoConjuncaoEspec() {
		return rdoConjuncaoEspec;
	}

	public RadioButton getRdoDisjuncaoEspec() {
		return rdoDisjuncaoEspec;
	}

	public Button getBtnFiltrarEspec() {
		return btnFiltrarEspec;
	}

	public Panel getPanel14() {
		return panel14;
	}

	public ScrollPane getScrEspecLctos() {
		return scrEspecLctos;
	}

	public Spread getSprEspecLctos() {
		return sprEspecLctos;
	}

	public Label getLabel58() {
		return label58;
	}


	public Ba011DAO getBa011Dao() {
		return ba011Dao;
	}

	public ButtonList getBtlEspecAb19() {
		return btlEspecAb19;
	}

	public ButtonList getBtlEspecAb15() {
		return btlEspecAb15;
	}

	public ControleDeNavegacao getControleEspecAb19Inicial() {
		return controleEspecAb19Inicial;
	}

	public ControleDeNavegacao getControleEspecAb19Final() {
		return controleEspecAb19Final;
	}

	public ControleDeNavegacao getControleEspecAa80codigoInicial() {
		return controleEspecAa80codigoInicial;
	}

	public ControleDeNavegacao getControleEspecAa80codigoFinal() {
		return controleEspecAa80codigoFinal;
	}

	public ControleDeNavegacao getControleEspecAb15codigoInicial() {
		return controleEspecAb15codigoInicial;
	}

	public ControleDeNavegacao getControleEspecAb15codigoFinal() {
		return controleEspecAb15codigoFinal;
	}

	public ControleDeNavegacao getControleEspecAb20codigoInicial() {
		return controleEspecAb20codigoInicial;
	}

	public ControleDeNavegacao getControleEspecAb20codigoFinal() {
		return controleEspecAb20codigoFinal;
	}

	public ControleDeNavegacao getControleEspecAb54Inicial() {
		return controleEspecAb54Inicial;
	}

	public ControleDeNavegacao getControleEspecAb54Final() {
		return controleEspecAb54Final;
	}

	public Aa291DAO getAa291Dao() {
		return aa291Dao;
	}


	public Label getLabel59() {
		return label59;
	}

	public TextFieldDecimal getTxtIndisponivel() {
		return txtIndisponivel;
	}


	public Panel getPanel17() {
		return panel17;
	}

	public TextFieldDecimal getTxtPlanoProducaoPlanejado() {
		return txtPlanoProducaoPlanejado;
	}

	public Label getLabel60() {
		return label60;
	}

	public TextFieldDecimal getTxtDocumentoProcucaoPlanejado() {
		return txtDocumentoProcucaoPlanejado;
	}

	public TextFieldDecimal getTxtSubDocumentoPlanejado() {
		return txtSubDocumentoPlanejado;
	}

	public Label getLabel61() {
		return label61;
	}

	public Label getLabel62() {
		return label62;
	}

	public Panel getPnlLote2() {
		return pnlLote2;
	}

	public Label getLabelBc02localSaida11() {
		return labelBc02localSaida11;
	}

	public Label getLabelBc02localSaida12() {
		return labelBc02localSaida12;
	}

	/**
	 * Lote and série getters in this block belong to the second lote/série panels (pnlLote2,
	 * pnlSerie2). They are separate from the Espec fields on the specification tab.
	 */
	public TextFieldString getTxtLoteInicial() {
		return txtLoteInicial;
	}

	public TextFieldString getTxtLoteFinal() {
		return txtLoteFinal;
	}

	public Panel getPnlSerie2() {
		return pnlSerie2;
	}

	public Label getLabelBc02localSaida13() {
		return labelBc02localSaida13;
	}

	public Label getLabelBc02localSaida14() {
		return labelBc02localSaida14;
	}

	public TextFieldString getTxtSerieInicial() {
		return txtSerieInicial;
	}

	public TextFieldString getTxtSerieFinal() {
		return txtSerieFinal;
	}

	public TabbedPane getTabbedPane2() {
		return tabbedPane2;
	}

	public Panel getPanel18() {
		return panel18;
	}

	/**
	 * Both options can be read at once, so code using them has to decide what to do when both or
	 * neither are checked.
	 */
	public CheckBox getChkNaoCriadosDocumentosProducao() {
		return chkNaoCriadosDocumentosProducao;
	}

	public CheckBox getChkCriadosDocumentosProducao() {
		return chkCriadosDocumentosProducao;
	}

	public Label getLabel63() {
		return label63;
	}

	public Panel getPanel19() {
		return panel19;
	}

	public Panel getPanel20() {
		return panel20;
	}

	public Ba111DAO getBa111Dao() {
		return ba111Dao;
	}

	public Aa33DAO getAa33Dao() {
		return aa33Dao;
	}

	public TextFieldDecimal getTxtTotalQuantidadeDocumentoProducao() {
		return txtTotalQuantidadeDocumentoProducao;
	}

	public Label getLabel64() {
		return label64;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public Spread getSprSubDoc() {
		return sprSubDoc;
	}

	public Button getBtnMostrarSubDocumentos() {
		return btnMostrarSubDocumentos;
	}

	/**
	 * The sub-document filters come in opposing pairs (encerrados and not, último processo and
	 * not). Each pair works like the production-document boxes, with both or neither possible.
	 */
	public CheckBox getChkSubdocEncerrados() {
		return chkSubdocEncerrados;
	}

	public CheckBox getChkSubDocNaoEncerrados() {
		return chkSubDocNaoEncerrados;
	}

	public CheckBox getChkSubDocUltimoProcesso() {
		return chkSubDocUltimoProcesso;
	}

	public CheckBox getChkSubDocNaoUltimoProcesso() {
		return chkSubDocNaoUltimoProcesso;
	}

	/**
	 * The sub-document totals are display fields for quantity, completed quantity and balance
	 * still to complete. This class does no arithmetic to keep them consistent.
	 */
	public TextFieldDecimal getTxtSubDocTotalQuantidade() {
		return txtSubDocTotalQuantidade;
	}

	public TextFieldDecimal getTxtSubDocTotalQtdeConcluida() {
		return txtSubDocTotalQtdeConcluida;
	}

	public TextFieldDecimal getTxtSubDocTotalSaldoConcluir() {
		return txtSubDocTotalSaldoConcluir;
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

	public Label getLabel69() {
		return label69;
	}

	public TextFieldDecimal getTxtEmProducao() {
		return txtEmProducao;
	}

	/**
	 * Production plan totals shown for net need, the amount already assigned and the amount still
	 * to assign. Any derivation between them happens outside these getters.
	 */
	public TextFieldDecimal getTxtTotalPlanoProducaoNecLiquida() {
		return txtTotalPlanoProducaoNecLiquida;
	}

	public TextFieldDecimal getTxtTotalPlanoProducaoDestinada() {
		return txtTotalPlanoProducaoDestinada;
	}

	public TextFieldDecimal getTxtTotalPlanoProducaoSaldoDestinar() {
		return txtTotalPlanoProducaoSaldoDestinar;
	}

	public Label getLabel70() {
		return label70;
	}

	public Label getLabel71() {
		return label71;
	}

	public Label getLabel72() {
		return label72;
	}

	public Label getLabel73() {
		return label73;
	}

	public Label getLabel74() {
		return label74;
	}

	public Label getLabel75() {
		return label75;
	}

	public Label getLabel76() {
		return label76;
	}

	public Label getLabel77() {
		return label77;
	}

	/**
	 * Stock parameter fields are only exposed here. This class sets no ordering between minimum,
	 * safety and maximum.
	 */
	public TextFieldDecimal getTxtEstoqueMaximo() {
		return txtEstoqueMaximo;
	}

	public TextFieldDecimal getTxtEstoqueMinimo() {
		return txtEstoqueMinimo;
	}

	public TextFieldDecimal getTxtEstoqueSeguranca() {
		return txtEstoqueSeguranca;
	}

	public TextFieldDecimal getTxtPontoDePedido() {
		return txtPontoDePedido;
	}

	public TextFieldInteger getTxtLeadTime() {
		return txtLeadTime;
	}

	public Label getLabel78() {
		return label78;
	}

	/**
	 * This pair of radio buttons picks whether delivered orders are counted by order or by
	 * document/NF.
	 */
	public RadioButton getRdoPedidoPedEntregues() {
		return rdoPedidoPedEntregues;
	}

	public RadioButton getRdoDocNFPedEntregues() {
		return rdoDocNFPedEntregues;
	}

	public Panel getPnlStatus2() {
		return pnlStatus2;
	}

	public Label getLabelBc02localSaida15() {
		return labelBc02localSaida15;
	}

	public TextFieldNavegacao getNvgStatusInicial() {
		return nvgStatusInicial;
	}

	public Label getLabelBc02localSaida16() {
		return labelBc02localSaida16;
	}

	public TextFieldNavegacao getNvgStatusFinal() {
		return nvgStatusFinal;
	}

	public ButtonList getBtlAb54() {
		return btlAb54;
	}

	public Label getLabel79() {
		return label79;
	}

	public Label getLabel80() {
		return label80;
	}

	/**
	 * Second Ab54 status range pair, separate from controleEspecAb54Inicial/Final used on the
	 * specification tab.
	 */
	public ControleDeNavegacao getControleAb54Inicial() {
		return controleAb54Inicial;
	}

	public ControleDeNavegacao getControleAb54Final() {
		return controleAb54Final;
	}

}
