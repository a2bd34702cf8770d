package sam.cliente.swing.tarefas.spp;

import java.awt.Frame;
import java.util.List;
import sam.business.spp.SPP0201BO;
import sam.business.spp.SPPBO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cgs.Ab50LBO;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.spp.Ba011DAO;
import sam.dao.spp.Ba01DAO;
import sam.dao.spp.Ba10DAO;
import sam.dao.spp.Ba111DAO;
import sam.types.Decimal;
import sam.vo.cas.Aa30;
import sam.vo.spp.Ba10;

/**
 * Tela de cadastro dos documentos de produção (dados gerais).
 */
public class SPP0201 extends TelaCadastro {
	
	private Panel panel1;
	private Label labelBa10tipo;
	private Label lblBa10num;
	private TextFieldInteger txtBa10num;
	private Label lblBa10data;
	private TextFieldData txtBa10data;
	private Label lblBa10entrega;
	private TextFieldData txtBa10entrega;
	private TextFieldNavegacao nvgBa10tipo;
	private Label lblAb15nome;
	private TabbedPane tab;
	private Panel pnlDadosGerais;
	private Label lblBa10qto;
	private TextFieldDecimal txtBa10qto;
	private Label lblBa10qta;
	private TextFieldDecimal txtBa10qta;
	private Panel pnlEntidade;
	private TextFieldNavegacao nvgBa10ent;
	private TextFieldNavegacao nvgAa80na;
	private TextFieldNavegacao nvgAa80ni;
	private Panel pnlCancelamento;
	private TextFieldString txtBa10cancmotivo;
	private Label lblBa10cancdata;
	private TextFieldData txtBa10cancdata;
	private Label lblBa10cancuser;
	private TextFieldString txtBa10cancuser;
	private Label lblBa10cancmotivo;
	private Panel pnlObs;
	private ScrollPane scrollPane1;
	private TextArea txtBa10obs;
	private Panel pnlCustos;
	private Label lblBa10plancomp;
	private TextFieldDecimal txtBa10plancomp;
	private TextFieldDecimal txtBa10realcomp;
	private Label lblBa10planproc;
	private TextFieldDecimal txtBa10planproc;
	private TextFieldDecimal txtBa10realproc;
	private Label lblBa10planindireto;
	private TextFieldDecimal txtBa10planindireto;
	private TextFieldDecimal txtBa10realindireto;
	private Label lblBa10planimpostos;
	private TextFieldDecimal txtBa10planimpostos;
	private TextFieldDecimal txtBa10realimpostos;
	private Label lblBa10planunit;
	private TextFieldDecimal txtBa10planunit;
	private TextFieldDecimal txtBa10realunit;
	private Label label4;
	private TextFieldDecimal txtTotalPlanejado;
	private TextFieldDecimal txtTotalReal;
	private Label lblPlanejado1;
	private Label lblReal1;
	private Label lblBa10contabcomp;
	private TextFieldDecimal txtBa10contabcomp;
	private Panel pnlValores;
	private Label lblBa10planmargem;
	private TextFieldDecimal txtBa10planmargem;
	private TextFieldDecimal txtBa10realmargem;
	private Label label7;
	private TextFieldDecimal txtPrecoVendaPlanejado;
	private TextFieldDecimal txtPrecoVendaReal;
	private Label label10;
	private TextFieldDecimal txtPerdaPlanejado;
	private TextFieldDecimal txtPerdaReal;
	private Label lblPlanejado2;
	private Label lblReal2;
	private Panel pnlFabricacao;
	private Label lblBa10dti;
	private TextFieldData txtBa10dti;
	private TextFieldData txtBa10realdti;
	private Label lblBa10hi;
	private TextFieldHora txtBa10hi;
	private TextFieldHora txtBa10realhi;
	private Label lblBa10dtf;
	private TextFieldData txtBa10dtf;
	private TextFieldData txtBa10realdtf;
	private Label lblBa10hf;
	private TextFieldHora txtBa10hf;
	private TextFieldHora txtBa10realhf;
	private Label lblPlanejado3;
	private Label lblReal3;
	private Panel pnlDocOrigem;
	private Label labelBa10docorigem;
	private TextFieldInteger nvgBa10docorigem;
	private Label labelBa10tipo2;
	private Label lblBa10data2;
	private TextFieldData txtBa10dataOrigem;
	private TextFieldNavegacao nvgBa10tipoOrigem;
	private Label lblAb15nomeOrigem;
	private Panel pnlPlanoProducao;
	private Label labelBa10plano;
	private TextFieldInteger nvgBa10plano;
	private Label lblBa10data3;
	private TextFieldData txtBa10dataPlano;
	private Label label8;
	private TextFieldString txtDescricaoPlano;
	private Label lblBa10stat;
	private ComboBox cmbBa10stat;
	private PanelRadioMPS pnlMps;
	private Panel pnlItem;
	private Label labelBa10comp;
	private TextFieldNavegacao nvgBa10comp;
	private TextFieldNavegacao nvgAb50na;
	private Label lblBa10descr1;
	private Label label1;
	private TextFieldInteger txtFormula;
	private Label label2;
	private Label label3;
	private Label lblUnUso;
	private Label lblUnVenda;
	private ScrollPane scrollPane5;
	private TextArea txtBa10descr;
	private ScrollPane scrAprovacao;
	private Spread sprBa103s;
	private ComboBox cmbBa10mesclar;
	private Label label5;
	private Panel panel9;
	private TextFieldString txtBa10serie;
	private Label label9;
	private Label label6;
	private TextFieldString txtBa10lote;
	private CheckBox chkBa10ajusteqtfixa;
	private Panel pnlProcessos;
	private ScrollPane scrBa101s;
	private Spread sprBa101s;
	private ScrollPane scrBa1011s;
	private Spread sprBa1011s;
	private ScrollPane scrBa1012s;
	private Spread sprBa1012s;
	private ScrollPane scrBa1013s;
	private Spread sprBa1013s;
	private Button btnGravarProcesso;
	private Panel pnlQtdesProduzidas;
	private ScrollPane scrBa102s;
	private Spread sprBa102s;
	private Label label16;
	private TextFieldDecimal txtTotalQtdeProduzida;
	private Panel pnlOutrosDocum;
	private CheckBox chkPlanejados;
	private CheckBox chkAprovados;
	private CheckBox chkCriadosSubDocumentos;
	private CheckBox chkNaoAprovados;
	private CheckBox chkEmProducao;
	private CheckBox chkCancelados;
	private CheckBox chkProducaoConcluida;
	private CheckBox chkNaoCancelados;
	private Button btnMostrarDocumentos;
	private ScrollPane scrOutrosDocum;
	private Spread sprOutrosDocum;
	private Label lblDuploClique;
	private Panel pnlDiversos;
	private Panel panel5;
	private ScrollPane scrollPane4;
	private TextArea txtAb50espec;
	private Panel panel4;
	private ScrollPane scrollPane2;
	private TextArea txtAb76procedim;
	private Panel pnlCRP;
	private ScrollPane scrCRP;
	private Spread sprCRP;
	private Panel pnlSeriesLote;
	private Panel panel6;
	private ScrollPane scrLotesSeriesSubDoc;
	private Spread sprLotesSeriesSubDoc;
	private Button btnMostrarLotesSeriesSubDocs;
	private Panel pnlSubDocumentos;
	private ScrollPane scrSubDocum;
	private Spread sprSubDocum;
	private TabbedPane tabAtividades;
	private Panel pnlAtividades;
	private ScrollPane scrAtividades;
	private Spread sprAtividades;
	private Panel pnlAtividadesApontamentos;
	private ScrollPane scrAtividadesApontamentos;
	private Spread sprAtividadesApontamentos;
	private TabbedPane tabRecursos;
	private Panel panel7;
	private ScrollPane scrRecursos;
	private Spread sprRecursos;
	private Panel panel8;
	private ScrollPane scrRecursosApontamentos;
	private Spread sprRecursosApontamentos;
	private ScrollPane scrollPane3;
	private Spread sprBa1112s;
	private Button btnPlanoProducao;
	private Button btnCancelar;
	private Button btnAprovacao;
	private Button btnTrocar;
	private Button btnDuplicar;
	private Button btnTransferenciaEstoque;
	private ControleDeNavegacao controleBa10tipo;
	private ControleDeNavegacao controleBa10tipoOrigem;
	private ControleDeNavegacao controleBa10comp;
	private ControleDeNavegacao controleBa10ent;
	private Aa131DAO aa131dao;
	private Ba10DAO ba10Dao;
	private Ba01DAO ba01Dao;
	private Ba011DAO ba011Dao;
	private Ab01DAO ab01Dao;
	private Ab50DAO ab50Dao;
	private Ba111DAO ba111Dao;
	private SPP0201BO bo;
	private SPPBO sppBo;
	private Ab50LBO ab50LBO;
	private ControleDeNavegacao controleBa101proc, controleBa101item, controleBa1011item, controleBa1012atividade,
			controleBa1013recurso, controleBa103user;
	private Long idDocumento;
	private List<Aa30> usersByAprov;
	// Decimais para controle dos parametros
	private Decimal numDocProdAutom, docProdMesclar, ctrlLoteOpcao, ctrlSerieOpcao, ctrlLoteSerie, ctrlLoteDigProd,
			ctrlNumOrdLote, ctrlSerieDigProd, ctrlNumOrdSerie, docProdPrecoProc, docProdPrecoComp;
	private Decimal qta;
	private Decimal custoProdItemTerc;
	public SPP0201(final Frame frame) {
		super(frame, new Ba10(), new String[] {
			"ab15codigo;Tipo do Documento",
			"ba10num;N\u00famero",
			"ba10data;Data",
			"ab50mps;MPS",
			"ab50codigo;C\u00f3digo do Item",
			"ab76formula;F\u00f3rmula",
			"ba10descr;Descri\u00e7\u00e3o do Item",
			"ab50umu;UMU",
			"aa50bruto;Peso Bruto",
			"aa50liq;Peso Liq",
			"ab80codigo;C\u00f3digo da Entidade",
			"aa80na;Nome da Entidade",
			"ba10entrega;Data de Entrega Prevista",
			"ba10qto;Quantidade Original",
			"ba10qta;Quantidade Atual",
			"ba10plancomp;Custo dos Componentes",
			"ba10planproc;Custo do Processo",
			"ba10planindireto;Custo Indireto",
			"ba10planmargem;Margem",
			"ba10planimpostos;Impostos",
			"ba10plantotal;Total",
			"ba10planprecovda;Pre\u00e7o de Venda",
			"ba10planvlrperda;Valor das Perdas",
			"ba10planunit;Custo Unit\u00e1rio",
			"ba10realcomp;Custo Real dos Componentes",
			"ba10realproc;Custo Real do Processo",
			"ba10realindireto;Custo Real Indireto",
			"ba10realmargem;Margem Real",
			"ba10realimpostos;Impostos Real",
			"ba10realtotal;Total Real",
			"ba10realprecovda;Pre\u00e7o de Venda Real",
			"ba10realvlrperda;Valor das Perdas Real",
			"ba10realunit;Custo Unit\u00e1rio Real",
			"ba10contabcomp;Custo Cont\u00e1bil dos Componentes",
			"ba10cancdata;Data Cancelamento",
			"ba10cancuser;Usu\u00e1rio que cancelou",
			"ba10cancmotivo;Motivo Cancelamento",
			"ba10aprovdata;Data aprova\u00e7\u00e3o",
			"ba01num;Plano de Produ\u00e7\u00e3o",
			"ba10dti;Data In\u00edcio Fabrica\u00e7\u00e3o",
			"ba10dtf;Data Fim Fabrica\u00e7\u00e3o",
			"ba10hi;Hora In\u00edcio Fabrica\u00e7\u00e3o",
			"ba10hf;Hora Fim Fabrica\u00e7\u00e3o",
			"ba10realdti;Data Real In\u00edcio Fabrica\u00e7\u00e3o",
			"ba10realdtf;Data Real Fim Fabrica\u00e7\u00e3o",
			"ba10realhi;Hora Real In\u00edcio Fabrica\u00e7\u00e3o",
			"ba10realhf;Hora Real Fim Fabrica\u00e7\u00e3o",
			"ba10stat;Status",
			"ba10mesclar;Permitido Mesclar Itens Rastre\u00e1veis de diferentes lotes e s\u00e9ries",
			"ba10obs;Observa\u00e7\u00f5es" }, new String[] {
			"ab15codigo;Tipo do Documento;C",
			"ba10num;N\u00famero;C",
			"ba10data;Data;N",
			"ab50mps;MPS;N",
			"ab50codigo;C\u00f3digo do Item;N",
			"ab76formula;F\u00f3rmula;N",
			"ba10descr;Descri\u00e7\u00e3o do Item;N",
			"ab50umu;UMU;N",
			"aa50bruto;Peso Bruto;N",
			"aa50liq;Peso Liq;N",
			"ab80codigo;C\u00f3digo da Entidade;N",
			"aa80na;Nome da Entidade;N",
			"ba10entrega;Data de Entrega Prevista;N",
			"ba10qto;Quantidade Original;N",
			"ba10qta;Quantidade Atual;N",
			"ba10plancomp;Custo dos Componentes;N",
			"ba10planproc;Custo do Processo;N",
			"ba10planindireto;Custo Indireto;N",
			"ba10planmargem;Margem;N",
			"ba10planimpostos;Impostos;N",
			"ba10plantotal;Total;N",
			"ba10planprecovda;Pre\u00e7o de Venda;N",
			"ba10planvlrperda;Valor das Perdas;N",
			"ba10planunit;Custo Unit\u00e1rio;N",
			"ba10realcomp;Custo Real dos Componentes;N",
			"ba10realproc;Custo Real do Processo;N",
			"ba10realindireto;Custo Real Indireto;N",
			"ba10realmargem;Margem Real;N",
			"ba10realimpostos;Impostos Real;N",
			"ba10realtotal;Total Real;N",
			"ba10realprecovda;Pre\u00e7o de Venda Real;N",
			"ba10realvlrperda;Valor das Perdas Real;N",
			"ba10realunit;Custo Unit\u00e1rio Real;N",
			"ba10contabcomp;Custo Cont\u00e1bil dos Componentes;N",
			"ba10cancdata;Data Cancelamento;N",
			"ba10cancuser;Usu\u00e1rio que cancelou;N",
			"ba10cancmotivo;Motivo Cancelamento;N",
			"ba10aprovdata;Data aprova\u00e7\u00e3o;N",
			"ba01num;Plano de Produ\u00e7\u00e3o;N",
			"ba10dti;Data In\u00edcio Fabrica\u00e7\u00e3o;N",
			"ba10dtf;Data Fim Fabrica\u00e7\u00e3o;N",
			"ba10hi;Hora In\u00edcio Fabrica\u00e7\u00e3o;N",
			"ba10hf;Hora Fim Fabrica\u00e7\u00e3o;N",
			"ba10realdti;Data Real In\u00edcio Fabrica\u00e7\u00e3o;N",
			"ba10realdtf;Data Real Fim Fabrica\u00e7\u00e3o;N",
			"ba10realhi;Hora Real In\u00edcio Fabrica\u00e7\u00e3o;N",
			"ba10realhf;Hora Real Fim Fabrica\u00e7\u00e3o;N",
			"ba10stat;Status;N",
			"ba10mesclar;Permitido Mesclar Itens Rastre\u00e1veis de diferentes lotes;N",
			"ba10obs;Observa\u00e7\u00f5es;N" },
			"INNER JOIN Ab15 ON ab15id = ba10tipo "
					+ "INNER JOIN Ab76 ON ab76id = ba10comp "
					+ "INNER JOIN Ab50 ON ab50id = ab76item "
					+ "INNER JOIN Aa50 ON aa50id = ab50item "
					+ "LEFT JOIN Ab80 ON ab80id = ba10ent "
					+ "LEFT JOIN Aa80 ON aa80id = ab80ent "
					+ "LEFT JOIN Ba011 ON ba011id = ba10itemplano "
					+ "LEFT JOIN Ba01 ON ba011plano = ba01id ");
		this.setTitle("SPP0201 - Documentos de Produ\u00e7\u00e3o - Dados Gerais");
		this.initComponents();
	}

}
