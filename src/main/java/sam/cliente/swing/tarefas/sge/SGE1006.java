/*
 * Lists documents in one of four delivery states for the active company grouping. The user can
 * highlight rows by filter, see four configurable value columns totalled, and print a report.
 * isTarefaValida reads the grouping id and the four value-column parameters; every later step
 * relies on them. windowLoad fills the sprDocs grid in one of two ways: by querying when the
 * window is opened on a Frame, or from the MultiMap that a calling dialog passes in. The lower
 * filter panel only selects rows already in the grid, and printing turns all rows, or only the
 * selected ones, into a report inside a MultitecSwingThread task. In dialog mode, Retornar stores
 * the hidden linha value of each selected row in linhasSelecionadas and hides the modal window so
 * the caller can read them.
 */
package sam.cliente.swing.tarefas.sge;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import net.sf.jasperreports.engine.JasperPrint;

import sam.business.sge.SGE1006BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.ReportViewManager;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.ReportView;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa90DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sge.Ga102DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.kernel.util.ReportUtils;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.util.MetodosDiversos;
import sam.util.StringUtils;
import sam.vo.cas.Aa85;
import sam.vo.cas.Aa90;

/**
 * The handlers share the sprDocs grid as their only data source: Mostrar and windowLoad write it,
 * while the row filter, Retornar and Imprimir read it back by column name.
 */
public class SGE1006 extends TelaProcesso {

	private Panel panel1;
	/**
	 * The four status radios share one ButtonGroup. mostrarDocumentos reads the selected one to
	 * pick the query, and btnImprimirActionPerformed reads it to pick the report title.
	 */
	private RadioButton rdoAguardandoCarga;
	private RadioButton rdoNaoEntregues;
	private RadioButton rdoEmTransito;
	private RadioButton rdoEntregues;
	private Panel pnlImprimir;
	/**
	 * Passed to SGE1006BO.getDadosRelatorio as the first report flag; chkResumoItens below is
	 * passed as the second.
	 */
	private CheckBox chkItensPorDocumento;
	private CheckBox chkResumoItens;
	private Button btnImprimir;
	/**
	 * When ticked, printing copies only the rows currently selected in sprDocs instead of every
	 * row.
	 */
	private CheckBox chkConsDocsSelecionados;
	private Panel panel2;
	private ScrollPane scrEmpresa;
	/**
	 * The filter spreads sprEmpresa, sprTipo, sprEnt, sprRegiao, sprMunicipio and sprTransp each
	 * hold one column of values typed by the user. An empty spread leaves its criterion out of the
	 * row selection.
	 */
	private Spread sprEmpresa;
	private ScrollPane scrTipo;
	private Spread sprTipo;
	private Panel panel5;
	private Label label10;
	private Label label11;
	/**
	 * Inclusive document-number range used only by the row selection filter, not by the database
	 * queries (those use txtNumI and txtNumF).
	 */
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Panel pnlEntidade;
	/**
	 * Decides whether entity filter values are compared against the Entidade column (code) or the
	 * Nome column of sprDocs.
	 */
	private RadioButton rdoEntCodigo;
	private RadioButton rdoEntNA;
	private ScrollPane scrEntidade;
	private Spread sprEnt;
	private Button btnOkSelecionaLinhas;
	private ScrollPane scrRegiao;
	private Spread sprRegiao;
	private ScrollPane scrMunicipio;
	private Spread sprMunicipio;
	private Button btnRetornarLinhasSelecionadas;
	/**
	 * Vehicle criterion for row selection: any row, rows with a vehicle code, rows without one, or
	 * rows whose vehicle code equals nvgAa85codigo.
	 */
	private RadioButton rdoComOuSemVeiculo;
	private RadioButton rdoComVeiculo;
	private RadioButton rdoSemVeiculo;
	private RadioButton rdoComVeiculoInformado;
	/**
	 * Vehicle code used by the rdoComVeiculoInformado option. It is bound to controleAa85 so that
	 * lblAa85nome shows the matching name.
	 */
	private TextFieldNavegacao nvgAa85codigo;
	private Label lblAa85nome;
	private Panel pnlTransportadora;
	private ScrollPane scrTransp;
	private Spread sprTransp;
	/**
	 * Decides whether transport-company filter values are compared against the Transp column
	 * (code) or the Descr Transp column.
	 */
	private RadioButton rdoTranspCodigo;
	private RadioButton rdoTranspNA;
	/**
	 * rdoEmissao and rdoEntrega choose which date column of sprDocs the selection date range in
	 * txtDtEmisIni/txtDtEmisFim is tested against.
	 */
	private RadioButton rdoEmissao;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	/**
	 * Despite the Emis in their names, these two fields bound the date range of the row selection
	 * filter for whichever date rdoEmissao or rdoEntrega picks.
	 */
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private RadioButton rdoEntrega;

	private Label lblTotal;
	/**
	 * Read-only fields. They show the sums of the four value columns over all rows currently in
	 * sprDocs, not only the selected ones.
	 */
	private TextFieldDecimal txtTotal1;
	private TextFieldDecimal txtTotal2;
	private TextFieldDecimal txtTotal3;
	
	private Panel panel6;
	private Label label12;
	private Label label13;
	/**
	 * Document-number range passed to every one of the four queries in mostrarDocumentos.
	 */
	private TextFieldInteger txtNumI;
	private TextFieldInteger txtNumF;
	
	private Panel panel3;
	private Label lblDa02DtVctoIni3;
	/**
	 * Emission-date range passed to every one of the four queries in mostrarDocumentos.
	 */
	private TextFieldData txtDtEmisI;
	private TextFieldData txtDtEmisF;
	private Label lblDa02DtVctoFim3;
	
	private Panel panel4;
	private Label lblDa02DtVctoIni4;
	/**
	 * Delivery-date range. Only the delivered-documents query receives it.
	 */
	private TextFieldData txtDtEntregaI;
	private TextFieldData txtDtEntregaF;
	private Label lblDa02DtVctoFim4;

	private Button btnMostrarDocumentos;

	private ScrollPane scrDocs;
	/**
	 * Main grid. Every reader and writer addresses its cells by column caption, so the captions
	 * set in initComponents and the four campoTotal names form the contract between all handlers.
	 */
	private Spread sprDocs;
	private TextFieldDecimal txtTotal4;

	/**
	 * Navigation control for the vehicle entity. The dialog constructor preloads it with the
	 * caller's vehicle id.
	 */
	private ControleDeNavegacao controleAa85;

	/**
	 * Numbers read from the CAMPOTOTAL1..4 parameters. Each selects which ea01vlr column a query
	 * or MultiMap row supplies for that total, e.g. 7 reads ea01vlr7.
	 */
	private Decimal total1, total2, total3, total4;
	/**
	 * Captions read from the NOMEVALOR parameters. They name the four decimal columns of sprDocs
	 * and are sent to the report as STRVALOR1..4.
	 */
	private String campoTotal1, campoTotal2, campoTotal3, campoTotal4;
	
	/**
	 * Company-grouping id resolved in isTarefaValida. windowLoad, the queries and the report
	 * header all depend on it.
	 */
	private Long aa90id;
	private Aa90DAO aa90Dao;
	private Ea01DAO ea01Dao;
	private Ga102DAO ga102Dao;

	/**
	 * Report produced by the print task. It is read only after iniciaExecucao returns true.
	 */
	private JasperPrint print;

	/**
	 * Rows handed over by a calling dialog; null when the window is opened on a Frame. Its
	 * non-null state is what switches windowLoad into dialog mode.
	 */
	private MultiMap mapDocs;

	/**
	 * Source-row indexes of the rows selected when Retornar was pressed. It stays null until then
	 * and is replaced on every press.
	 */
	public List<Integer> linhasSelecionadas;

	/**
	 * Dialog mode. The caller supplies its own document rows and a vehicle id, and later reads
	 * linhasSelecionadas after the modal window closes.
	 */
	public SGE1006(Dialog parent, MultiMap mapDocs, Long aa85id) {
		super(parent);
		setTitle("SGE1006 - Consulta de Documentos");
		this.mapDocs = mapDocs;
		// initComponents must run before the next line because it is what creates controleAa85.
		initComponents();
		controleAa85.setObjetoIdTextFieldNavegacao(aa85id);
		// Modal, so the caller's setVisible(true) blocks until Retornar hides the window.
		setModal(true);
	}

	/**
	 * Frame mode. mapDocs stays null, so windowLoad hides Retornar and queries documents itself.
	 */
	public SGE1006(Frame parent) {
		super(parent);
		setTitle("SGE1006 - Consulta de Documentos");
		initComponents();
	}
	
	/**
	 * Builds every component with absolute bounds, groups the radios, creates the DAOs and
	 * declares the grid columns. Because the four value columns take their names from
	 * campoTotal1..4, those names are whatever the fields hold at the moment this method runs.
	 */
	protected void initComponents() {

		this.panel1 = new Panel();
		this.rdoAguardandoCarga = new RadioButton();
		this.rdoNaoEntregues = new RadioButton();
		this.rdoEmTransito = new RadioButton();
		this.rdoEntregues = new RadioButton();
		
		this.pnlImprimir = new Panel();
		this.chkItensPorDocumento = new CheckBox();
		this.chkResumoItens = new CheckBox();
		this.btnImprimir = new Button();
		this.chkConsDocsSelecionados = new CheckBox();
		
		this.panel2 = new Panel();
		this.scrEmpresa = new ScrollPane();
		this.sprEmpresa = new Spread();
		this.scrTipo = new ScrollPane();
		this.sprTipo = new Spread();
		this.panel5 = new Panel();
		this.label10 = new Label();
		this.label11 = new Label();
		this.txtNumDocIni = new TextFieldInteger();
		this.txtNumDocFin = new TextFieldInteger();
		this.pnlEntidade = new Panel();
		this.rdoEntCodigo = new RadioButton();
		this.rdoEntNA = new RadioButton();
		this.scrEntidade = new ScrollPane();
		this.sprEnt = new Spread();
		this.btnOkSelecionaLinhas = new Button();
		this.scrRegiao = new ScrollPane();
		this.sprRegiao = new Spread();
		this.scrMunicipio = new ScrollPane();
		this.sprMunicipio = new Spread();
		this.btnRetornarLinhasSelecionadas = new Button();
		this.rdoComOuSemVeiculo = new RadioButton();
		this.rdoComVeiculo = new RadioButton();
		this.rdoSemVeiculo = new RadioButton();
		this.rdoComVeiculoInformado = new RadioButton();
		this.nvgAa85codigo = new TextFieldNavegacao();
		this.lblAa85nome = new Label();
		this.pnlTransportadora = new Panel();
		this.scrTransp = new ScrollPane();
		this.sprTransp = new Spread();
		this.rdoTranspCodigo = new RadioButton();
		this.rdoTranspNA = new RadioButton();
		this.rdoEmissao = new RadioButton();
		this.pnlDatas2 = new Panel();
		this.lblDa02DtVctoIni2 = new Label();
		this.lblDa02DtVctoFim2 = new Label();
		this.txtDtEmisIni = new TextFieldData();
		this.txtDtEmisFim = new TextFieldData();
		this.rdoEntrega = new RadioButton();
		this.lblTotal = new Label();
		this.txtTotal1 = new TextFieldDecimal();
		this.txtTotal2 = new TextFieldDecimal();
		this.txtTotal3 = new TextFieldDecimal();
		
		this.panel6 = new Panel();
		this.label12 = new Label();
		this.label13 = new Label();
		this.txtNumI = new TextFieldInteger();
		this.txtNumF = new TextFieldInteger();
		
		this.panel3 = new Panel();
		this.lblDa02DtVctoIni3 = new Label();
		this.txtDtEmisI = new TextFieldData();
		this.txtDtEmisF = new TextFieldData();
		this.lblDa02DtVctoFim3 = new Label();
		
		this.panel4 = new Panel();
		this.lblDa02DtVctoIni4 = new Label();
		this.txtDtEntregaI = new TextFieldData();
		this.txtDtEntregaF = new TextFieldData();
		this.lblDa02DtVctoFim4 = new Label();
		
		this.btnMostrarDocumentos = new Button();
		this.scrDocs = new ScrollPane();
		this.sprDocs = new Spread();
		this.txtTotal4 = new TextFieldDecimal();

		//======== this ========
		Container contentPane = getContentPane();
		// A null layout means every child keeps the exact bounds given by setBounds below.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			this.panel1.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			this.panel1.setLayout(null);

			//---- rdoAguardandoCarga ----
			this.rdoAguardandoCarga.setText("1 - Aguardando carga (Num doc/Emis)");
			this.rdoAguardandoCarga.setSelected(true);
			this.rdoAguardandoCarga.setSelectDefault(true);
			// Each status change empties the grid, so rows loaded for one status never appear
			// under another. Mostrar must be pressed again to reload.
			this.rdoAguardandoCarga.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoAguardandoCargaItemStateChanged(e);
				}
			});
			this.panel1.add(this.rdoAguardandoCarga);
			this.rdoAguardandoCarga.setBounds(6, 13, this.rdoAguardandoCarga.getPreferredSize().width, 15);

			//---- rdoNaoEntregues ----
			this.rdoNaoEntregues.setText("2 - N\u00e3o entregues (Num Doc/Emis)");
			this.rdoNaoEntregues.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoNaoEntreguesItemStateChanged(e);
				}
			});
			this.panel1.add(this.rdoNaoEntregues);
			this.rdoNaoEntregues.setBounds(6, 32, this.rdoNaoEntregues.getPreferredSize().width, 15);

			//---- rdoEmTransito ----
			this.rdoEmTransito.setText("<html>3 - Em transito (cargas sem data<br>de check-in/Num Doc/Emis)</html>");
			this.rdoEmTransito.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoEmTransitoItemStateChanged(e);
				}
			});
			this.panel1.add(this.rdoEmTransito);
			// The HTML label wraps onto two lines, so this radio gets a fixed 179x26 box instead
			// of its preferred width and a height of 15.
			this.rdoEmTransito.setBounds(6, 47, 179, 26);

			//---- rdoEntregues ----
			this.rdoEntregues.setText("4 - Entregues (Num Doc/Emis/Entrega)");
			this.rdoEntregues.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoEntreguesItemStateChanged(e);
				}
			});
			this.panel1.add(this.rdoEntregues);
			this.rdoEntregues.setBounds(6, 75, this.rdoEntregues.getPreferredSize().width, 15);

			//---- Calculo automatico do tamanho do painel
			Dimension dimPanel1 = new Dimension();

			//---- set dimensao a partir do conteudo
			for (int i = 0; i < this.panel1.getComponentCount(); i++) {
				Rectangle bounds = this.panel1.getComponent(i).getBounds();
				dimPanel1.width = Math.max(bounds.x + bounds.width, dimPanel1.width);
				dimPanel1.height = Math.max(bounds.y + bounds.height, dimPanel1.height);
			}
			// Only the right and bottom insets are added, because child coordinates already start
			// past the left and top insets.
			Insets insetsPanel1 = this.panel1.getInsets();
			dimPanel1.width += insetsPanel1.right;
			dimPanel1.height += insetsPanel1.bottom;
			this.panel1.setMinimumSize(dimPanel1);
			this.panel1.setPreferredSize(dimPanel1);
		}
		contentPane.add(this.panel1);
		// Under the content pane's null layout these explicit bounds, not the computed preferred
		// size, decide the panel's on-screen size.
		this.panel1.setBounds(5, 1, 220, 94);

		//======== pnlImprimir ========
		{
			this.pnlImprimir.setBorder(new TitledBorder(null, "Imprimir", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			this.pnlImprimir.setLayout(null);

			//---- chkItensPorDocumento ----
			this.chkItensPorDocumento.setText("Itens por Documento");
			this.pnlImprimir.add(this.chkItensPorDocumento);
			this.chkItensPorDocumento.setBounds(new Rectangle(new Point(12, 15), this.chkItensPorDocumento.getPreferredSize()));

			//---- chkResumoItens ----
			this.chkResumoItens.setText("Resumo de Itens");
			// The item summary is ticked by default, so a plain Imprimir asks for the summary
			// without the per-document listing.
			this.chkResumoItens.setSelected(true);
			this.pnlImprimir.add(this.chkResumoItens);
			this.chkResumoItens.setBounds(new Rectangle(new Point(12, 35), this.chkResumoItens.getPreferredSize()));

			//---- btnImprimir ----
			this.btnImprimir.setText("Imprimir");
			this.btnImprimir.setMnemonic('I');
			this.btnImprimir.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnImprimirActionPerformed(e);
				}
			});
			this.pnlImprimir.add(this.btnImprimir);
			// Sits to the right of the checkboxes inside the Imprimir panel.
			this.btnImprimir.setBounds(151, 21, 127, 30);
		
		
			//---- chkConsDocsSelecionados ----
			this.chkConsDocsSelecionados.setText("Considerar somente documentos selecionados");
			this.pnlImprimir.add(this.chkConsDocsSelecionados);
			this.chkConsDocsSelecionados.setBounds(new Rectangle(new Point(12, 54), this.chkConsDocsSelecionados.getPreferredSize()));

			
			//---- Calculo automatico do tamanho do painel
			Dimension dimPnlImprimir = new Dimension();

			//---- set dimensao a partir do conteudo
			for (int i = 0; i < this.pnlImprimir.getComponentCount(); i++) {
				Rectangle bounds = this.pnlImprimir.getComponent(i).getBounds();
				dimPnlImprimir.width = Math.max(bounds.x + bounds.width, dimPnlImprimir.width);
				dimPnlImprimir.height = Math.max(bounds.y + bounds.height, dimPnlImprimir.height);
			}
			Insets insetsPnlImprimir = this.pnlImprimir.getInsets();
			dimPnlImprimir.width += insetsPnlImprimir.right;
			dimPnlImprimir.height += insetsPnlImprimir.bottom;
			this.pnlImprimir.setMinimumSize(dimPnlImprimir);
			this.pnlImprimir.setPreferredSize(dimPnlImprimir);
		}
		contentPane.add(this.pnlImprimir);
		this.pnlImprimir.setBounds(674, 1, 285, 81);

		//======== panel2 ========
		{
			// Everything in this panel only changes which sprDocs rows are selected; nothing here
			// triggers a new query.
			this.panel2.setBorder(new TitledBorder(null, "Filtro para sele\u00e7\u00e3o de linhas na lista de documentos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			this.panel2.setLayout(null);

			//======== scrEmpresa ========
			{
				this.scrEmpresa.setBorder(new TitledBorder(null, "Empresa", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				this.scrEmpresa.setViewportView(this.sprEmpresa);
			}
			this.panel2.add(this.scrEmpresa);
			this.scrEmpresa.setBounds(6, 14, 65, 119);

			//======== scrTipo ========
			{
				this.scrTipo.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				this.scrTipo.setViewportView(this.sprTipo);
			}
			this.panel2.add(this.scrTipo);
			this.scrTipo.setBounds(71, 14, 68, 119);

			//======== panel5 ========
			{
				this.panel5.setBorder(new TitledBorder(null, "N\u00famero Doc.", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				this.panel5.setLayout(null);

				//---- label10 ----
				this.label10.setText("Final");
				this.panel5.add(this.label10);
				this.label10.setBounds(8, 39, 22, 14);

				//---- label11 ----
				this.label11.setText("Inicial");
				this.panel5.add(this.label11);
				this.label11.setBounds(8, 19, 27, 14);

				//---- txtNumDocIni ----
				this.txtNumDocIni.setMaxValue(999999999L);
				// The defaults 0 and 999999999, which equals the field's maximum, make the number
				// filter accept every document until the user narrows it.
				this.txtNumDocIni.setText("0");
				this.panel5.add(this.txtNumDocIni);
				this.txtNumDocIni.setBounds(new Rectangle(new Point(38, 12), this.txtNumDocIni.getPreferredSize()));

				//---- txtNumDocFin ----
				this.txtNumDocFin.setMaxValue(999999999L);
				this.txtNumDocFin.setText("999999999");
				this.panel5.add(this.txtNumDocFin);
				this.txtNumDocFin.setBounds(new Rectangle(new Point(38, 32), this.txtNumDocFin.getPreferredSize()));

				//---- Calculo automatico do tamanho do painel
				Dimension dimPanel5 = new Dimension();

				//---- set dimensao a partir do conteudo
				for (int i = 0; i < this.panel5.getComponentCount(); i++) {
					Rectangle bounds = this.panel5.getComponent(i).getBounds();
					dimPanel5.width = Math.max(bounds.x + bounds.width, dimPanel5.width);
					dimPanel5.height = Math.max(bounds.y + bounds.height, dimPanel5.height);
				}
				Insets insetsPanel5 = this.panel5.getInsets();
				dimPanel5.width += insetsPanel5.right;
				dimPanel5.height += insetsPanel5.bottom;
				this.panel5.setMinimumSize(dimPanel5);
				this.panel5.setPreferredSize(dimPanel5);
			}
			this.panel2.add(this.panel5);
			// The number box sits above pnlDatas2 in the column between the Tipo and Entidade
			// lists.
			this.panel5.setBounds(139, 14, 146, 56);

			//======== pnlEntidade ========
			{
				this.pnlEntidade.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				this.pnlEntidade.setLayout(null);

				//---- rdoEntCodigo ----
				this.rdoEntCodigo.setText("C\u00f3digo");
				// Entity values are compared against codes by default.
				this.rdoEntCodigo.setSelectDefault(true);
				this.rdoEntCodigo.setSelected(true);
				this.pnlEntidade.add(this.rdoEntCodigo);
				this.rdoEntCodigo.setBounds(new Rectangle(new Point(7, 13), this.rdoEntCodigo.getPreferredSize()));

				//---- rdoEntNA ----
				this.rdoEntNA.setText("Nome Abreviado");
				this.pnlEntidade.add(this.rdoEntNA);
				this.rdoEntNA.setBounds(new Rectangle(new Point(61, 13), this.rdoEntNA.getPreferredSize()));

				//======== scrEntidade ========
				{
					this.scrEntidade.setViewportView(this.sprEnt);
				}
				this.pnlEntidade.add(this.scrEntidade);
				this.scrEntidade.setBounds(6, 32, 153, 82);

				//---- Calculo automatico do tamanho do painel
				Dimension dimPnlEntidade = new Dimension();

				//---- set dimensao a partir do conteudo
				for (int i = 0; i < this.pnlEntidade.getComponentCount(); i++) {
					Rectangle bounds = this.pnlEntidade.getComponent(i).getBounds();
					dimPnlEntidade.width = Math.max(bounds.x + bounds.width, dimPnlEntidade.width);
					dimPnlEntidade.height = Math.max(bounds.y + bounds.height, dimPnlEntidade.height);
				}
				Insets insetsPnlEntidade = this.pnlEntidade.getInsets();
				dimPnlEntidade.width += insetsPnlEntidade.right;
				dimPnlEntidade.height += insetsPnlEntidade.bottom;
				this.pnlEntidade.setMinimumSize(dimPnlEntidade);
				this.pnlEntidade.setPreferredSize(dimPnlEntidade);
			}
			this.panel2.add(this.pnlEntidade);
			this.pnlEntidade.setBounds(285, 14, 165, 119);

			//---- btnOkSelecionaLinhas ----
			this.btnOkSelecionaLinhas.setText("Selecionar");
			this.btnOkSelecionaLinhas.setMnemonic('S');
			this.btnOkSelecionaLinhas.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnOkSelecionaLinhasActionPerformed(e);
				}
			});
			this.panel2.add(this.btnOkSelecionaLinhas);
			// Runs btnOkSelecionaLinhasActionPerformed, which replaces the grid selection with the
			// rows matching every filter in this panel.
			this.btnOkSelecionaLinhas.setBounds(718, 133, 89, 22);

			//======== scrRegiao ========
			{
				this.scrRegiao.setBorder(new TitledBorder("Regi\u00e3o de Entrega"));
				this.scrRegiao.setViewportView(this.sprRegiao);
			}
			this.panel2.add(this.scrRegiao);
			this.scrRegiao.setBounds(449, 13, 170, 120);

			//======== scrMunicipio ========
			{
				this.scrMunicipio.setBorder(new TitledBorder(null, "Munic\u00edpio de Entrega", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				this.scrMunicipio.setViewportView(this.sprMunicipio);
			}
			this.panel2.add(this.scrMunicipio);
			this.scrMunicipio.setBounds(617, 14, 170, 119);

			//---- btnRetornarLinhasSelecionadas ----
			this.btnRetornarLinhasSelecionadas.setText("Retornar");
			this.btnRetornarLinhasSelecionadas.setMnemonic('R');
			this.btnRetornarLinhasSelecionadas.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnRetornarLinhasSelecionadasActionPerformed(e);
				}
			});
			this.panel2.add(this.btnRetornarLinhasSelecionadas);
			// Hidden by windowLoad in Frame mode; it only has a purpose when a caller waits for
			// linhasSelecionadas.
			this.btnRetornarLinhasSelecionadas.setBounds(857, 133, 89, 22);

			//---- rdoComOuSemVeiculo ----
			this.rdoComOuSemVeiculo.setText("Com ou sem Ve\u00edculo");
			// With this default, the vehicle criterion accepts every row.
			this.rdoComOuSemVeiculo.setSelected(true);
			this.rdoComOuSemVeiculo.setSelectDefault(true);
			this.panel2.add(this.rdoComOuSemVeiculo);
			this.rdoComOuSemVeiculo.setBounds(new Rectangle(new Point(8, 135), this.rdoComOuSemVeiculo.getPreferredSize()));

			//---- rdoComVeiculo ----
			this.rdoComVeiculo.setText("Com Ve\u00edculo");
			this.panel2.add(this.rdoComVeiculo);
			this.rdoComVeiculo.setBounds(new Rectangle(new Point(133, 135), this.rdoComVeiculo.getPreferredSize()));

			//---- rdoSemVeiculo ----
			this.rdoSemVeiculo.setText("Sem Ve\u00edculo");
			this.panel2.add(this.rdoSemVeiculo);
			this.rdoSemVeiculo.setBounds(new Rectangle(new Point(227, 135), this.rdoSemVeiculo.getPreferredSize()));

			//---- rdoComVeiculoInformado ----
			this.rdoComVeiculoInformado.setText("Com o Ve\u00edculo:");
			this.panel2.add(this.rdoComVeiculoInformado);
			this.rdoComVeiculoInformado.setBounds(new Rectangle(new Point(318, 135), this.rdoComVeiculoInformado.getPreferredSize()));
			// The vehicle code box sits right after the Com o Veículo radio, and the name label
			// follows it.
			this.panel2.add(this.nvgAa85codigo);
			this.nvgAa85codigo.setBounds(411, 134, 80, this.nvgAa85codigo.getPreferredSize().height);

			//---- lblAa85nome ----
			this.lblAa85nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel2.add(this.lblAa85nome);
			this.lblAa85nome.setBounds(493, 134, 170, 20);

			//======== pnlTransportadora ========
			{
				this.pnlTransportadora.setBorder(new TitledBorder(null, "Transportadora", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				this.pnlTransportadora.setLayout(null);

				//======== scrTransp ========
				{
					this.scrTransp.setViewportView(this.sprTransp);
				}
				this.pnlTransportadora.add(this.scrTransp);
				this.scrTransp.setBounds(6, 34, 153, 80);

				//---- rdoTranspCodigo ----
				this.rdoTranspCodigo.setText("C\u00f3digo");
				this.rdoTranspCodigo.setSelected(true);
				this.rdoTranspCodigo.setSelectDefault(true);
				this.pnlTransportadora.add(this.rdoTranspCodigo);
				this.rdoTranspCodigo.setBounds(new Rectangle(new Point(7, 14), this.rdoTranspCodigo.getPreferredSize()));

				//---- rdoTranspNA ----
				this.rdoTranspNA.setText("Nome Abreviado");
				this.pnlTransportadora.add(this.rdoTranspNA);
				this.rdoTranspNA.setBounds(new Rectangle(new Point(64, 14), this.rdoTranspNA.getPreferredSize()));

				//---- Calculo automatico do tamanho do painel
				Dimension dimPnlTransp = new Dimension();

				//---- set dimensao a partir do conteudo
				for (int i = 0; i < this.pnlTransportadora.getComponentCount(); i++) {
					Rectangle bounds = this.pnlTransportadora.getComponent(i).getBounds();
					dimPnlTransp.width = Math.max(bounds.x + bounds.width, dimPnlTransp.width);
					dimPnlTransp.height = Math.max(bounds.y + bounds.height, dimPnlTransp.height);
				}
				Insets insetsPnlTransp = this.pnlTransportadora.getInsets();
				dimPnlTransp.width += insetsPnlTransp.right;
				dimPnlTransp.height += insetsPnlTransp.bottom;
				this.pnlTransportadora.setMinimumSize(dimPnlTransp);
				this.pnlTransportadora.setPreferredSize(dimPnlTransp);
			}
			this.panel2.add(this.pnlTransportadora);
			this.pnlTransportadora.setBounds(785, 14, 165, 119);

			//---- rdoEmissao ----
			this.rdoEmissao.setText("Emiss\u00e3o");
			this.rdoEmissao.setSelected(true);
			this.rdoEmissao.setSelectDefault(true);
			this.panel2.add(this.rdoEmissao);
			// Emission is the default date basis for the row selection range.
			this.rdoEmissao.setBounds(145, 72, this.rdoEmissao.getPreferredSize().width, 14);

			//======== pnlDatas2 ========
			{
				this.pnlDatas2.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				this.pnlDatas2.setLayout(null);

				//---- lblDa02DtVctoIni2 ----
				this.lblDa02DtVctoIni2.setText("Inicial");
				this.pnlDatas2.add(this.lblDa02DtVctoIni2);
				this.lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 22), this.lblDa02DtVctoIni2.getPreferredSize()));

				//---- lblDa02DtVctoFim2 ----
				this.lblDa02DtVctoFim2.setText("Final");
				this.pnlDatas2.add(this.lblDa02DtVctoFim2);
				this.lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 44), this.lblDa02DtVctoFim2.getPreferredSize()));

				//---- txtDtEmisIni ----
				this.txtDtEmisIni.setText("01/01/1900");
				this.pnlDatas2.add(this.txtDtEmisIni);
				this.txtDtEmisIni.setBounds(38, 16, 100, 20);

				//---- txtDtEmisFim ----
				this.txtDtEmisFim.setText("31/12/2099");
				this.pnlDatas2.add(this.txtDtEmisFim);
				this.txtDtEmisFim.setBounds(38, 38, 100, 20);

				//---- rdoEntrega ----
				this.rdoEntrega.setText("Entrega");
				this.pnlDatas2.add(this.rdoEntrega);
				// Placed on the border line of pnlDatas2, beside rdoEmissao which sits just above
				// the panel, so the two radios read as the panel's title.
				this.rdoEntrega.setBounds(70, 1, this.rdoEntrega.getPreferredSize().width, 15);

				//---- Calculo automatico do tamanho do painel
				Dimension dimPnlDatas2 = new Dimension();

				//---- set dimensao a partir do conteudo
				for (int i = 0; i < this.pnlDatas2.getComponentCount(); i++) {
					Rectangle bounds = this.pnlDatas2.getComponent(i).getBounds();
					dimPnlDatas2.width = Math.max(bounds.x + bounds.width, dimPnlDatas2.width);
					dimPnlDatas2.height = Math.max(bounds.y + bounds.height, dimPnlDatas2.height);
				}
				Insets insetsPnlDatas2 = this.pnlDatas2.getInsets();
				dimPnlDatas2.width += insetsPnlDatas2.right;
				dimPnlDatas2.height += insetsPnlDatas2.bottom;
				this.pnlDatas2.setMinimumSize(dimPnlDatas2);
				this.pnlDatas2.setPreferredSize(dimPnlDatas2);
			}
			this.panel2.add(this.pnlDatas2);
			this.pnlDatas2.setBounds(141, 71, 142, 60);

			//---- Calculo automatico do tamanho do painel
			Dimension dimPanel2 = new Dimension();

			//---- set dimensao a partir do conteudo
			for (int i = 0; i < this.panel2.getComponentCount(); i++) {
				Rectangle bounds = this.panel2.getComponent(i).getBounds();
				dimPanel2.width = Math.max(bounds.x + bounds.width, dimPanel2.width);
				dimPanel2.height = Math.max(bounds.y + bounds.height, dimPanel2.height);
			}
			Insets insetsPanel2 = this.panel2.getInsets();
			dimPanel2.width += insetsPanel2.right;
			dimPanel2.height += insetsPanel2.bottom;
			this.panel2.setMinimumSize(dimPanel2);
			this.panel2.setPreferredSize(dimPanel2);
		}
		contentPane.add(this.panel2);
		// panel2 sits below the grid and the totals row, at the bottom of the window.
		this.panel2.setBounds(6, 443, 953, 159);

		//---- lblTotal ----
		this.lblTotal.setText("Total");
		contentPane.add(this.lblTotal);
		this.lblTotal.setBounds(new Rectangle(new Point(495, 429), this.lblTotal.getPreferredSize()));

		//---- txtTotal1 ----
		this.txtTotal1.setMaxCasasDecimais(6);
		this.txtTotal1.setEditable(false);
		contentPane.add(this.txtTotal1);
		this.txtTotal1.setBounds(523, 424, 107, this.txtTotal1.getPreferredSize().height);

		//---- txtTotal2 ----
		this.txtTotal2.setMaxCasasDecimais(6);
		this.txtTotal2.setEditable(false);
		contentPane.add(this.txtTotal2);
		this.txtTotal2.setBounds(632, 424, 107, txtTotal2.getPreferredSize().height);

		//---- txtTotal3 ----
		this.txtTotal3.setMaxCasasDecimais(6);
		this.txtTotal3.setEditable(false);
		contentPane.add(this.txtTotal3);
		this.txtTotal3.setBounds(741, 424, 107, txtTotal3.getPreferredSize().height);
		
		//======== panel6 ========
		{
			this.panel6.setBorder(new TitledBorder(null, "N\u00famero Doc.", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.panel6.setLayout(null);
			
			//---- label12 ----
			this.label12.setText("Final");
			this.panel6.add(this.label12);
			this.label12.setBounds(8, 43, 22, 14);
			
			//---- label13 ----
			this.label13.setText("Inicial");
			this.panel6.add(this.label13);
			this.label13.setBounds(8, 21, 27, 14);
			
			//---- txtNumI ----
			this.txtNumI.setMaxValue(999999999L);
			// Like the filter range, the query range defaults to the whole allowed span.
			this.txtNumI.setText("0");
			this.panel6.add(this.txtNumI);
			this.txtNumI.setBounds(new Rectangle(new Point(38, 14), this.txtNumI.getPreferredSize()));
			
			//---- txtNumF ----
			this.txtNumF.setMaxValue(999999999L);
			this.txtNumF.setText("999999999");
			this.panel6.add(this.txtNumF);
			this.txtNumF.setBounds(new Rectangle(new Point(38, 36), this.txtNumF.getPreferredSize()));

			//---- Calculo automatico do tamanho do painel
			Dimension dimPanel6 = new Dimension();

			//---- set dimensao a partir do conteudo
			for (int i = 0; i < this.panel6.getComponentCount(); i++) {
				Rectangle bounds = this.panel6.getComponent(i).getBounds();
				dimPanel6.width = Math.max(bounds.x + bounds.width, dimPanel6.width);
				dimPanel6.height = Math.max(bounds.y + bounds.height, dimPanel6.height);
			}
			Insets insetsPanel6 = this.panel6.getInsets();
			dimPanel6.width += insetsPanel6.right;
			dimPanel6.height += insetsPanel6.bottom;
			this.panel6.setMinimumSize(dimPanel6);
			this.panel6.setPreferredSize(dimPanel6);
		}
		contentPane.add(this.panel6);
		this.panel6.setBounds(224, 1, 114, 62);
		
		//======== panel3 ========
		{
			this.panel3.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			this.panel3.setLayout(null);
			
			//---- lblDa02DtVctoIni3 ----
			this.lblDa02DtVctoIni3.setText("Inicial");
			this.panel3.add(this.lblDa02DtVctoIni3);
			this.lblDa02DtVctoIni3.setBounds(7, 19, 27, 14);
			
			//---- txtDtEmisI ----
			this.txtDtEmisI.setText("01/01/1900");
			this.panel3.add(this.txtDtEmisI);
			this.txtDtEmisI.setBounds(37, 13, 100, 20);
			
			//---- txtDtEmisF ----
			this.txtDtEmisF.setText("31/12/2099");
			this.panel3.add(this.txtDtEmisF);
			this.txtDtEmisF.setBounds(37, 35, 100, 20);
			
			//---- lblDa02DtVctoFim3 ----
			this.lblDa02DtVctoFim3.setText("Final");
			this.panel3.add(this.lblDa02DtVctoFim3);
			this.lblDa02DtVctoFim3.setBounds(7, 41, 22, 14);

			//---- Calcula automatico do tamanho do painel
			Dimension dimPanel3 = new Dimension();

			//---- set dimensao a partir do conteudo
			for (int i = 0; i < this.panel3.getComponentCount(); i++) {
				Rectangle bounds = this.panel3.getComponent(i).getBounds();
				dimPanel3.width = Math.max(bounds.x + bounds.width, dimPanel3.width);
				dimPanel3.height = Math.max(bounds.y + bounds.height, dimPanel3.height);
			}
			Insets insetsPanel3 = this.panel3.getInsets();
			dimPanel3.width += insetsPanel3.right;
			dimPanel3.height += insetsPanel3.bottom;
			this.panel3.setMinimumSize(dimPanel3);
			this.panel3.setPreferredSize(dimPanel3);
		}
		contentPane.add(this.panel3);
		this.panel3.setBounds(338, 1, 143, 62);
		
			//======== panel4 ========
		{
			this.panel4.setBorder(new TitledBorder(null, "Entrega", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			this.panel4.setLayout(null);
			
			//---- lblDa02DtVctoIni4 ----
			this.lblDa02DtVctoIni4.setText("Inicial");
			this.panel4.add(this.lblDa02DtVctoIni4);
			this.lblDa02DtVctoIni4.setBounds(7, 19, 27, 14);
			
			//---- txtDtEntregaI ----
			this.txtDtEntregaI.setText("01/01/1900");
			this.panel4.add(this.txtDtEntregaI);
			this.txtDtEntregaI.setBounds(37, 13, 100, 20);
			
			//---- txtDtEntregaF ----
			this.txtDtEntregaF.setText("31/12/2099");
			this.panel4.add(this.txtDtEntregaF);
			this.txtDtEntregaF.setBounds(37, 35, 100, 20);
			
			//---- lblDa02DtVctoFim4 ----
			this.lblDa02DtVctoFim4.setText("Final");
			this.panel4.add(this.lblDa02DtVctoFim4);
			this.lblDa02DtVctoFim4.setBounds(7, 41, 22, 14);

			//---- Calcula automatico do tamanho do painel
			Dimension dimPanel4 = new Dimension();

			//---- set dimensao a partir do conteudo
			for (int i = 0; i < this.panel4.getComponentCount(); i++) {
				Rectangle bounds = this.panel4.getComponent(i).getBounds();
				dimPanel4.width = Math.max(bounds.x + bounds.width, dimPanel4.width);
				dimPanel4.height = Math.max(bounds.y + bounds.height, dimPanel4.height);
			}
			Insets insetsPanel4 = this.panel4.getInsets();
			dimPanel4.width += insetsPanel4.right;
			dimPanel4.height += insetsPanel4.bottom;
			this.panel4.setMinimumSize(dimPanel4);
			this.panel4.setPreferredSize(dimPanel4);
		}
		contentPane.add(this.panel4);
		this.panel4.setBounds(481, 1, 143, 62);

		//---- btnMostrarDocumentos ----
		this.btnMostrarDocumentos.setText("Mostrar");		
		this.btnMostrarDocumentos.setMnemonic('M');
		this.btnMostrarDocumentos.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnMostrarDocumentosActionPerformed(e);
			}
		});
		contentPane.add(this.btnMostrarDocumentos);
		// Placed under the date panels in the top row.
		this.btnMostrarDocumentos.setBounds(339, 65, 139, 29);

		//======== scrDocs ========
		{
			this.scrDocs.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			this.scrDocs.setViewportView(this.sprDocs);
		}
		contentPane.add(this.scrDocs);
		// The grid fills the band between the top controls and the totals row.
		this.scrDocs.setBounds(6, 93, 953, 329);

		//---- txtTotal4 ----
		this.txtTotal4.setMaxCasasDecimais(6);
		this.txtTotal4.setEditable(false);
		contentPane.add(this.txtTotal4);
		// The fourth total is laid out after the other three, with a fixed height of 19.
		this.txtTotal4.setBounds(850, 424, 107, 19);

		//---- Calculo automatico do tamanho do conteudo do painel
		Dimension dimContentPane = new Dimension();

		//---- set dimensao a partir do conteudo
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			dimContentPane.width = Math.max(bounds.x + bounds.width, dimContentPane.width);
			dimContentPane.height = Math.max(bounds.y + bounds.height, dimContentPane.height);
		}
		Insets insetsContentPane = contentPane.getInsets();
		dimContentPane.width += insetsContentPane.right;
		dimContentPane.height += insetsContentPane.bottom;
		contentPane.setMinimumSize(dimContentPane);
		contentPane.setPreferredSize(dimContentPane);
		// pack sizes the window from the preferred size set just above, so that size must be
		// computed first.
		pack();
		setLocationRelativeTo(getOwner());

		// Componentes Especiais
		ButtonGroup group = new ButtonGroup();
		group.add(this.rdoAguardandoCarga);
		group.add(this.rdoNaoEntregues);
		group.add(this.rdoEmTransito);
		group.add(this.rdoEntregues);

		ButtonGroup groupEnt = new ButtonGroup();
		groupEnt.add(this.rdoEntCodigo);
		groupEnt.add(this.rdoEntNA);

		// Exactly one vehicle option is active, and btnOkSelecionaLinhasActionPerformed checks
		// them in order.
		ButtonGroup groupVeiculo = new ButtonGroup();
		groupVeiculo.add(this.rdoComOuSemVeiculo);
		groupVeiculo.add(this.rdoComVeiculo);
		groupVeiculo.add(this.rdoSemVeiculo);
		groupVeiculo.add(this.rdoComVeiculoInformado);

		ButtonGroup groupTransp = new ButtonGroup();
		groupTransp.add(this.rdoTranspCodigo);
		groupTransp.add(this.rdoTranspNA);

		ButtonGroup groupData = new ButtonGroup();
		groupData.add(this.rdoEmissao);
		groupData.add(this.rdoEntrega);

		// All three DAOs come from the shared RootDAO factory and are kept for every later query.
		this.aa90Dao = RootDAO.factory.getAa90DAO();
		this.ea01Dao = RootDAO.factory.getEa01DAO();
		this.ga102Dao = RootDAO.factory.getGa102DAO();

		this.txtDtEmisI.setExibeDefault(true);
		this.txtDtEmisF.setExibeDefault(true);
		this.txtDtEntregaI.setExibeDefault(true);
		this.txtDtEntregaF.setExibeDefault(true);
		this.txtDtEmisIni.setExibeDefault(true);
		this.txtDtEmisFim.setExibeDefault(true);

		// spread docs
		this.sprDocs.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Carga").setLarguraTexto(8).setEditavel(false));
		this.sprDocs.adicionaColuna(new ColunaString().setNome("Veículo").setLarguraTexto(6).setEditavel(false));
		this.sprDocs.adicionaColuna(new ColunaString().setNome("Descr").setLarguraTexto(10).setEditavel(false));
		this.sprDocs.adicionaColuna(new ColunaString().setNome("Empresa").setLarguraTexto(7).setEditavel(false));
		this.sprDocs.adicionaColuna(new ColunaString().setNome("Tipo").setLarguraTexto(4).setEditavel(false));
		this.sprDocs.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(9).setEditavel(false));
		this.sprDocs.adicionaColuna(new ColunaData().setNome("Emissão").setLarguraTexto(9).setEditavel(false));
		this.sprDocs.adicionaColuna(new ColunaData().setNome("Entrega").setLarguraTexto(9).setEditavel(false));
		this.sprDocs.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(9).setEditavel(false));
		this.sprDocs.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(20).setEditavel(false));
		// The four decimal columns are named by campoTotal1..4 and accept 0 to 99999999.999999
		// with six decimals. setValueAt and getValorDecimal find them by those names.
		this.sprDocs.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999d)).setNome(this.campoTotal1).setLarguraTexto(13).setEditavel(false));
		this.sprDocs.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999d)).setNome(this.campoTotal2).setLarguraTexto(13).setEditavel(false));
		this.sprDocs.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999d)).setNome(this.campoTotal3).setLarguraTexto(13).setEditavel(false));
		this.sprDocs.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999d)).setNome(this.campoTotal4).setLarguraTexto(13).setEditavel(false));
		this.sprDocs.adicionaColuna(new ColunaString().setNome("Região Entrega").setLarguraTexto(30).setEditavel(false));
		this.sprDocs.adicionaColuna(new ColunaString().setNome("Município Entrega").setLarguraTexto(20).setEditavel(false));
		this.sprDocs.adicionaColuna(new ColunaString().setNome("Transp").setLarguraTexto(10).setEditavel(false));
		this.sprDocs.adicionaColuna(new ColunaString().setNome("Descr Transp").setLarguraTexto(20).setEditavel(false));
		// Hidden row index. In query mode it is the row's position in the result; in dialog mode
		// it is the caller's own linha value. Retornar returns it.
		this.sprDocs.adicionaColuna(new ColunaInteger().setNome("linha").setVisivel(false));
		// Hidden document id. Printing copies it into the report data.
		this.sprDocs.adicionaColuna(new ColunaInteger(true).setNome("ea01id").setVisivel(false));
		// Users can view and select rows but cannot add or delete them.
		this.sprDocs.setPermiteInclusao(false);
		this.sprDocs.setPermiteExclusao(false);
		this.sprDocs.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		this.sprDocs.configuraSpread();

		// spread empresa
		this.sprEmpresa.adicionaColuna(new ColunaString().setNome("Código").setLarguraTexto(3));
		this.sprEmpresa.configuraSpread();

		// spread tipo
		this.sprTipo.adicionaColuna(new ColunaString().setNome("Código").setLarguraTexto(5));
		this.sprTipo.configuraSpread();

		// spread entidade
		this.sprEnt.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(20));
		this.sprEnt.configuraSpread();

		// spread regiao
		this.sprRegiao.adicionaColuna(new ColunaString().setNome("Região").setLarguraTexto(50));
		this.sprRegiao.configuraSpread();

		// spread municipio
		this.sprMunicipio.adicionaColuna(new ColunaString().setNome("Município").setLarguraTexto(35));
		this.sprMunicipio.configuraSpread();

		// spread transportadora
		this.sprTransp.adicionaColuna(new ColunaString().setNome("Transportadora").setLarguraTexto(20));
		this.sprTransp.configuraSpread();

		// Binds the vehicle code box and name label to the aa85codigo and aa85nome properties of
		// Aa85.
		this.controleAa85 = new ControleDeNavegacao(Aa85.class);
		this.controleAa85.adicionaComponente(this.nvgAa85codigo, "aa85codigo");
		this.controleAa85.adicionaComponente(this.lblAa85nome, "aa85nome");

		// Focus starts on the first status radio, and the tab order runs through the top query
		// controls before the lower filter panel and the print options.
		super.setComponenteFocoInicial(this.rdoAguardandoCarga);

		super.setFocusOrder(this.rdoAguardandoCarga, this.rdoNaoEntregues, this.rdoEmTransito, this.rdoEntregues,
				this.txtNumI, this.txtNumF,	this.txtDtEmisI, this.txtDtEmisF, this.txtDtEntregaI, this.txtDtEntregaF, this.btnMostrarDocumentos,
				this.sprEmpresa, this.sprTipo, this.txtNumDocIni, this.txtNumDocFin,
				this.rdoEmissao, this.rdoEntrega, this.txtDtEmisIni, this.txtDtEmisFim, this.sprEnt, this.sprRegiao, this.sprMunicipio, this.sprTransp, this.btnOkSelecionaLinhas,
				this.chkItensPorDocumento, this.chkConsDocsSelecionados, this.btnImprimir);
	}


	/**
	 * Returns false, after telling the user, when the grouping or any of the eight total
	 * parameters is missing. Parameters are read in pairs: the number, then the caption it points
	 * to. The first missing one stops the check.
	 */
	@Override
	protected boolean isTarefaValida() {
		
		try {
			
			// A null grouping is reported as a ValidacaoException. The MultitecRuntimeException
			// handler below shows it as a warning, provided ValidacaoException derives from it.
			this.aa90id = RootDAO.getIdAgrupamento("GA");
			if (this.aa90id == null) {
				throw new ValidacaoException("Não foi encontrado agrupamento de empresas para a empresa ativa.");
			}

			Ab01DAO ab01DAO = RootDAO.factory.getAb01DAO();
			// CAMPOTOTALn under SGE gives the number of the value column to total.
			this.total1 = ab01DAO.findOneDecimalByCcp("CAMPOTOTAL1","SGE");
			if (this.total1 == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPOTOTAL1 - SGE não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			// The caption key is NOMEVALOR followed by the total number fitted to three places by
			// StringUtils.ajustarCampo. Its value is read under CAS.
			String strCCP = "NOMEVALOR" + StringUtils.ajustarCampo(this.total1.intValue(), 3);
			this.campoTotal1 = ab01DAO.findOneStringByCcp(strCCP,"CAS");
			if (this.campoTotal1 == null) {
				Mensagem.exibirMensagem("Parâmetro " + strCCP + " - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}

			this.total2 = ab01DAO.findOneDecimalByCcp("CAMPOTOTAL2","SGE");
			if (this.total2 == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPOTOTAL2 - SGE não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			strCCP = "NOMEVALOR" + StringUtils.ajustarCampo(this.total2.intValue(), 3);
			this.campoTotal2 = ab01DAO.findOneStringByCcp(strCCP,"CAS");
			if (this.campoTotal2 == null) {
				Mensagem.exibirMensagem("Parâmetro " + strCCP + " - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			
			this.total3 = ab01DAO.findOneDecimalByCcp("CAMPOTOTAL3","SGE");
			if (this.total3 == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPOTOTAL3 - SGE não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			strCCP = "NOMEVALOR" + StringUtils.ajustarCampo(this.total3.intValue(), 3);
			this.campoTotal3 = ab01DAO.findOneStringByCcp(strCCP,"CAS");
			if (this.campoTotal3 == null) {
				Mensagem.exibirMensagem("Parâmetro " + strCCP + " - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			
			this.total4 = ab01DAO.findOneDecimalByCcp("CAMPOTOTAL4","SGE");
			if (this.total4 == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPOTOTAL4 - SGE não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			strCCP = "NOMEVALOR" + StringUtils.ajustarCampo(this.total4.intValue(), 3);
			this.campoTotal4 = ab01DAO.findOneStringByCcp(strCCP,"CAS");
			if (this.campoTotal4 == null) {
				Mensagem.exibirMensagem("Parâmetro " + strCCP + " - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			
			// All eight parameters were found, so total1..4 and campoTotal1..4 are all non-null
			// from here on.
			return true;
		} catch (MultitecRuntimeException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			return false;
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
	}


	/**
	 * Adds the grouping code and name to the title, then fills the grid. In Frame mode it runs the
	 * default waiting-for-load query; in dialog mode it copies the caller's MultiMap. It needs
	 * aa90id and the total fields that isTarefaValida set.
	 */
	@Override
	protected void windowLoad() {
		Aa90 aa = this.aa90Dao.get(this.aa90id, false);
		setTitle(getTitle() + "    " + aa.getAa90codigo() + " - " + aa.getAa90nome());
		// No caller rows means Frame mode. Retornar would have nothing to return to, so it is
		// hidden.
		if (this.mapDocs == null) {
			this.btnRetornarLinhasSelecionadas.setVisible(false);
			this.rdoAguardandoCarga.setSelected(true);
			mostrarDocumentos();
		} else {
			// In dialog mode the rows come from the caller and are never queried again here. The
			// status radios and the Mostrar button are disabled.
			this.rdoAguardandoCarga.setHabilitado(false);
			this.rdoNaoEntregues.setHabilitado(false);
			this.rdoEmTransito.setHabilitado(false);
			this.rdoEntregues.setHabilitado(false);
			this.btnMostrarDocumentos.setEnabled(false);
			this.btnRetornarLinhasSelecionadas.setVisible(true);
			
			// Sums start at zero, so an empty MultiMap shows 0 in all four totals.
			Decimal somaTotal1 = new Decimal(0);
			Decimal somaTotal2 = new Decimal(0);
			Decimal somaTotal3 = new Decimal(0);
			Decimal somaTotal4 = new Decimal(0);
			
			for (int i = 0; i < this.mapDocs.size(); i++) {
				this.sprDocs.addRow();
				this.sprDocs.setValueAt(this.mapDocs.getValorString(i, "veiculo"), i, "Veículo");
				this.sprDocs.setValueAt(this.mapDocs.getValorString(i, "descricao"), i, "Descr");
				this.sprDocs.setValueAt(this.mapDocs.getValorString(i, "empresa"), i, "Empresa");
				this.sprDocs.setValueAt(this.mapDocs.getValorString(i, "tipo"), i, "Tipo");
				this.sprDocs.setValueAt(this.mapDocs.getValorInteger(i, "numero"), i, "Número");
				this.sprDocs.setValueAt(this.mapDocs.getValorDate(i, "emissao"), i, "Emissão");
				this.sprDocs.setValueAt(this.mapDocs.getValorString(i, "entidade"), i, "Entidade");
				this.sprDocs.setValueAt(this.mapDocs.getValorString(i, "nome"), i, "Nome");
				this.sprDocs.setValueAt(this.mapDocs.getValorString(i, "regiaoEntrega"), i, "Região Entrega");
				this.sprDocs.setValueAt(this.mapDocs.getValorString(i, "municipioEntrega"), i, "Município Entrega");
				this.sprDocs.setValueAt(this.mapDocs.getValorString(i, "codigoTransp"), i, "Transp");
				this.sprDocs.setValueAt(this.mapDocs.getValorString(i, "naTransp"), i, "Descr Transp");
				
				// The caller's rows must carry value keys built the same way, ea01vlr plus the
				// total number, e.g. ea01vlr3 when CAMPOTOTAL1 is 3.
				Decimal valor1 = this.mapDocs.getValorDecimal(i, "ea01vlr" + this.total1.intValue());
				Decimal valor2 = this.mapDocs.getValorDecimal(i, "ea01vlr" + this.total2.intValue());
				Decimal valor3 = this.mapDocs.getValorDecimal(i, "ea01vlr" + this.total3.intValue());
				Decimal valor4 = this.mapDocs.getValorDecimal(i, "ea01vlr" + this.total4.intValue());
				
				this.sprDocs.setValueAt(valor1, i, this.campoTotal1);
				this.sprDocs.setValueAt(valor2, i, this.campoTotal2);
				this.sprDocs.setValueAt(valor3, i, this.campoTotal3);
				this.sprDocs.setValueAt(valor4, i, this.campoTotal4);
				
				somaTotal1 = somaTotal1.sum(valor1);
				somaTotal2 = somaTotal2.sum(valor2);
				somaTotal3 = somaTotal3.sum(valor3);
				somaTotal4 = somaTotal4.sum(valor4);
				
				// The caller's own linha value is stored, so Retornar hands back indexes in the
				// caller's numbering rather than grid positions.
				this.sprDocs.setValueAt(this.mapDocs.getValorInteger(i, "linha"), i, "linha");
				this.sprDocs.setValueAt(this.mapDocs.getValorLong(i, "ea01id"), i, "ea01id");
			}

			// Example: two rows with valor1 of 10.5 and 4.25 make txtTotal1 show 14.75.
			this.txtTotal1.setValor(somaTotal1);
			this.txtTotal2.setValor(somaTotal2);
			this.txtTotal3.setValor(somaTotal3);
			this.txtTotal4.setValor(somaTotal4);
		}
	}


	/**
	 * Fires on both select and deselect, so switching status empties the grid and leaves it empty
	 * until Mostrar reloads it.
	 */
	private void rdoAguardandoCargaItemStateChanged(ItemEvent e) {
		this.sprDocs.apagarSpread();
	}


	private void rdoNaoEntreguesItemStateChanged(ItemEvent e) {
		this.sprDocs.apagarSpread();
	}


	private void rdoEmTransitoItemStateChanged(ItemEvent e) {
		this.sprDocs.apagarSpread();
	}


	private void rdoEntreguesItemStateChanged(ItemEvent e) {
		this.sprDocs.apagarSpread();
	}


	/**
	 * Failures from mostrarDocumentos arrive as MultitecRuntimeException and are shown through
	 * TelaErro here. The cursor is reset even on error.
	 */
	private void btnMostrarDocumentosActionPerformed(ActionEvent e) {
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			mostrarDocumentos();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar documentos");
		} finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}


	/**
	 * Clears the grid and totals, runs the query for the selected status with the top-row ranges,
	 * then writes each result row and re-sums the four values. Any exception is rethrown wrapped,
	 * so the caller decides how to show it.
	 */
	private void mostrarDocumentos() {
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			this.sprDocs.apagarSpread();
			
			// Totals are zeroed before the query, so an empty or failed result never leaves old
			// sums on screen.
			this.txtTotal1.setValor(0);
			this.txtTotal2.setValor(0);
			this.txtTotal3.setValor(0);
			this.txtTotal4.setValor(0);
			
			ListResultSet list = null;
			
			// Only the waiting-for-load query goes through Ea01DAO; the other three statuses use
			// Ga102DAO. Every query receives the four total numbers so it can return the matching
			// ea01vlr columns.
			if (this.rdoAguardandoCarga.isSelected()) {
				list = this.ea01Dao.findDocsAguardandoCargaByEmpresasAgrupadas(this.aa90id, this.total1.intValue(), this.total2.intValue(), this.total3.intValue(), this.total4.intValue(), this.txtNumI.getValorInteger(),
						this.txtNumF.getValorInteger(), this.txtDtEmisI.getValorDate(), this.txtDtEmisF.getValorDate());
			} else if (this.rdoNaoEntregues.isSelected()) {
				list = this.ga102Dao.findDocsNaoEntreguesByAgrup(this.aa90id, this.total1.intValue(), this.total2.intValue(), this.total3.intValue(), this.total4.intValue(),this.txtNumI.getValorInteger(),	this.txtNumF.getValorInteger(),  this.txtDtEmisI.getValorDate(), this.txtDtEmisF.getValorDate());
			} else if (this.rdoEmTransito.isSelected()) {
				list = this.ga102Dao.findDocsEmTransitoByAgrup(this.aa90id, this.total1.intValue(), this.total2.intValue(), this.total3.intValue(), this.total4.intValue(),this.txtNumI.getValorInteger(), this.txtNumF.getValorInteger(), this.txtDtEmisI.getValorDate(), this.txtDtEmisF.getValorDate());
			} else {
				// The last branch covers Entregues, the only query that also receives the
				// delivery-date range.
				list = this.ga102Dao.findDocsEntreguesByAgrup(this.aa90id, this.total1.intValue(), this.total2.intValue(), this.total3.intValue(), this.total4.intValue(), this.txtNumI.getValorInteger(),	
						this.txtNumF.getValorInteger(), this.txtDtEmisI.getValorDate(), this.txtDtEmisF.getValorDate(), this.txtDtEntregaI.getValorDate(), this.txtDtEntregaF.getValorDate());
			}
			
			// A null or empty result leaves the grid empty with all totals at zero.
			if (list != null && list.size() > 0) {
				Decimal somaTotal1 = new Decimal(0);
				Decimal somaTotal2 = new Decimal(0);
				Decimal somaTotal3 = new Decimal(0);
				Decimal somaTotal4 = new Decimal(0);
				
				for (int i = 0; i < list.size(); i++) {
					this.sprDocs.addRow();
					// Carga comes from ga10num, which is read only for statuses other than waiting
					// for load.
					if (!this.rdoAguardandoCarga.isSelected()) {
						this.sprDocs.setValueAt(list.getInteger(i,"ga10num"), i, "Carga");
					}
					this.sprDocs.setValueAt(list.getString(i,"aa85codigo"), i, "Veículo");
					this.sprDocs.setValueAt(list.getString(i,"aa85nome"), i, "Descr");
					this.sprDocs.setValueAt(list.getString(i,"aa65codigo"), i, "Empresa");
					this.sprDocs.setValueAt(list.getString(i,"ab15codigo"), i, "Tipo");
					this.sprDocs.setValueAt(list.getInteger(i,"ea01num"), i, "Número");
					this.sprDocs.setValueAt(list.getDate(i,"ea01dtemis"), i, "Emissão");
					this.sprDocs.setValueAt(list.getDate(i,"ea01dtentrega"), i, "Entrega");
					this.sprDocs.setValueAt(list.getString(i,"codigoEntidade"), i, "Entidade");
					this.sprDocs.setValueAt(list.getString(i,"naEntidade"), i, "Nome");
					this.sprDocs.setValueAt(list.getString(i,"aa64nome"), i, "Região Entrega");
					this.sprDocs.setValueAt(list.getString(i,"aa601nome"), i, "Município Entrega");
					this.sprDocs.setValueAt(list.getString(i,"codigoTransp"), i, "Transp");
					this.sprDocs.setValueAt(list.getString(i,"naTransp"), i, "Descr Transp");
					
					// The value column names mirror the total numbers, e.g. total2 of 4 reads
					// ea01vlr4.
					Decimal valor1 = list.getDecimal(i, "ea01vlr" + this.total1.intValue());
					Decimal valor2 = list.getDecimal(i, "ea01vlr" + this.total2.intValue());
					Decimal valor3 = list.getDecimal(i, "ea01vlr" + this.total3.intValue());
					Decimal valor4 = list.getDecimal(i, "ea01vlr" + this.total4.intValue());
					
					this.sprDocs.setValueAt(valor1, i, this.campoTotal1);
					this.sprDocs.setValueAt(valor2, i, this.campoTotal2);
					this.sprDocs.setValueAt(valor3, i, this.campoTotal3);
					this.sprDocs.setValueAt(valor4, i, this.campoTotal4);
					
					// Stores the row's position, so in query mode linha equals the grid row index.
					this.sprDocs.setValueAt(i, i, "linha");
					this.sprDocs.setValueAt(list.getLong(i, "ea01id"), i, "ea01id");
					
					somaTotal1 = somaTotal1.sum(valor1);
					somaTotal2 = somaTotal2.sum(valor2);
					somaTotal3 = somaTotal3.sum(valor3);
					somaTotal4 = somaTotal4.sum(valor4);
				}
				
				this.txtTotal1.setValor(somaTotal1);
				this.txtTotal2.setValor(somaTotal2);
				this.txtTotal3.setValor(somaTotal3);
				this.txtTotal4.setValor(somaTotal4);
			}
		} catch (Exception e) {
			// The wrapped exception reaches windowLoad's caller unhandled here, or TelaErro when
			// triggered by the Mostrar button.
			throw new MultitecRuntimeException("Erro ao mostrar documentos.", e);
		} finally {
			// Resets the cursor that the button handler also set, so the wait cursor never
			// outlives the load.
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}


	/**
	 * Builds upper-cased value sets from the filter spreads, then selects every grid row that
	 * passes all criteria together. Matching ignores case except for the specific-vehicle option.
	 * An empty grid, a blank row in a mandatory spread, or a missing vehicle ends the handler
	 * before the current selection is touched.
	 */
	private void btnOkSelecionaLinhasActionPerformed(ActionEvent e) {
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			// Nothing to select, so the filters are not even validated.
			if (this.sprDocs.getRowCount() == 0) {
				return;
			}

			// Each set stays null while its spread is empty, which later disables that criterion.
			Set<String> setEmpresas = null;
			for (int i = 0; i < this.sprEmpresa.getRowCount(); i++) {
				if (this.sprEmpresa.getValorString(i, "Código") == null) {
					Mensagem.exibirMensagem("Há linha na spread de empresas sem a mesma informada.");
					return;
				}
				if (setEmpresas == null) {
					setEmpresas = new HashSet<>();
				}
				setEmpresas.add(this.sprEmpresa.getValorString(i, "Código").toUpperCase());
			}

			Set<String> setTipos = null;
			for (int i = 0; i < this.sprTipo.getRowCount(); i++) {
				if (this.sprTipo.getValorString(i, "Código") == null) {
					Mensagem.exibirMensagem("Há linha na spread de tipos de documento sem o mesmo informado.");
					return;
				}
				if (setTipos == null) {
					setTipos = new HashSet<>();
				}
				setTipos.add(this.sprTipo.getValorString(i, "Código").toUpperCase());
			}

			Set<String> setEntidades = null;
			for (int i = 0; i < this.sprEnt.getRowCount(); i++) {
				if (this.sprEnt.getValorString(i, "Entidade") == null) {
					Mensagem.exibirMensagem("Há linha na spread de entidades sem a mesma informada.");
					return;
				}
				if (setEntidades == null) {
					setEntidades = new HashSet<>();
				}
				setEntidades.add(this.sprEnt.getValorString(i, "Entidade").toUpperCase());
			}

			// Region and municipality rows may be blank. A null entry in the set then matches grid
			// rows that have no region or municipality.
			Set<String> setRegioes = null;
			for (int i = 0; i < this.sprRegiao.getRowCount(); i++) {
				if (setRegioes == null) {
					setRegioes = new HashSet<>();
				}
				setRegioes.add(this.sprRegiao.getValorString(i, "Região") != null ? this.sprRegiao.getValorString(i, "Região").toUpperCase() : null);
			}

			Set<String> setMunicipios = null;
			for (int i = 0; i < this.sprMunicipio.getRowCount(); i++) {
				if (setMunicipios == null) {
					setMunicipios = new HashSet<>();
				}
				setMunicipios
						.add(this.sprMunicipio.getValorString(i, "Município") != null ? this.sprMunicipio.getValorString(i, "Município").toUpperCase() : null);
			}
			
			Set<String> setTransportadoras = null;
			for (int i = 0; i < this.sprTransp.getRowCount(); i++) {
				if (this.sprTransp.getValorString(i, "Transportadora") == null) {
					Mensagem.exibirMensagem("Há linha na spread de transportadoras sem a mesma informada.");
					return;
				}
				if (setTransportadoras == null) {
					setTransportadoras = new HashSet<>();
				}
				setTransportadoras.add(this.sprTransp.getValorString(i, "Transportadora").toUpperCase());
			}
			
			// The specific-vehicle option needs both a loaded vehicle object and a code in the
			// box; otherwise focus moves to the code box.
			if (this.rdoComVeiculoInformado.isSelected() && (this.controleAa85.getObjeto() == null || this.nvgAa85codigo.getValorString() == null)) {
				Mensagem.exibirMensagem("Necessário informar o veículo devido a opção desejada.");
				this.nvgAa85codigo.requestFocus();
				return;
			}

			// The grid selection is cleared only after every filter has been validated.
			this.sprDocs.clearSelection();
			boolean selecionou = false;
			ListSelectionModel selectionModel = this.sprDocs.getSelectionModel();
			// Both range ends have their time set to midnight, so the comparison works on whole
			// days and includes both ends.
			Calendar calendarioIni = this.txtDtEmisIni.getValorCalendar();
			MetodosDiversos.zerarTempoCalendar(calendarioIni);
			Calendar calendarioFim = this.txtDtEmisFim.getValorCalendar();
			MetodosDiversos.zerarTempoCalendar(calendarioFim);
			
			// Every criterion below is a continue, so a row is selected only if it passes all of
			// them.
			for (int row = 0; row < this.sprDocs.getRowCount(); row++) {
				if (setEmpresas != null && setEmpresas.size() > 0
						&& !setEmpresas.contains(this.sprDocs.getValorString(row, "Empresa").toUpperCase())) {
					continue;
				}
				if (setTipos != null && setTipos.size() > 0 && !setTipos.contains(this.sprDocs.getValorString(row, "Tipo").toUpperCase())) {
					continue;
				}
				Integer valorNum = this.sprDocs.getValorInteger(row, "Número");
				
				// Inclusive number range; e.g. a range of 100 to 200 keeps documents 100 and 200.
				if (valorNum.compareTo(this.txtNumDocIni.getValorInteger()) < 0 || valorNum.compareTo(this.txtNumDocFin.getValorInteger()) > 0) {
					continue;
				}
				
				// Example: with a range of 01/03 to 31/03, an emission at 31/03 14:00 becomes
				// 31/03 00:00, compares equal to the end, and is kept.
				if (this.rdoEmissao.isSelected()) {
					Calendar calendar = new GregorianCalendar();
					calendar.setTime(this.sprDocs.getValorDate(row, "Emissão"));
					MetodosDiversos.zerarTempoCalendar(calendar);
					if (calendar.compareTo(calendarioIni) < 0 || calendar.compareTo(calendarioFim) > 0) {
						continue;
					}
				} else {
					// On the delivery basis, rows without a delivery date never match.
					if (this.sprDocs.getValorDate(row, "Entrega") == null) {
						continue;
					}
					Calendar calendar = new GregorianCalendar();
					calendar.setTime(this.sprDocs.getValorDate(row, "Entrega"));
					MetodosDiversos.zerarTempoCalendar(calendar);
					if (calendar.compareTo(calendarioIni) < 0 || calendar.compareTo(calendarioFim) > 0) {
						continue;
					}
				}
				
				
				// The entity value is compared against the code column or the name column,
				// depending on rdoEntCodigo.
				if (setEntidades != null && setEntidades.size() > 0
						&& !setEntidades.contains(this.sprDocs.getValorString(row, this.rdoEntCodigo.isSelected() ? "Entidade" : "Nome").toUpperCase())) {
					continue;
				}

				// A row with no region is looked up as null, which matches only if a blank row was
				// typed in the region spread.
				if (setRegioes != null && setRegioes.size() > 0 && !setRegioes.contains(this.sprDocs.getValorString(row, "Região Entrega") != null ? this.sprDocs
						.getValorString(row, "Região Entrega").toUpperCase() : null)) {
					continue;
				}

				if (setMunicipios != null && setMunicipios.size() > 0 && !setMunicipios.contains(this.sprDocs.getValorString(row, "Município Entrega") != null ? this.sprDocs.getValorString(row, "Município Entrega").toUpperCase()
						: null)) {
					continue;
				}

				// A null transport value is looked up as is and matches nothing, because blank
				// rows are rejected when the set is built.
				if (setTransportadoras != null && setTransportadoras.size() > 0) {
					String valorString = this.sprDocs.getValorString(row,this.rdoTranspCodigo.isSelected() ? "Transp" : "Descr Transp");
					if (valorString != null) {
						valorString = valorString.toUpperCase();
					}
					if (!setTransportadoras.contains(valorString)) {
						continue;
					}
				}
				
				// Checked in order; Com ou sem Veículo falls through with no vehicle check.
				if (this.rdoComVeiculo.isSelected()) {
					if (this.sprDocs.getValorString(row, "Veículo") == null) { 
						continue;
					}
				} else if (this.rdoSemVeiculo.isSelected()) {
					if (this.sprDocs.getValorString(row, "Veículo") != null) {
						continue;
					}
				} else if (this.rdoComVeiculoInformado.isSelected()) {
					// The vehicle code is compared exactly, including case, unlike the other
					// criteria.
					if (this.sprDocs.getValorString(row, "Veículo") == null || !this.nvgAa85codigo.getValorString().equals(this.sprDocs.getValorString(row, "Veículo"))) {
						continue;
					}
				}

				// The first match replaces the selection and later matches extend it, so the
				// result is exactly the set of matching rows.
				if (selecionou) {
					selectionModel.addSelectionInterval(row, row);
				} else {
					selectionModel.setSelectionInterval(row, row);
					selecionou = true;
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao clicar em botão para selecionar linhas.");
		} finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}


	/**
	 * Collects the hidden linha value of each selected row in grid order, then hides the modal
	 * window. Hiding it returns control to the caller, which reads linhasSelecionadas. If nothing
	 * is selected, the list is empty rather than null.
	 */
	private void btnRetornarLinhasSelecionadasActionPerformed(ActionEvent e) {
		try {
			this.linhasSelecionadas = new ArrayList<>();
			
			for (int i = 0; i < this.sprDocs.getRowCount(); i++) {
				if (this.sprDocs.isRowSelected(i)) {
					// linha holds the caller's index in dialog mode, not the grid position.
					this.linhasSelecionadas.add(this.sprDocs.getValorInteger(i, "linha"));
				}
			}
			
			// Only hidden, not disposed, so the caller can still read the fields afterwards.
			setVisible(false);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao retornar linhas selecionadas.");
		}
	}


	/**
	 * Builds the report in a MultitecSwingThread task from the grid's current contents, then opens
	 * a ReportView. An empty grid, or a report with no pages, is reported as a warning instead.
	 */
	private void btnImprimirActionPerformed(ActionEvent e) {
		try {
			if (this.sprDocs.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não há documentos para serem impressos.");
				return;
			}
			
			// The title follows the status radio: waiting for load, not delivered, in transit, and
			// otherwise delivered.
			final String tituloRel = this.rdoAguardandoCarga.isSelected() ? "Documentos Aguardando Carga" : this.rdoNaoEntregues.isSelected() ? "Documentos Não Entregues" : this.rdoEmTransito.isSelected() ? "Documentos em Trânsito" : "Documentos Entregues";
			
			// The task runs only if iniciaExecucao returns true, so the viewer is not opened after
			// a cancel or failure.
			if (new MultitecSwingThread("Aguarde...", true) {
				
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SGE1006BO sge1006BO = ProcessoMultitec.factory.getSGE1006BO();
					sge1006BO.setControleThread(getControleThread());

					super.setMensagem("Obtendo dados dos documentos");
					Aa90 aa = SGE1006.this.aa90Dao.get(SGE1006.this.aa90id, false);
					// Report parameters: the company header, the title, the four value captions
					// and the paths of the two subreport files.
					Map map = new HashMap<String, Object>();
					map.put("EMPRESA", aa.getAa90codigo() + " - " + aa.getAa90nome());
					map.put("TITULO_RELATORIO", tituloRel);
					
					map.put("STRVALOR1", SGE1006.this.campoTotal1);
					map.put("STRVALOR2", SGE1006.this.campoTotal2);
					map.put("STRVALOR3", SGE1006.this.campoTotal3);
					map.put("STRVALOR4", SGE1006.this.campoTotal4);
					
					map.put("sge1006r1s1Path", ReportUtils.getCaminhoRelatorio("SGE1006R1S1.jasper"));
					map.put("sge1006r1s2Path", ReportUtils.getCaminhoRelatorio("SGE1006R1S2.jasper"));

					// The column list of mapItens is the data contract with
					// SGE1006BO.getDadosRelatorio; its names must match what that method reads.
					MultiMap mapItens = new MultiMap("ea01id, empresa, tipo, numero, emissao, codentidade, nomeentidade, valor1, valor2, valor3, valor4, regiao, municipio");
					Decimal somaTotal1 = new Decimal(0);
					Decimal somaTotal2 = new Decimal(0);
					Decimal somaTotal3 = new Decimal(0);
					Decimal somaTotal4 = new Decimal(0);
					int totalDocumentos = 0;
					
					for (int row = 0; row < SGE1006.this.sprDocs.getRowCount(); row++) {
						if (isCancelado()) {
							throw new ThreadCanceladaException();
						}
						// With the selected-only box unticked every row is copied; with it ticked,
						// only selected rows are.
						if (!SGE1006.this.chkConsDocsSelecionados.isSelected() || SGE1006.this.sprDocs.isRowSelected(row)) {
							mapItens.addRow();
							
							// totalDocumentos doubles as the index of the row just added. Example:
							// with rows 0 and 3 of five selected, they land at indexes 0 and 1 and
							// TOTAL_DOCUMENTOS is 2.
							mapItens.setValueAt(SGE1006.this.sprDocs.getValorLong(row, "ea01id"), totalDocumentos, "ea01id");
							mapItens.setValueAt(SGE1006.this.sprDocs.getValorString(row, "Empresa"), totalDocumentos, "empresa");
							mapItens.setValueAt(SGE1006.this.sprDocs.getValorString(row, "Tipo"), totalDocumentos, "tipo");
							mapItens.setValueAt(SGE1006.this.sprDocs.getValorInteger(row, "Número"), totalDocumentos, "numero");
							mapItens.setValueAt(SGE1006.this.sprDocs.getValorDate(row, "Emissão"), totalDocumentos, "emissao");
							mapItens.setValueAt(SGE1006.this.sprDocs.getValorString(row, "Entidade"), totalDocumentos, "codentidade");
							mapItens.setValueAt(SGE1006.this.sprDocs.getValorString(row, "Nome"), totalDocumentos, "nomeentidade");
							
							Decimal valor1 = SGE1006.this.sprDocs.getValorDecimal(row, SGE1006.this.campoTotal1);
							Decimal valor2 = SGE1006.this.sprDocs.getValorDecimal(row, SGE1006.this.campoTotal2);
							Decimal valor3 = SGE1006.this.sprDocs.getValorDecimal(row, SGE1006.this.campoTotal3);
							Decimal valor4 = SGE1006.this.sprDocs.getValorDecimal(row, SGE1006.this.campoTotal4);
							
							mapItens.setValueAt(valor1, totalDocumentos, "valor1");
							mapItens.setValueAt(valor2, totalDocumentos, "valor2");
							mapItens.setValueAt(valor3, totalDocumentos, "valor3");
							mapItens.setValueAt(valor4, totalDocumentos, "valor4");
							mapItens.setValueAt(SGE1006.this.sprDocs.getValorString(row, "Região Entrega"), totalDocumentos, "regiao");
							mapItens.setValueAt(SGE1006.this.sprDocs.getValorString(row, "Município Entrega"), totalDocumentos, "municipio");
							
							somaTotal1 = somaTotal1.sum(valor1);
							somaTotal2 = somaTotal2.sum(valor2);
							somaTotal3 = somaTotal3.sum(valor3);
							somaTotal4 = somaTotal4.sum(valor4);
							
							totalDocumentos++;
						}
					}
					// Count and sums cover only the copied rows, so they can differ from the
					// on-screen totals, which cover all rows.
					map.put("TOTAL_DOCUMENTOS", totalDocumentos);
					map.put("SOMA_VALOR1", somaTotal1);
					map.put("SOMA_VALOR2", somaTotal2);
					map.put("SOMA_VALOR3", somaTotal3);
					map.put("SOMA_VALOR4", somaTotal4);
					
					// The two checkbox flags and the four total numbers go to the business object
					// alongside the row data and parameters.
					SGE1006.this.print = sge1006BO.getDadosRelatorio(mapItens, SGE1006.this.chkItensPorDocumento.isSelected(), SGE1006.this.chkResumoItens.isSelected(),
							SGE1006.this.total1.intValue(), SGE1006.this.total2.intValue(), SGE1006.this.total3.intValue(), SGE1006.this.total4.intValue(), map);
					return true;
				}
			}.iniciaExecucao()) {
				// A null report or one with zero pages becomes a warning through the
				// ValidacaoException handler.
				if (print == null || print.getPages().size() == 0) {
					throw new ValidacaoException("Não foram encontrados registros para exibição.");
				}
				ReportViewManager manager = new ReportViewManager(print, null);
				ReportView view = new ReportView(manager, tituloRel);
				view.setResizable(true);
				view.setVisible(true);
			}
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao imprimir dados da lista de documentos.");
		}
	}


	/**
	 * The getters expose components and state as they stand. Values loaded in isTarefaValida, such
	 * as the totals and captions, are null until it has run.
	 */
	public Panel getPanel1() {
		return this.panel1;
	}


	public RadioButton getRdoAguardandoCarga() {
		return this.rdoAguardandoCarga;
	}


	public RadioButton getRdoNaoEntregues() {
		return this.rdoNaoEntregues;
	}


	public RadioButton getRdoEmTransito() {
		return this.rdoEmTransito;
	}


	public ScrollPane getScrDocs() {
		return this.scrDocs;
	}


	public Spread getSprDocs() {
		return this.sprDocs;
	}


	public CheckBox getChkItensPorDocumento() {
		return this.chkItensPorDocumento;
	}


	public CheckBox getChkResumoItens() {
		return this.chkResumoItens;
	}


	public Button getBtnImprimir() {
		return this.btnImprimir;
	}


	public Panel getPanel2() {
		return this.panel2;
	}


	public ScrollPane getScrEmpresa() {
		return this.scrEmpresa;
	}


	public Spread getSprEmpresa() {
		return this.sprEmpresa;
	}


	public ScrollPane getScrTipo() {
		return this.scrTipo;
	}


	public Spread getSprTipo() {
		return this.sprTipo;
	}


	public Panel getPanel5() {
		return this.panel5;
	}


	public Label getLabel10() {
		return this.label10;
	}


	public Label getLabel11() {
		return this.label11;
	}


	/**
	 * Selection filter range, unlike getTxtNumI and getTxtNumF, which return the query range.
	 */
	public TextFieldInteger getTxtNumDocIni() {
		return this.txtNumDocIni;
	}


	public TextFieldInteger getTxtNumDocFin() {
		return this.txtNumDocFin;
	}

	public Panel getPnlDatas2() {
		return pnlDatas2;
	}


	public Label getLblDa02DtVctoIni2() {
		return lblDa02DtVctoIni2;
	}


	public Label getLblDa02DtVctoFim2() {
		return lblDa02DtVctoFim2;
	}


	/**
	 * Range used by the row selection filter on emission or delivery date, depending on the chosen
	 * radio.
	 */
	public TextFieldData getTxtDtEmisIni() {
		return txtDtEmisIni;
	}


	public TextFieldData getTxtDtEmisFim() {
		return txtDtEmisFim;
	}


	public Panel getPnlEntidade() {
		return this.pnlEntidade;
	}


	public RadioButton getRdoEntCodigo() {
		return this.rdoEntCodigo;
	}


	public RadioButton getRdoEntNA() {
		return this.rdoEntNA;
	}


	public ScrollPane getScrEntidade() {
		return this.scrEntidade;
	}


	public Spread getSprEnt() {
		return this.sprEnt;
	}


	public Button getBtnOkSelecionaLinhas() {
		return this.btnOkSelecionaLinhas;
	}


	public ScrollPane getScrRegiao() {
		return this.scrRegiao;
	}


	public Spread getSprRegiao() {
		return this.sprRegiao;
	}


	public ScrollPane getScrMunicipio() {
		return this.scrMunicipio;
	}


	public Spread getSprMunicipio() {
		return this.sprMunicipio;
	}


	public CheckBox getChkConsDocsSelecionados() {
		return this.chkConsDocsSelecionados;
	}


	public Label getLblTotal() {
		return this.lblTotal;
	}


	public TextFieldDecimal getTxtTotal1() {
		return this.txtTotal1;
	}


	public TextFieldDecimal getTxtTotal2() {
		return this.txtTotal2;
	}


	public TextFieldDecimal getTxtTotal3() {
		return this.txtTotal3;
	}


	/**
	 * Null until isTarefaValida finds the grouping.
	 */
	public Long getAa90id() {
		return this.aa90id;
	}


	public Aa90DAO getAa90Dao() {
		return this.aa90Dao;
	}


	public Ea01DAO getEa01Dao() {
		return this.ea01Dao;
	}


	public Ga102DAO getGa102Dao() {
		return this.ga102Dao;
	}


	/**
	 * Null until a print task has finished.
	 */
	public JasperPrint getPrint() {
		return this.print;
	}


	/**
	 * Null when the window was opened on a Frame.
	 */
	public MultiMap getMapDocs() {
		return this.mapDocs;
	}


	public Panel getPnlImprimir() {
		return this.pnlImprimir;
	}


	public Button getBtnRetornarLinhasSelecionadas() {
		return this.btnRetornarLinhasSelecionadas;
	}


	/**
	 * Null until Retornar is pressed; after that, the caller's linha values of the selected rows.
	 */
	public List<Integer> getLinhasSelecionadas() {
		return this.linhasSelecionadas;
	}


	public RadioButton getRdoComOuSemVeiculo() {
		return this.rdoComOuSemVeiculo;
	}


	public RadioButton getRdoComVeiculo() {
		return this.rdoComVeiculo;
	}


	public RadioButton getRdoSemVeiculo() {
		return this.rdoSemVeiculo;
	}


	public RadioButton getRdoComVeiculoInformado() {
		return this.rdoComVeiculoInformado;
	}


	public TextFieldNavegacao getNvgAa85codigo() {
		return this.nvgAa85codigo;
	}


	public Label getLblAa85nome() {
		return this.lblAa85nome;
	}


	public ControleDeNavegacao getControleAa85() {
		return this.controleAa85;
	}


	public Panel getPnlTransportadora() {
		return this.pnlTransportadora;
	}


	public ScrollPane getScrTransp() {
		return this.scrTransp;
	}


	public Spread getSprTransp() {
		return this.sprTransp;
	}


	public RadioButton getRdoTranspCodigo() {
		return this.rdoTranspCodigo;
	}


	public RadioButton getRdoTranspNA() {
		return this.rdoTranspNA;
	}


	public RadioButton getRdoEntregues() {
		return this.rdoEntregues;
	}


	public RadioButton getRdoEmissao() {
		return this.rdoEmissao;
	}


	public RadioButton getRdoEntrega() {
		return this.rdoEntrega;
	}
	
	
	public Panel getPanel6() {
		return this.panel6;
	}


	public Label getLabel12() {
		return this.label12;
	}


	public Label getLabel13() {
		return this.label13;
	}


	/**
	 * Query range used by mostrarDocumentos, separate from the selection filter range.
	 */
	public TextFieldInteger getTxtNumI() {
		return this.txtNumI;
	}


	public TextFieldInteger getTxtNumF() {
		return this.txtNumF;
	}
	
	
	public Panel getPanel3() {
		return this.panel3;
	}


	public Label getLblDa02DtVctoIni3() {
		return this.lblDa02DtVctoIni3;
	}


	/**
	 * Emission range sent to every status query.
	 */
	public TextFieldData getTxtDtEmisI() {
		return this.txtDtEmisI;
	}


	public TextFieldData getTxtDtEmisF() {
		return this.txtDtEmisF;
	}


	public Label getLblDa02DtVctoFim3() {
		return this.lblDa02DtVctoFim3;
	}
	
	
	public Panel getPanel4() {
		return this.panel4;
	}


	public Label getLblDa02DtVctoIni4() {
		return this.lblDa02DtVctoIni4;
	}


	/**
	 * Delivery range, sent only to the delivered-documents query.
	 */
	public TextFieldData getTxtDtEntregaI() {
		return this.txtDtEntregaI;
	}


	public TextFieldData getTxtDtEntregaF() {
		return this.txtDtEntregaF;
	}


	public Label getLblDa02DtVctoFim4() {
		return this.lblDa02DtVctoFim4;
	}


	public Button getBtnMostrarDocumentos() {
		return this.btnMostrarDocumentos;
	}
	
	
	public TextFieldDecimal getTxtTotal4() {
		return this.txtTotal4;
	}


	/**
	 * Total number that picks the ea01vlr column for the first value column.
	 */
	public Decimal getTotal1() {
		return this.total1;
	}


	public Decimal getTotal2() {
		return this.total2;
	}


	public Decimal getTotal3() {
		return this.total3;
	}


	public Decimal getTotal4() {
		return this.total4;
	}


	/**
	 * Caption of the first value column, also the name used to find it in sprDocs.
	 */
	public String getCampoTotal1() {
		return this.campoTotal1;
	}


	public String getCampoTotal2() {
		return this.campoTotal2;
	}


	public String getCampoTotal3() {
		return this.campoTotal3;
	}


	public String getCampoTotal4() {
		return this.campoTotal4;
	}
}
