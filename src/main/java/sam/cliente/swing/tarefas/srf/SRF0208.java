/*
 * Implements a delivery-route screen. It finds outgoing documents by filter ranges, or by a saved
 * delivery date, time and vehicle, and lists them in a grid with four configurable value columns
 * and their totals. It can save or clear route data on the listed documents (delivery date,
 * departure time, vehicle, driver and CPF) and print a route report. isTarefaValida must succeed
 * first, because it loads the four value parameters and column names that windowLoad, the grid
 * fill, the totals and the report all depend on. Both imports clear the grid, then refill it with
 * preencherSpreadDocumentos followed by totalizarTotaisRoteiroEntrega.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Time;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import net.sf.jasperreports.engine.JasperPrint;

import sam.business.srf.SRF0208BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.ReportViewManager;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.ReportView;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.kernel.util.ReportUtils;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa64;
import sam.vo.cas.Aa85;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab80;

/**
 * Roteiro de Entrega
 */
public class SRF0208 extends TelaProcesso {
	private Panel pnlDadosEntrega;
	private Label label74;
	/**
	 * Route date edited in the lower "Dados da Entrega" panel. Gravar requires it and sends it to
	 * the business object, Imprimir sends it as DT_ENTREGA, and the delivery-entries import fills
	 * it from the first returned row.
	 */
	private TextFieldData txtDtEntregaCanhoto;
	private TextFieldString txtMotorista;
	private TextFieldString txtCPF;
	private Label label1;
	private Label label6;
	private Button btnGravar;
	private Label label11;
	/**
	 * Vehicle code typed in the lower panel. It is bound through controleAa85codigoEntrega, which
	 * also fills the name and plate labels and the driver and CPF fields from the chosen record.
	 */
	private TextFieldNavegacao nvgAa85codigoEntrega;
	private Label lblAa85nomeEntrega;
	private Label lblAa85ufplacaEntrega;
	private Label lblAa85placaEntrega;
	private Label label14;
	/**
	 * Optional departure time for the route. It may be null on save: Gravar only requires the date
	 * and the vehicle, and it words its duplicate warning differently when this time is empty.
	 */
	private TextFieldHora txtHrSaida;
	private Panel panel4;
	private CheckBox chkItensPorDocumento;
	private CheckBox chkResumoItens;
	private Button btnImprimir;
	private Label label12;
	private RadioButton rdoOrdenacaoResItensCodigo;
	private RadioButton rdoOrdenacaoResItensDescr;
	private Label label8;
	private Panel panel2;
	private ScrollPane scrollPane1;
	/**
	 * Grid of imported documents. Every column is read only except "Seq.", and its hidden ea01id,
	 * ea01dtentrega and ea01hres columns carry the data that save, clear and print need. Rows come
	 * only from the two imports.
	 */
	private Spread sprDocumentos;
	private Label label7;
	/**
	 * Read-only total of the first configurable value column, recomputed by
	 * totalizarTotaisRoteiroEntrega after each import and row deletion, and sent to the report as
	 * SOMA_VALOR1.
	 */
	private TextFieldDecimal txtTotalValor1;
	private TextFieldDecimal txtTotalValor2;
	private TextFieldDecimal txtTotalValor3;
	private TextFieldDecimal txtTotalValor4;
	private Label lblTotalValor1;
	private Label lblTotalValor2;
	private Label lblTotalValor3;
	private Label lblTotalValor4;
	private Label label13;
	private TabbedPane tabbedPane1;
	private Panel panel20;
	private Button btnImportarDocumentos;
	private Panel panel6;
	private RadioButton rdoEmissao;
	private RadioButton rdoEntidade;
	private RadioButton rdoMunicipio;
	private RadioButton rdoRegiao;
	private Panel pnlControleAa80;
	private Label labelAb80codigoIni;
	private TextFieldNavegacao nvgAb80I;
	private Label labelAb80codigoFin;
	private TextFieldNavegacao nvgAb80F;
	private ButtonList btlAb80;
	private Label lblAa80naI;
	private Label lblAa80naF;
	private Panel pnlControleAa82;
	private Label labelAa80codigoIni3;
	private TextFieldNavegacao nvgAa64I;
	private Label labelAa80codigoFin3;
	private TextFieldNavegacao nvgAa64F;
	private ButtonList btlAa64;
	private Panel panel3;
	private Label labelAa80codigoIni4;
	private Label labelAa80codigoFin4;
	private TextFieldNavegacao nvgAb80transpInicial;
	private TextFieldNavegacao nvgAb80transpFinal;
	private Label lblAa80transpNaInicial;
	private Label lblAa80transpNaFinal;
	private ButtonList btlAb80transp;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private Panel panel5;
	private Label label4;
	private Label label5;
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Panel panel9;
	private TextFieldNavegacao nvgAb15I;
	private Label lblAb15DescrI;
	private ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15F;
	private Label lblAb15DescrF;
	private Label label2;
	private Label label3;
	private Panel pnlControleAa81;
	private Label labelAa80codigoIni2;
	private TextFieldNavegacao nvgAa60I;
	private Label labelAa80codigoFin2;
	private TextFieldNavegacao nvgAa60F;
	private ButtonList btlAa601;
	private Panel pnlControleAa83;
	private Label labelAa80codigoIni5;
	private TextFieldNavegacao nvgAb80RepI;
	private Label labelAa80codigoFin5;
	private TextFieldNavegacao nvgAb80RepF;
	private ButtonList btlAb80Rep;
	private Label lblAa80naRepI;
	private Label lblAa80naRepF;
	private Panel panel1;
	private Button btnImportarEntregas;
	private Label lblAa85placa;
	private Label lblAa85ufplaca;
	private Label label10;
	private Label lblAa85nome;
	/**
	 * Vehicle filter of the "Importar Entregas" tab. Together with the date and time fields beside
	 * it, it selects documents that already carry saved route data.
	 */
	private TextFieldNavegacao nvgAa85codigo;
	private Label label9;
	private Label label76;
	/**
	 * Delivery date used only as a search key by the delivery-entries import, separate from
	 * txtDtEntregaCanhoto, which holds the value to be saved.
	 */
	private TextFieldData txtDtEntregaCanhotoEfetuada;
	private Button btnExcluirLimpar;
	/**
	 * Optional departure time used as a search key by the delivery-entries import. It is passed to
	 * the query even when empty.
	 */
	private TextFieldHora txtHrSaidaEfetuada;
	private Label label15;
	/**
	 * Each ControleDeNavegacao binds a lookup field and its description labels to one record type.
	 * The Ini/Fin pairs are joined by ControleDeNavegacao.inicialFinal and fed to a ButtonList,
	 * which builds the range clause for the document query.
	 */
	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	private ControleDeNavegacao controleAa64Ini;
	private ControleDeNavegacao controleAa64Fin;
	private ControleDeNavegacao controleAa60Ini;
	private ControleDeNavegacao controleAa60Fin;
	private ControleDeNavegacao controleAb80transpIni;
	private ControleDeNavegacao controleAb80transpFin;
	/**
	 * Lookup behind the vehicle filter of the delivery-entries tab. Its selected object's id is
	 * the vehicle key passed to findDocSaidaEntregasByRoteiro.
	 */
	private ControleDeNavegacao controleAa85codigo;
	/**
	 * Lookup behind the route vehicle to save. Besides the code, name and plate, it fills
	 * txtMotorista and txtCPF from the record, and the user can still edit those two fields before
	 * saving.
	 */
	private ControleDeNavegacao controleAa85codigoEntrega;
	private ControleDeNavegacao controleAb80RepI;
	private ControleDeNavegacao controleAb80RepF;
	/**
	 * Parameter DAO, created in isTarefaValida rather than in initComponents, so it is null until
	 * validation runs.
	 */
	private Ab01DAO ab01Dao;
	/**
	 * Document DAO used by both imports and by the duplicate-route check in Gravar. It is created
	 * once in initComponents.
	 */
	private Ea01DAO ea01Dao;
	/**
	 * Numeric parameter ROTENTREGATOTAL1 of module SRF. Its intValue picks which document value
	 * column (ea01vlr plus the number) fills the first value column, and it is sent to the queries
	 * and to the report builder.
	 */
	private Decimal rotEntregaTotal1;
	private Decimal rotEntregaTotal2;
	private Decimal rotEntregaTotal3;
	private Decimal rotEntregaTotal4;
	/**
	 * Display name loaded from the CAS parameter derived from rotEntregaTotal1. It serves as the
	 * grid column key, the total label text and the STRVALOR1 report parameter, so all four uses
	 * must agree.
	 */
	private String campoRotEntregaTotal1;
	private String campoRotEntregaTotal2;
	private String campoRotEntregaTotal3;
	private String campoRotEntregaTotal4;
	/**
	 * Report filled inside the print worker and read after iniciaExecucao returns true. It keeps
	 * the last printed report between clicks.
	 */
	private JasperPrint print;

	/**
	 * The title is set before the components are built. initComponents then builds the whole
	 * screen and its lookups.
	 */
	public SRF0208(Frame parent) {
		super(parent);
		setTitle("SRF0208 - Roteiro de Entrega");
		initComponents();
	}

	/**
	 * JFormDesigner - Component initialization - DO NOT MODIFY //GEN-BEGIN:initComponents
	 */
	protected void initComponents() {
		//---- instancianção de componentes  ----
		pnlDadosEntrega = new Panel();
		label74 = new Label();
		txtDtEntregaCanhoto = new TextFieldData();
		txtMotorista = new TextFieldString();
		txtCPF = new TextFieldString();
		label1 = new Label();
		label6 = new Label();
		btnGravar = new Button();
		label11 = new Label();
		nvgAa85codigoEntrega = new TextFieldNavegacao();
		lblAa85nomeEntrega = new Label();
		lblAa85ufplacaEntrega = new Label();
		lblAa85placaEntrega = new Label();
		label14 = new Label();
		txtHrSaida = new TextFieldHora();
		panel4 = new Panel();
		chkItensPorDocumento = new CheckBox();
		chkResumoItens = new CheckBox();
		btnImprimir = new Button();
		label12 = new Label();
		rdoOrdenacaoResItensCodigo = new RadioButton();
		rdoOrdenacaoResItensDescr = new RadioButton();
		label8 = new Label();
		panel2 = new Panel();
		scrollPane1 = new ScrollPane();
		sprDocumentos = new Spread();
		label7 = new Label();
		txtTotalValor1 = new TextFieldDecimal();
		txtTotalValor2 = new TextFieldDecimal();
		txtTotalValor3 = new TextFieldDecimal();
		txtTotalValor4 = new TextFieldDecimal();
		lblTotalValor1 = new Label();
		lblTotalValor2 = new Label();
		lblTotalValor3 = new Label();
		lblTotalValor4 = new Label();
		label13 = new Label();
		tabbedPane1 = new TabbedPane();
		panel20 = new Panel();
		btnImportarDocumentos = new Button();
		panel6 = new Panel();
		rdoEmissao = new RadioButton();
		rdoEntidade = new RadioButton();
		rdoMunicipio = new RadioButton();
		rdoRegiao = new RadioButton();
		pnlControleAa80 = new Panel();
		labelAb80codigoIni = new Label();
		nvgAb80I = new TextFieldNavegacao();
		labelAb80codigoFin = new Label();
		nvgAb80F = new TextFieldNavegacao();
		btlAb80 = new ButtonList();
		lblAa80naI = new Label();
		lblAa80naF = new Label();
		pnlControleAa82 = new Panel();
		labelAa80codigoIni3 = new Label();
		nvgAa64I = new TextFieldNavegacao();
		labelAa80codigoFin3 = new Label();
		nvgAa64F = new TextFieldNavegacao();
		btlAa64 = new ButtonList();
		panel3 = new Panel();
		labelAa80codigoIni4 = new Label();
		labelAa80codigoFin4 = new Label();
		nvgAb80transpInicial = new TextFieldNavegacao();
		nvgAb80transpFinal = new TextFieldNavegacao();
		lblAa80transpNaInicial = new Label();
		lblAa80transpNaFinal = new Label();
		btlAb80transp = new ButtonList();
		pnlDatas2 = new Panel();
		lblDa02DtVctoIni2 = new Label();
		lblDa02DtVctoFim2 = new Label();
		txtDtEmisIni = new TextFieldData();
		txtDtEmisFim = new TextFieldData();
		panel5 = new Panel();
		label4 = new Label();
		label5 = new Label();
		txtNumDocIni = new TextFieldInteger();
		txtNumDocFin = new TextFieldInteger();
		panel9 = new Panel();
		nvgAb15I = new TextFieldNavegacao();
		lblAb15DescrI = new Label();
		btlAb15 = new ButtonList();
		nvgAb15F = new TextFieldNavegacao();
		lblAb15DescrF = new Label();
		label2 = new Label();
		label3 = new Label();
		pnlControleAa81 = new Panel();
		labelAa80codigoIni2 = new Label();
		nvgAa60I = new TextFieldNavegacao();
		labelAa80codigoFin2 = new Label();
		nvgAa60F = new TextFieldNavegacao();
		btlAa601 = new ButtonList();
		pnlControleAa83 = new Panel();
		labelAa80codigoIni5 = new Label();
		nvgAb80RepI = new TextFieldNavegacao();
		labelAa80codigoFin5 = new Label();
		nvgAb80RepF = new TextFieldNavegacao();
		btlAb80Rep = new ButtonList();
		lblAa80naRepI = new Label();
		lblAa80naRepF = new Label();
		panel1 = new Panel();
		btnImportarEntregas = new Button();
		lblAa85placa = new Label();
		lblAa85ufplaca = new Label();
		label10 = new Label();
		lblAa85nome = new Label();
		nvgAa85codigo = new TextFieldNavegacao();
		label9 = new Label();
		label76 = new Label();
		txtDtEntregaCanhotoEfetuada = new TextFieldData();
		btnExcluirLimpar = new Button();
		txtHrSaidaEfetuada = new TextFieldHora();
		label15 = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// Null layout: every child below is placed by absolute setBounds, so moving a component
		// means changing its coordinates by hand.
		contentPane.setLayout(null);

		//======== pnlDadosEntrega ========
		{
			// Bottom-left panel holding the route data that Gravar saves and Imprimir prints.
			pnlDadosEntrega.setBorder(new TitledBorder(null, "Dados da Entrega", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlDadosEntrega.setLayout(null);

			//---- label74 ----
			label74.setText("Data (Canhoto)");
			pnlDadosEntrega.add(label74);
			label74.setBounds(7, 23, 78, 14);
			pnlDadosEntrega.add(txtDtEntregaCanhoto);
			txtDtEntregaCanhoto.setBounds(86, 17, 100, 20);

			//---- txtMotorista ----
			txtMotorista.setMaxLength(50);
			pnlDadosEntrega.add(txtMotorista);
			txtMotorista.setBounds(86, 42, 340, 21);

			//---- txtCPF ----
			txtCPF.setMaxLength(18);
			pnlDadosEntrega.add(txtCPF);
			txtCPF.setBounds(454, 42, 133, 21);

			//---- label1 ----
			label1.setText("Motorista");
			pnlDadosEntrega.add(label1);
			label1.setBounds(new Rectangle(new Point(8, 46), label1.getPreferredSize()));

			//---- label6 ----
			label6.setText("CPF");
			pnlDadosEntrega.add(label6);
			label6.setBounds(new Rectangle(new Point(432, 49), label6.getPreferredSize()));

			//---- btnGravar ----
			btnGravar.setText("Gravar");
			btnGravar.setMnemonic('G');
			// Each button forwards to a private handler method. All handlers catch their own
			// exceptions and report them through Mensagem or TelaErro.
			btnGravar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnGravarActionPerformed(e);
				}
			});
			pnlDadosEntrega.add(btnGravar);
			btnGravar.setBounds(597, 42, 115, 24);

			//---- label11 ----
			label11.setText("Veículo");
			pnlDadosEntrega.add(label11);
			label11.setBounds(308, 24, 33, 13);

			//---- nvgAa85codigoEntrega ----
			nvgAa85codigoEntrega.setMaxLength(7);
			pnlDadosEntrega.add(nvgAa85codigoEntrega);
			nvgAa85codigoEntrega.setBounds(346, 17, 79, 20);

			//---- lblAa85nomeEntrega ----
			lblAa85nomeEntrega.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDadosEntrega.add(lblAa85nomeEntrega);
			lblAa85nomeEntrega.setBounds(427, 17, 196, 20);

			//---- lblAa85ufplacaEntrega ----
			lblAa85ufplacaEntrega.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDadosEntrega.add(lblAa85ufplacaEntrega);
			lblAa85ufplacaEntrega.setBounds(625, 17, 27, 20);

			//---- lblAa85placaEntrega ----
			lblAa85placaEntrega.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDadosEntrega.add(lblAa85placaEntrega);
			lblAa85placaEntrega.setBounds(655, 17, 56, 20);

			//---- label14 ----
			label14.setText("Hr. Saída");
			pnlDadosEntrega.add(label14);
			label14.setBounds(new Rectangle(new Point(201, 23), label14.getPreferredSize()));
			pnlDadosEntrega.add(txtHrSaida);
			txtHrSaida.setBounds(251, 17, 44, 20);

			{ // compute preferred size
				// With a null layout a panel has no natural preferred size, so one is computed
				// from the farthest right and bottom edges of its children. Only the right and
				// bottom insets are added because child x and y already include any left or top
				// offset. For example, children ending at x=712 with a right inset of 2 give a
				// width of 714.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlDadosEntrega.getComponentCount(); i++) {
					Rectangle bounds = pnlDadosEntrega.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDadosEntrega.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDadosEntrega.setMinimumSize(preferredSize);
				pnlDadosEntrega.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDadosEntrega);
		// Placed below the document panel, which ends at y 568 (205 plus 363).
		pnlDadosEntrega.setBounds(2, 568, 725, 71);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Imprimir", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			//---- chkItensPorDocumento ----
			chkItensPorDocumento.setText("Itens por Documento");
			panel4.add(chkItensPorDocumento);
			chkItensPorDocumento.setBounds(new Rectangle(new Point(13, 14), chkItensPorDocumento.getPreferredSize()));

			//---- chkResumoItens ----
			chkResumoItens.setText("Resumo de Itens");
			// The item summary is on by default. Both check boxes are passed straight to
			// getDadosRelatorio as flags.
			chkResumoItens.setSelected(true);
			panel4.add(chkResumoItens);
			chkResumoItens.setBounds(new Rectangle(new Point(13, 33), chkResumoItens.getPreferredSize()));

			//---- btnImprimir ----
			btnImprimir.setText("Imprimir");
			btnImprimir.setMnemonic('I');
			btnImprimir.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnImprimirActionPerformed(e);
				}
			});
			panel4.add(btnImprimir);
			btnImprimir.setBounds(151, 16, 115, 30);

			//---- label12 ----
			label12.setText("Ordena\u00e7\u00e3o:");
			panel4.add(label12);
			label12.setBounds(new Rectangle(new Point(31, 52), label12.getPreferredSize()));

			//---- rdoOrdenacaoResItensCodigo ----
			rdoOrdenacaoResItensCodigo.setText("C\u00f3digo");
			// setSelectDefault marks code ordering as the default choice of the pair. The two
			// buttons become exclusive only once the ButtonGroup after initComponents' generated
			// block is built.
			rdoOrdenacaoResItensCodigo.setSelectDefault(true);
			rdoOrdenacaoResItensCodigo.setSelected(true);
			panel4.add(rdoOrdenacaoResItensCodigo);
			rdoOrdenacaoResItensCodigo.setBounds(94, 51, rdoOrdenacaoResItensCodigo.getPreferredSize().width, 16);

			//---- rdoOrdenacaoResItensDescr ----
			rdoOrdenacaoResItensDescr.setText("Descri\u00e7\u00e3o");
			panel4.add(rdoOrdenacaoResItensDescr);
			rdoOrdenacaoResItensDescr.setBounds(150, 51, rdoOrdenacaoResItensDescr.getPreferredSize().width, 16);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel4.getComponentCount(); i++) {
					Rectangle bounds = panel4.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel4.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel4.setMinimumSize(preferredSize);
				panel4.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel4);
		panel4.setBounds(730, 568, 285, 71);

		//---- label8 ----
		label8.setText("<html><b>F7 para excluir documentos");
		label8.setHorizontalAlignment(SwingConstants.RIGHT);
		// The hint refers to row deletion in the grid. The row listener registered later
		// recomputes the totals when a row is deleted.
		contentPane.add(label8);
		label8.setBounds(844, 205, 163, 13);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//======== scrollPane1 ========
			{
				// The grid sits in a scroll pane because AUTO_RESIZE_OFF keeps the columns at
				// their set widths, which exceed the visible width.
				scrollPane1.setViewportView(sprDocumentos);
			}
			panel2.add(scrollPane1);
			scrollPane1.setBounds(7, 19, 999, 297);

			//---- label7 ----
			label7.setText("Total");
			panel2.add(label7);
			label7.setBounds(new Rectangle(new Point(502, 342), label7.getPreferredSize()));

			//---- txtTotalValor1 ----
			txtTotalValor1.setMaxCasasDecimais(6);
			// The totals are computed only, never typed, and they allow up to 6 decimal places to
			// match the value columns.
			txtTotalValor1.setEditable(false);
			panel2.add(txtTotalValor1);
			txtTotalValor1.setBounds(530, 335, 115, txtTotalValor1.getPreferredSize().height);

			//---- txtTotalValor2 ----
			txtTotalValor2.setMaxCasasDecimais(6);
			txtTotalValor2.setEditable(false);
			panel2.add(txtTotalValor2);
			txtTotalValor2.setBounds(649, 335, 115, txtTotalValor2.getPreferredSize().height);

			//---- txtTotalValor3 ----
			txtTotalValor3.setMaxCasasDecimais(6);
			txtTotalValor3.setEditable(false);
			panel2.add(txtTotalValor3);
			txtTotalValor3.setBounds(768, 335, 115, txtTotalValor3.getPreferredSize().height);

			//---- txtTotalValor4 ----
			txtTotalValor4.setMaxCasasDecimais(6);
			txtTotalValor4.setEditable(false);
			panel2.add(txtTotalValor4);
			txtTotalValor4.setBounds(887, 335, 115, txtTotalValor4.getPreferredSize().height);

			//---- lblTotalValor1 ----
			lblTotalValor1.setHorizontalAlignment(SwingConstants.RIGHT);
			lblTotalValor1.setText("Valor 1");
			panel2.add(lblTotalValor1);
			lblTotalValor1.setBounds(529, 319, 116, 14);

			//---- lblTotalValor2 ----
			lblTotalValor2.setText("Valor 2");
			lblTotalValor2.setHorizontalAlignment(SwingConstants.RIGHT);
			panel2.add(lblTotalValor2);
			lblTotalValor2.setBounds(649, 319, 115, lblTotalValor2.getPreferredSize().height);

			//---- lblTotalValor3 ----
			lblTotalValor3.setText("Valor 3");
			lblTotalValor3.setHorizontalAlignment(SwingConstants.RIGHT);
			panel2.add(lblTotalValor3);
			lblTotalValor3.setBounds(768, 319, 115, lblTotalValor3.getPreferredSize().height);

			//---- lblTotalValor4 ----
			lblTotalValor4.setText("Valor 4");
			lblTotalValor4.setHorizontalAlignment(SwingConstants.RIGHT);
			panel2.add(lblTotalValor4);
			lblTotalValor4.setBounds(887, 319, 115, lblTotalValor4.getPreferredSize().height);

			//---- label13 ----
			label13.setText("Clique no cabe\u00e7alho da coluna para efetuar a ordena\u00e7\u00e3o");
			panel2.add(label13);
			label13.setBounds(new Rectangle(new Point(8, 319), label13.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		panel2.setBounds(2, 205, 1013, 363);

		//======== panel20 ========
		{
			panel20.setLayout(null);

			//---- btnImportarDocumentos ----
			btnImportarDocumentos.setText("Importar");
			btnImportarDocumentos.setMnemonic('P');
			// "Importar Documentos" runs the filtered search over all ranges on this tab.
			btnImportarDocumentos.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnImportarDocumentosActionPerformed(e);
				}
			});
			panel20.add(btnImportarDocumentos);
			btnImportarDocumentos.setBounds(887, 136, 115, 30);

			//======== panel6 ========
			{
				panel6.setBorder(new TitledBorder(null, "Ordena\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel6.setLayout(null);

				//---- rdoEmissao ----
				rdoEmissao.setText("Emiss\u00e3o");
				// Emission is the default ordering. The handlers map it to code 0 when it or no
				// other button is selected.
				rdoEmissao.setSelectDefault(true);
				rdoEmissao.setSelected(true);
				panel6.add(rdoEmissao);
				rdoEmissao.setBounds(new Rectangle(new Point(7, 19), rdoEmissao.getPreferredSize()));

				//---- rdoEntidade ----
				rdoEntidade.setText("Entidade");
				panel6.add(rdoEntidade);
				rdoEntidade.setBounds(new Rectangle(new Point(7, 43), rdoEntidade.getPreferredSize()));

				//---- rdoMunicipio ----
				rdoMunicipio.setText("Munic\u00edpio");
				panel6.add(rdoMunicipio);
				rdoMunicipio.setBounds(new Rectangle(new Point(7, 67), rdoMunicipio.getPreferredSize()));

				//---- rdoRegiao ----
				rdoRegiao.setText("Regi\u00e3o");
				panel6.add(rdoRegiao);
				rdoRegiao.setBounds(7, 91, rdoRegiao.getPreferredSize().width, 17);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel6.getComponentCount(); i++) {
						Rectangle bounds = panel6.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel6.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel6.setMinimumSize(preferredSize);
					panel6.setPreferredSize(preferredSize);
				}
			}
			panel20.add(panel6);
			panel6.setBounds(887, 1, 115, 118);

			//======== pnlControleAa80 ========
			{
				pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlControleAa80.setLayout(null);

				//---- labelAb80codigoIni ----
				labelAb80codigoIni.setText("Inicial");
				pnlControleAa80.add(labelAb80codigoIni);
				labelAb80codigoIni.setBounds(new Rectangle(new Point(8, 20), labelAb80codigoIni.getPreferredSize()));

				//---- nvgAb80I ----
				nvgAb80I.setMaxLength(10);
				pnlControleAa80.add(nvgAb80I);
				nvgAb80I.setBounds(38, 14, 99, nvgAb80I.getPreferredSize().height);

				//---- labelAb80codigoFin ----
				labelAb80codigoFin.setText("Final");
				pnlControleAa80.add(labelAb80codigoFin);
				labelAb80codigoFin.setBounds(new Rectangle(new Point(8, 42), labelAb80codigoFin.getPreferredSize()));

				//---- nvgAb80F ----
				nvgAb80F.setMaxLength(10);
				pnlControleAa80.add(nvgAb80F);
				nvgAb80F.setBounds(38, 36, 99, nvgAb80F.getPreferredSize().height);
				pnlControleAa80.add(btlAb80);
				btlAb80.setBounds(320, 20, 40, 31);

				//---- lblAa80naI ----
				lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAa80.add(lblAa80naI);
				lblAa80naI.setBounds(140, 14, 176, 20);

				//---- lblAa80naF ----
				lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAa80.add(lblAa80naF);
				lblAa80naF.setBounds(140, 36, 176, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
						Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleAa80.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleAa80.setMinimumSize(preferredSize);
					pnlControleAa80.setPreferredSize(preferredSize);
				}
			}
			panel20.add(pnlControleAa80);
			pnlControleAa80.setBounds(518, 1, 368, 60);

			//======== pnlControleAa82 ========
			{
				pnlControleAa82.setBorder(new TitledBorder(null, "Regi\u00f5es", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlControleAa82.setLayout(null);

				//---- labelAa80codigoIni3 ----
				labelAa80codigoIni3.setText("Inicial");
				pnlControleAa82.add(labelAa80codigoIni3);
				labelAa80codigoIni3.setBounds(new Rectangle(new Point(8, 20), labelAa80codigoIni3.getPreferredSize()));

				//---- nvgAa64I ----
				nvgAa64I.setMaxLength(50);
				pnlControleAa82.add(nvgAa64I);
				nvgAa64I.setBounds(40, 14, 279, nvgAa64I.getPreferredSize().height);

				//---- labelAa80codigoFin3 ----
				labelAa80codigoFin3.setText("Final");
				pnlControleAa82.add(labelAa80codigoFin3);
				labelAa80codigoFin3.setBounds(new Rectangle(new Point(8, 42), labelAa80codigoFin3.getPreferredSize()));

				//---- nvgAa64F ----
				nvgAa64F.setMaxLength(50);
				pnlControleAa82.add(nvgAa64F);
				nvgAa64F.setBounds(40, 36, 279, nvgAa64F.getPreferredSize().height);
				pnlControleAa82.add(btlAa64);
				btlAa64.setBounds(322, 19, 40, 31);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < pnlControleAa82.getComponentCount(); i++) {
						Rectangle bounds = pnlControleAa82.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleAa82.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleAa82.setMinimumSize(preferredSize);
					pnlControleAa82.setPreferredSize(preferredSize);
				}
			}
			panel20.add(pnlControleAa82);
			pnlControleAa82.setBounds(518, 59, 368, 60);

			//======== panel3 ========
			{
				panel3.setBorder(new TitledBorder(null, "Transportadora - Despacho", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel3.setLayout(null);

				//---- labelAa80codigoIni4 ----
				labelAa80codigoIni4.setText("Inicial");
				panel3.add(labelAa80codigoIni4);
				labelAa80codigoIni4.setBounds(8, 20, 27, 14);

				//---- labelAa80codigoFin4 ----
				labelAa80codigoFin4.setText("Final");
				panel3.add(labelAa80codigoFin4);
				labelAa80codigoFin4.setBounds(8, 42, 22, 14);

				//---- nvgAb80transpInicial ----
				nvgAb80transpInicial.setMaxLength(10);
				panel3.add(nvgAb80transpInicial);
				nvgAb80transpInicial.setBounds(40, 14, 100, nvgAb80transpInicial.getPreferredSize().height);

				//---- nvgAb80transpFinal ----
				nvgAb80transpFinal.setMaxLength(10);
				panel3.add(nvgAb80transpFinal);
				nvgAb80transpFinal.setBounds(40, 36, 100, nvgAb80transpFinal.getPreferredSize().height);

				//---- lblAa80transpNaInicial ----
				lblAa80transpNaInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel3.add(lblAa80transpNaInicial);
				lblAa80transpNaInicial.setBounds(142, 14, 168, 20);

				//---- lblAa80transpNaFinal ----
				lblAa80transpNaFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel3.add(lblAa80transpNaFinal);
				lblAa80transpNaFinal.setBounds(142, 36, 168, 20);
				panel3.add(btlAb80transp);
				btlAb80transp.setBounds(314, 20, 40, 31);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel3.getComponentCount(); i++) {
						Rectangle bounds = panel3.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel3.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel3.setMinimumSize(preferredSize);
					panel3.setPreferredSize(preferredSize);
				}
			}
			panel20.add(panel3);
			panel3.setBounds(156, 59, 361, 60);

			//======== pnlDatas2 ========
			{
				pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlDatas2.setLayout(null);

				//---- lblDa02DtVctoIni2 ----
				lblDa02DtVctoIni2.setText("Inicial");
				pnlDatas2.add(lblDa02DtVctoIni2);
				lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 20), lblDa02DtVctoIni2.getPreferredSize()));

				//---- lblDa02DtVctoFim2 ----
				lblDa02DtVctoFim2.setText("Final");
				pnlDatas2.add(lblDa02DtVctoFim2);
				lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 42), lblDa02DtVctoFim2.getPreferredSize()));

				//---- txtDtEmisIni ----
				txtDtEmisIni.setText("01/01/1900");
				pnlDatas2.add(txtDtEmisIni);
				txtDtEmisIni.setBounds(38, 14, 100, 20);

				//---- txtDtEmisFim ----
				txtDtEmisFim.setText("31/12/2099");
				pnlDatas2.add(txtDtEmisFim);
				txtDtEmisFim.setBounds(38, 36, 100, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < pnlDatas2.getComponentCount(); i++) {
						Rectangle bounds = pnlDatas2.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlDatas2.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlDatas2.setMinimumSize(preferredSize);
					pnlDatas2.setPreferredSize(preferredSize);
				}
			}
			panel20.add(pnlDatas2);
			pnlDatas2.setBounds(372, 1, 145, 60);

			//======== panel5 ========
			{
				panel5.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel5.setLayout(null);

				//---- label4 ----
				label4.setText("Final");
				panel5.add(label4);
				label4.setBounds(8, 43, 22, 14);

				//---- label5 ----
				label5.setText("Inicial");
				panel5.add(label5);
				label5.setBounds(8, 22, 27, 14);

				//---- txtNumDocIni ----
				txtNumDocIni.setMaxValue(999999999L);
				// The default number range 0 to 999999999 equals the field's maximum, so by
				// default the number filter excludes nothing.
				txtNumDocIni.setText("0");
				panel5.add(txtNumDocIni);
				txtNumDocIni.setBounds(new Rectangle(new Point(38, 15), txtNumDocIni.getPreferredSize()));

				//---- txtNumDocFin ----
				txtNumDocFin.setMaxValue(999999999L);
				txtNumDocFin.setText("999999999");
				panel5.add(txtNumDocFin);
				txtNumDocFin.setBounds(new Rectangle(new Point(38, 36), txtNumDocFin.getPreferredSize()));

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel5.getComponentCount(); i++) {
						Rectangle bounds = panel5.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel5.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel5.setMinimumSize(preferredSize);
					panel5.setPreferredSize(preferredSize);
				}
			}
			panel20.add(panel5);
			panel5.setBounds(257, 1, 114, 60);

			//======== panel9 ========
			{
				panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel9.setLayout(null);

				//---- nvgAb15I ----
				nvgAb15I.setMaxLength(5);
				panel9.add(nvgAb15I);
				nvgAb15I.setBounds(38, 13, 64, 20);

				//---- lblAb15DescrI ----
				lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrI);
				lblAb15DescrI.setBounds(104, 13, 100, 20);
				panel9.add(btlAb15);
				btlAb15.setBounds(206, 19, 40, 31);

				//---- nvgAb15F ----
				nvgAb15F.setMaxLength(5);
				panel9.add(nvgAb15F);
				nvgAb15F.setBounds(38, 35, 64, 20);

				//---- lblAb15DescrF ----
				lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrF);
				lblAb15DescrF.setBounds(104, 35, 100, 20);

				//---- label2 ----
				label2.setText("Inicial");
				panel9.add(label2);
				label2.setBounds(new Rectangle(new Point(8, 19), label2.getPreferredSize()));

				//---- label3 ----
				label3.setText("Final");
				panel9.add(label3);
				label3.setBounds(new Rectangle(new Point(8, 41), label3.getPreferredSize()));

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel9.getComponentCount(); i++) {
						Rectangle bounds = panel9.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel9.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel9.setMinimumSize(preferredSize);
					panel9.setPreferredSize(preferredSize);
				}
			}
			panel20.add(panel9);
			panel9.setBounds(2, 1, 254, 60);

			//======== pnlControleAa81 ========
			{
				pnlControleAa81.setBorder(new TitledBorder(null, "Estados", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlControleAa81.setLayout(null);

				//---- labelAa80codigoIni2 ----
				labelAa80codigoIni2.setText("Inicial");
				pnlControleAa81.add(labelAa80codigoIni2);
				labelAa80codigoIni2.setBounds(new Rectangle(new Point(8, 20), labelAa80codigoIni2.getPreferredSize()));

				//---- nvgAa60I ----
				nvgAa60I.setMaxLength(2);
				pnlControleAa81.add(nvgAa60I);
				nvgAa60I.setBounds(40, 14, 52, nvgAa60I.getPreferredSize().height);

				//---- labelAa80codigoFin2 ----
				labelAa80codigoFin2.setText("Final");
				pnlControleAa81.add(labelAa80codigoFin2);
				labelAa80codigoFin2.setBounds(new Rectangle(new Point(8, 42), labelAa80codigoFin2.getPreferredSize()));

				//---- nvgAa60F ----
				nvgAa60F.setMaxLength(2);
				pnlControleAa81.add(nvgAa60F);
				nvgAa60F.setBounds(40, 36, 52, nvgAa60F.getPreferredSize().height);
				pnlControleAa81.add(btlAa601);
				btlAa601.setBounds(102, 21, 40, 31);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < pnlControleAa81.getComponentCount(); i++) {
						Rectangle bounds = pnlControleAa81.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleAa81.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleAa81.setMinimumSize(preferredSize);
					pnlControleAa81.setPreferredSize(preferredSize);
				}
			}
			panel20.add(pnlControleAa81);
			pnlControleAa81.setBounds(2, 59, 153, 60);

			//======== pnlControleAa83 ========
			{
				pnlControleAa83.setBorder(new TitledBorder(null, "Representantes", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlControleAa83.setLayout(null);

				//---- labelAa80codigoIni5 ----
				labelAa80codigoIni5.setText("Inicial");
				pnlControleAa83.add(labelAa80codigoIni5);
				labelAa80codigoIni5.setBounds(new Rectangle(new Point(8, 20), labelAa80codigoIni5.getPreferredSize()));

				//---- nvgAb80RepI ----
				nvgAb80RepI.setMaxLength(10);
				pnlControleAa83.add(nvgAb80RepI);
				nvgAb80RepI.setBounds(38, 14, 99, nvgAb80RepI.getPreferredSize().height);

				//---- labelAa80codigoFin5 ----
				labelAa80codigoFin5.setText("Final");
				pnlControleAa83.add(labelAa80codigoFin5);
				labelAa80codigoFin5.setBounds(new Rectangle(new Point(8, 42), labelAa80codigoFin5.getPreferredSize()));

				//---- nvgAb80RepF ----
				nvgAb80RepF.setMaxLength(10);
				pnlControleAa83.add(nvgAb80RepF);
				nvgAb80RepF.setBounds(38, 36, 99, nvgAb80RepF.getPreferredSize().height);
				pnlControleAa83.add(btlAb80Rep);
				btlAb80Rep.setBounds(467, 20, 40, 31);

				//---- lblAa80naRepI ----
				lblAa80naRepI.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAa83.add(lblAa80naRepI);
				lblAa80naRepI.setBounds(140, 14, 323, 20);

				//---- lblAa80naRepF ----
				lblAa80naRepF.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAa83.add(lblAa80naRepF);
				lblAa80naRepF.setBounds(140, 36, 323, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < pnlControleAa83.getComponentCount(); i++) {
						Rectangle bounds = pnlControleAa83.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleAa83.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleAa83.setMinimumSize(preferredSize);
					pnlControleAa83.setPreferredSize(preferredSize);
				}
			}
			panel20.add(pnlControleAa83);
			pnlControleAa83.setBounds(2, 116, 515, 60);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel20.getComponentCount(); i++) {
					Rectangle bounds = panel20.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel20.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel20.setMinimumSize(preferredSize);
				panel20.setPreferredSize(preferredSize);
			}
		}
		// The first tab holds the filter ranges. The second tab holds the search for routes
		// already saved.
		tabbedPane1.addTab("Importar Documentos", panel20);

		//======== panel1 ========
		{
			panel1.setLayout(null);

			//---- btnImportarEntregas ----
			btnImportarEntregas.setText("Importar");
			btnImportarEntregas.setMnemonic('T');
			btnImportarEntregas.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnImportarEntregasActionPerformed(e);
				}
			});
			panel1.add(btnImportarEntregas);
			btnImportarEntregas.setBounds(511, 10, 115, 30);

			//---- lblAa85placa ----
			lblAa85placa.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAa85placa);
			lblAa85placa.setBounds(431, 20, 56, 20);

			//---- lblAa85ufplaca ----
			lblAa85ufplaca.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAa85ufplaca);
			lblAa85ufplaca.setBounds(401, 20, 27, 20);

			//---- label10 ----
			label10.setText("Placa");
			panel1.add(label10);
			label10.setBounds(401, 7, 25, 14);

			//---- lblAa85nome ----
			lblAa85nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAa85nome);
			lblAa85nome.setBounds(245, 20, 153, 20);

			//---- nvgAa85codigo ----
			nvgAa85codigo.setMaxLength(7);
			panel1.add(nvgAa85codigo);
			nvgAa85codigo.setBounds(164, 20, 79, 20);

			//---- label9 ----
			label9.setText("Veículo");
			panel1.add(label9);
			label9.setBounds(164, 7, 33, 14);

			//---- label76 ----
			label76.setText("Data (Canhoto)");
			panel1.add(label76);
			label76.setBounds(6, 6, 78, 14);
			panel1.add(txtDtEntregaCanhotoEfetuada);
			txtDtEntregaCanhotoEfetuada.setBounds(6, 20, 100, 20);

			//---- btnExcluirLimpar ----
			btnExcluirLimpar.setText("Excluir / Limpar");
			btnExcluirLimpar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnExcluirLimparActionPerformed(e);
				}
			});
			panel1.add(btnExcluirLimpar);
			btnExcluirLimpar.setBounds(650, 10, 115, 30);
			panel1.add(txtHrSaidaEfetuada);
			txtHrSaidaEfetuada.setBounds(113, 20, 44, 20);

			//---- label15 ----
			label15.setText("Hr. Saída");
			panel1.add(label15);
			label15.setBounds(113, 6, 44, 14);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		tabbedPane1.addTab("Importar Entregas", panel1);
		contentPane.add(tabbedPane1);
		tabbedPane1.setBounds(3, 2, 1008, 203);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack sizes the window from the content pane's computed preferred size, so the size block
		// just above must run first.
		pack();
		setLocationRelativeTo(getOwner());
		// JFormDesigner - End of component initialization  //GEN-END:initComponents
		ButtonGroup grupoOrdenacaoResItens = new ButtonGroup();
		// Groups the two summary ordering buttons so that only one is selected. Imprimir passes
		// true to the report when code ordering is chosen.
		grupoOrdenacaoResItens.add(rdoOrdenacaoResItensCodigo);
		grupoOrdenacaoResItens.add(rdoOrdenacaoResItensDescr);

		ButtonGroup grupoOrdenacao = new ButtonGroup();
		// Groups the four document ordering buttons. Both imports turn the selection into a code
		// from 0 to 3.
		grupoOrdenacao.add(rdoEmissao);
		grupoOrdenacao.add(rdoEntidade);
		grupoOrdenacao.add(rdoMunicipio);
		grupoOrdenacao.add(rdoRegiao);

		ea01Dao = RootDAO.factory.getEa01DAO();

		// The two date fields start with 01/01/1900 and 31/12/2099 set in the layout, a span that
		// keeps the emission filter open unless the user narrows it.
		txtDtEmisIni.setExibeDefault(true);
		txtDtEmisFim.setExibeDefault(true);

		// The document type range binds ab15codigo and ab15nome. The same pair feeds btlAb15,
		// whose getWhereInicialFinal() result becomes the first argument of the document search.
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");

		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");

		// The column specs use "field;Caption" form, and the two controls given are the initial
		// and final ends of the range.
		btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[] { "ab15codigo;Código", "ab15nome;Nome" }, controleAb15Ini,
				controleAb15Fin);

		// Links the initial and final lookups of the type range. The same call is repeated for
		// every other range pair.
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);

		controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
		controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");

		controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
		controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");

		btlAb80.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;Código", "aa80na;Nome Abreviado" }, controleAb80Ini,
				controleAb80Fin);

		ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);

		controleAa64Ini = new ControleDeNavegacao(Aa64.class);
		controleAa64Ini.adicionaComponente(nvgAa64I, "aa64nome");

		controleAa64Fin = new ControleDeNavegacao(Aa64.class);
		controleAa64Fin.adicionaComponente(nvgAa64F, "aa64nome");

		btlAa64.configurarButtonList(this, "Região", new String[] { "aa64nome;Nome" }, controleAa64Ini, controleAa64Fin);

		ControleDeNavegacao.inicialFinal(controleAa64Ini, controleAa64Fin);

		// Leaves the initial region field with no object selected after the pair is linked. The
		// transport and representative pairs get the same call.
		controleAa64Ini.setObjetoIdTextFieldNavegacao(null);

		controleAa60Ini = new ControleDeNavegacao(Aa60.class);
		controleAa60Ini.adicionaComponente(nvgAa60I, "aa60uf");

		controleAa60Fin = new ControleDeNavegacao(Aa60.class);
		controleAa60Fin.adicionaComponente(nvgAa60F, "aa60uf");

		btlAa601.configurarButtonList(this, "Estados", new String[] { "aa60uf;UF" }, controleAa60Ini, controleAa60Fin);

		ControleDeNavegacao.inicialFinal(controleAa60Ini, controleAa60Fin);

		// Restricts the transport lookups to Ab80 rows with ab80trans equal to 1, passed as the
		// named parameter :trans, followed by the standard clause from RootDAO.getWherePadrao for
		// the current client and server.
		controleAb80transpIni = new ControleDeNavegacao(Ab80.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer contexto) {
				return ParametrosWhere.createWhere(" ab80trans = :trans " + RootDAO.getWherePadrao("And", Ab80.class, getIdClientServer()),
						"trans", 1);
			}
		};
		controleAb80transpIni.adicionaComponente(nvgAb80transpInicial, "ab80codigo");
		controleAb80transpIni.adicionaComponente(lblAa80transpNaInicial, "aa80na");

		controleAb80transpFin = new ControleDeNavegacao(Ab80.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer contexto) {
				return ParametrosWhere.createWhere(" ab80trans = :trans " + RootDAO.getWherePadrao("And", Ab80.class, getIdClientServer()),
						"trans", 1);
			}
		};
		controleAb80transpFin.adicionaComponente(nvgAb80transpFinal, "ab80codigo");
		controleAb80transpFin.adicionaComponente(lblAa80transpNaFinal, "aa80na");

		btlAb80transp.configurarButtonList(this, "Entidades/Transportadoras", new String[] { "ab80codigo;Código",
				"aa80na;Nome Abreviado" }, controleAb80transpIni, controleAb80transpFin);

		ControleDeNavegacao.inicialFinal(controleAb80transpIni, controleAb80transpFin);

		controleAb80transpIni.setObjetoIdTextFieldNavegacao(null);

		// Restricts the representative lookups to Ab80 rows with ab80rep = 1. Unlike the transport
		// lookups, the 1 is written into the clause text rather than bound as a parameter.
		controleAb80RepI = new ControleDeNavegacao(Ab80.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer contexto) {
				return ParametrosWhere.createWhere("ab80rep = 1 " + RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer()));
			}
		};
		controleAb80RepI.adicionaComponente(nvgAb80RepI, "ab80codigo");
		controleAb80RepI.adicionaComponente(lblAa80naRepI, "aa80na");

		controleAb80RepF = new ControleDeNavegacao(Ab80.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer contexto) {
				return ParametrosWhere.createWhere("ab80rep = 1 " + RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer()));
			}
		};
		controleAb80RepF.adicionaComponente(nvgAb80RepF, "ab80codigo");
		controleAb80RepF.adicionaComponente(lblAa80naRepF, "aa80na");

		btlAb80Rep.configurarButtonList(this, "Representantes", new String[] { "ab80codigo;Código", "aa80na;Nome Abreviado" },
				controleAb80RepI, controleAb80RepF);

		ControleDeNavegacao.inicialFinal(controleAb80RepI, controleAb80RepF);

		controleAb80RepI.setObjetoIdTextFieldNavegacao(null);

		// Binds the vehicle filter of the delivery-entries tab to the code, name and two plate
		// labels of the chosen Aa85 record.
		controleAa85codigo = new ControleDeNavegacao(Aa85.class);
		controleAa85codigo.adicionaComponente(nvgAa85codigo, "aa85codigo");
		controleAa85codigo.adicionaComponente(lblAa85nome, "aa85nome");
		controleAa85codigo.adicionaComponente(lblAa85ufplaca, "aa85ufplaca");
		controleAa85codigo.adicionaComponente(lblAa85placa, "aa85placa");

		// The route vehicle lookup also binds aa85motorista and aa85cpf, so picking a vehicle
		// overwrites the driver and CPF fields with the record's values.
		controleAa85codigoEntrega = new ControleDeNavegacao(Aa85.class);
		controleAa85codigoEntrega.adicionaComponente(nvgAa85codigoEntrega, "aa85codigo");
		controleAa85codigoEntrega.adicionaComponente(lblAa85nomeEntrega, "aa85nome");
		controleAa85codigoEntrega.adicionaComponente(lblAa85ufplacaEntrega, "aa85ufplaca");
		controleAa85codigoEntrega.adicionaComponente(lblAa85placaEntrega, "aa85placa");
		controleAa85codigoEntrega.adicionaComponente(txtMotorista, "aa85motorista");
		controleAa85codigoEntrega.adicionaComponente(txtCPF, "aa85cpf");

		// "Seq." is the only editable column: an Integer from 0 to 9999. It starts as 1, 2, 3 in
		// import order, and Gravar rejects repeated values.
		sprDocumentos.adicionaColuna(new ColunaInteger(false, true, 0l, 9999l).setNome("Seq.").setLarguraTexto(4));
		sprDocumentos.adicionaColuna(new ColunaString().setNome("Tp").setLarguraTexto(4).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaInteger(false, true, 0l, 999999999l).setNome("Número").setLarguraTexto(8).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaData().setNome("Emissão").setLarguraTexto(9).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(30).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaString().setNome("Região").setLarguraTexto(20).setEditavel(false));
		// The four value columns take their names from campoRotEntregaTotal1 to 4. Every later
		// read and write of these columns uses the same fields as keys, with 6 decimals from 0 up
		// to 99999999.999999.
		sprDocumentos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome(campoRotEntregaTotal1)
				.setLarguraTexto(15).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome(campoRotEntregaTotal2)
				.setLarguraTexto(15).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome(campoRotEntregaTotal3)
				.setLarguraTexto(15).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome(campoRotEntregaTotal4)
				.setLarguraTexto(15).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaString().setNome("Endereço Entrega").setLarguraTexto(30).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaString().setNome("Nro").setLarguraTexto(10).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaString().setNome("Bairro").setLarguraTexto(15).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaString().setNome("Município").setLarguraTexto(20).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaString().setNome("UF").setLarguraTexto(2).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaString().setNome("Transportadora").setLarguraTexto(30).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaString().setNome("PCD").setLarguraTexto(55).setEditavel(false));
		// Hidden columns keep the document id and its saved delivery date and time. Gravar,
		// Excluir and Imprimir read ea01id, and Imprimir checks ea01dtentrega to warn about
		// unsaved routes.
		sprDocumentos.adicionaColuna(new ColunaInteger(true).setNome("ea01id").setVisivel(false));
		sprDocumentos.adicionaColuna(new ColunaData().setNome("ea01dtentrega").setVisivel(false));
		sprDocumentos.adicionaColuna(new ColunaHora().setNome("ea01hres").setVisivel(false));

		// Users cannot add rows. They can only reorder through "Seq." or delete rows, so the grid
		// always holds documents from an import.
		sprDocumentos.setPermiteInclusao(false);
		sprDocumentos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// configuraSpread is called after all the columns are added and the table options are set.
		sprDocumentos.configuraSpread();

		// Deleting a row recomputes the four totals, keeping the totals and the report's SOMA
		// parameters consistent with the remaining rows.
		sprDocumentos.addSpreadRowListner(new SpreadRowAdapter() {

			@Override
			public void rowDeleted() {
				totalizarTotaisRoteiroEntrega();
			}
		});

		// Focus starts on the initial document type. The tab order then runs through the filters,
		// both imports, the route data, the print options and finally Imprimir.
		super.setComponenteFocoInicial(nvgAb15I);
		super.setFocusOrder(nvgAb15I, nvgAb15F, txtNumDocIni, txtNumDocFin, txtDtEmisIni, txtDtEmisFim, nvgAb80I, nvgAb80F, nvgAa60I,
				nvgAa60F, nvgAb80transpInicial, nvgAb80transpFinal, nvgAa64I, nvgAa64F, nvgAb80RepI, nvgAb80RepF, rdoEmissao, rdoEntidade,
				rdoMunicipio, rdoRegiao, btnImportarDocumentos, txtDtEntregaCanhotoEfetuada, txtHrSaidaEfetuada, nvgAa85codigo,
				btnImportarEntregas, txtDtEntregaCanhoto, txtHrSaida, nvgAa85codigoEntrega, txtMotorista, txtCPF, btnGravar,
				chkItensPorDocumento, chkResumoItens, rdoOrdenacaoResItensCodigo, rdoOrdenacaoResItensDescr, btnImprimir);
	}

	/**
	 * Loads four pairs of parameters, each a number from SRF plus the display name it points to in
	 * CAS. The first missing value shows an informational message and returns false, and later
	 * pairs are not read. A ValidacaoException shows its message as a warning, and any other error
	 * goes to TelaErro. All three failure paths return false.
	 */
	@Override
	protected boolean isTarefaValida() {
		try {
			ab01Dao = RootDAO.factory.getAb01DAO();

			// findOneDecimalByCcp returns null when the parameter is absent, and that null is the
			// only failure signal checked here.
			rotEntregaTotal1 = ab01Dao.findOneDecimalByCcp("ROTENTREGATOTAL1", "SRF");
			if (rotEntregaTotal1 == null) {
				Mensagem.exibirMensagem("Parâmetro ROTENTREGATOTAL1 - SRF não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			// Builds the CAS parameter name by appending the number, passed through
			// StringUtils.ajustarCampo with size 3, to "NOMEVALOR". The same rule applies to all
			// four values.
			String nomeValor1 = "NOMEVALOR" + StringUtils.ajustarCampo(rotEntregaTotal1.intValue(), 3);
			campoRotEntregaTotal1 = ab01Dao.findOneStringByCcp(nomeValor1, "CAS");
			if (campoRotEntregaTotal1 == null) {
				Mensagem.exibirMensagem("Parâmetro " + nomeValor1 + " - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}

			rotEntregaTotal2 = ab01Dao.findOneDecimalByCcp("ROTENTREGATOTAL2", "SRF");
			if (rotEntregaTotal2 == null) {
				Mensagem.exibirMensagem("Parâmetro ROTENTREGATOTAL2 - SRF não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			String nomeValor2 = "NOMEVALOR" + StringUtils.ajustarCampo(rotEntregaTotal2.intValue(), 3);
			campoRotEntregaTotal2 = ab01Dao.findOneStringByCcp(nomeValor2, "CAS");
			if (campoRotEntregaTotal2 == null) {
				Mensagem.exibirMensagem("Parâmetro " + nomeValor2 + " - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}

			rotEntregaTotal3 = ab01Dao.findOneDecimalByCcp("ROTENTREGATOTAL3", "SRF");
			if (rotEntregaTotal3 == null) {
				Mensagem.exibirMensagem("Parâmetro ROTENTREGATOTAL3 - SRF não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			String nomeValor3 = "NOMEVALOR" + StringUtils.ajustarCampo(rotEntregaTotal3.intValue(), 3);
			campoRotEntregaTotal3 = ab01Dao.findOneStringByCcp(nomeValor3, "CAS");
			if (campoRotEntregaTotal3 == null) {
				Mensagem.exibirMensagem("Parâmetro " + nomeValor3 + " - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}

			rotEntregaTotal4 = ab01Dao.findOneDecimalByCcp("ROTENTREGATOTAL4", "SRF");
			if (rotEntregaTotal4 == null) {
				Mensagem.exibirMensagem("Parâmetro ROTENTREGATOTAL4 - SRF não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			String nomeValor4 = "NOMEVALOR" + StringUtils.ajustarCampo(rotEntregaTotal4.intValue(), 3);
			campoRotEntregaTotal4 = ab01Dao.findOneStringByCcp(nomeValor4, "CAS");
			if (campoRotEntregaTotal4 == null) {
				Mensagem.exibirMensagem("Parâmetro " + nomeValor4 + " - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}

			// true is returned only after all four numbers and all four names have been found.
			return true;
		} catch (ValidacaoException cause) {
			Mensagem.exibirMensagem(cause.getMessage(), TipoMensagem.WARNING);
			return false;
		} catch (Exception cause) {
			TelaErro.trataErro(cause, "Erro ao efetuar validações da tarefa.");
			return false;
		}
	}

	/**
	 * Shows the four names loaded by isTarefaValida above the total fields. Those fields must
	 * already be filled, or the labels get null text.
	 */
	@Override
	protected void windowLoad() {
		lblTotalValor1.setText(campoRotEntregaTotal1);
		lblTotalValor2.setText(campoRotEntregaTotal2);
		lblTotalValor3.setText(campoRotEntregaTotal3);
		lblTotalValor4.setText(campoRotEntregaTotal4);
	}

	/**
	 * Btn Importar Documentos
	 */
	private void btnImportarDocumentosActionPerformed(ActionEvent e) {
		// The wait cursor is set first and restored in the finally block, so an exception during
		// the query cannot leave it set.
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			// Clears the previous grid so that a failed or empty search leaves no stale rows.
			sprDocumentos.apagarSpread();

			// Clears the route data in the lower panel, because a new document set has no saved
			// route yet. The vehicle is cleared through its lookup so that its labels, driver and
			// CPF are cleared too.
			txtDtEntregaCanhoto.setValor((Date) null);
			txtHrSaida.setValor((Time) null);
			controleAa85codigoEntrega.setObjetoIdTextFieldNavegacao(null);
			txtMotorista.setValor((String) null);
			txtCPF.setValor((String) null);

			// ordenação: 0 = emissão, 1 = entidade, 2 = município, 3 = região
			ListResultSet resultado = ea01Dao.findDocSaidaRoteiroEntregaByFiltro(btlAb15.getWhereInicialFinal(), txtNumDocIni.getValorInteger(),
					txtNumDocFin.getValorInteger(), txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate(),
					btlAb80.getWhereInicialFinal("ab80entidade.ab80codigo", "ea01ent"), btlAa601.getWhereInicialFinal(),
					btlAb80transp.getWhereInicialFinal("ab80transp.ab80codigo", "ea012despacho"), btlAa64.getWhereInicialFinal(),
					btlAb80Rep.getWhereInicialFinal("ab80rep0.ab80codigo", "ea01rep0"), btlAb80Rep.getWhereInicialFinal("ab80rep1.ab80codigo",
							"ea01rep1"), btlAb80Rep.getWhereInicialFinal("ab80rep2.ab80codigo", "ea01rep2"), btlAb80Rep.getWhereInicialFinal(
							"ab80rep3.ab80codigo", "ea01rep3"), btlAb80Rep.getWhereInicialFinal("ab80rep4.ab80codigo", "ea01rep4"),
					(rdoEmissao.isSelected() ? 0 : (rdoEntidade.isSelected() ? 1 : (rdoMunicipio.isSelected() ? 2 : 3))),
					rotEntregaTotal1.intValue(), rotEntregaTotal2.intValue(), rotEntregaTotal3.intValue(), rotEntregaTotal4.intValue());
			// A null or empty result leaves the grid empty, zeroes the totals and shows a message.
			if (resultado != null && resultado.size() > 0) {
				// The totals are computed after the rows are filled, because they read the grid.
				preencherSpreadDocumentos(resultado);
				totalizarTotaisRoteiroEntrega();
			} else {
				totalizarTotaisRoteiroEntrega();
				Mensagem.exibirMensagem("Nenhum documento foi encontrado com o filtro informado.", TipoMensagem.INFORMATION);
			}
		} catch (Exception cause) {
			TelaErro.trataErro(cause, "Erro ao importar documentos.");
		} finally {
			// Restores the normal cursor on every path, including after an error message.
			setCursor(Cursor.getDefaultCursor());
		}
	}

	/**
	 * Appends one grid row per result row, in result order. The row index linha doubles as the
	 * grid row because the grid was emptied before the call. Missing keys in the result set simply
	 * yield whatever getString or getDecimal returns.
	 */
	private void preencherSpreadDocumentos(ListResultSet resultado) {
		int seq = 1;
		for (int linha = 0; linha < resultado.size(); linha++) {
			sprDocumentos.addRow();

			// Seq always starts at 1 for each fill. For example, three results get 1, 2 and 3,
			// which the user may then edit.
			sprDocumentos.setValueAt(seq, linha, "Seq.");
			sprDocumentos.setValueAt(resultado.getString(linha, "ab15codigo"), linha, "Tp");
			sprDocumentos.setValueAt(resultado.getInteger(linha, "ea01num"), linha, "Número");
			sprDocumentos.setValueAt(resultado.getDate(linha, "ea01dtemis"), linha, "Emissão");
			// Entity shows "code - name". Null parts are not replaced here, unlike in the
			// transport and PCD columns.
			sprDocumentos.setValueAt(resultado.getString(linha, "codEntidade") + " - " + resultado.getString(linha, "nomeEntidade"), linha,
					"Entidade");
			sprDocumentos.setValueAt(resultado.getString(linha, "aa64nome"), linha, "Região");
			sprDocumentos.setValueAt(resultado.getString(linha, "aa601nome"), linha, "Município");
			sprDocumentos.setValueAt(resultado.getString(linha, "aa60uf"), linha, "UF");
			sprDocumentos.setValueAt(resultado.getString(linha, "ea012eendereco"), linha, "Endereço Entrega");
			sprDocumentos.setValueAt(resultado.getString(linha, "ea012ebairro"), linha, "Bairro");
			sprDocumentos.setValueAt(resultado.getString(linha, "ea012enumero"), linha, "Nro");
			// A null transport code or name becomes an empty string, so a document without a
			// carrier shows " - " instead of the text null.
			sprDocumentos.setValueAt((resultado.getString(linha, "codTransp") != null ? resultado.getString(linha, "codTransp") : "") + " - "
					+ (resultado.getString(linha, "naTransp") != null ? resultado.getString(linha, "naTransp") : ""), linha, "Transportadora");
			sprDocumentos.setValueAt((resultado.getString(linha, "ab18codigo") != null ? resultado.getString(linha, "ab18codigo") : "") + " - "
					+ (resultado.getString(linha, "ab18descr") != null ? resultado.getString(linha, "ab18descr") : ""), linha, "PCD");
			// The value column is chosen by number. With ROTENTREGATOTAL1 = 3, the key read is
			// "ea01vlr3", and it is stored under campoRotEntregaTotal1.
			sprDocumentos.setValueAt(resultado.getDecimal(linha, "ea01vlr" + rotEntregaTotal1.intValue()), linha, campoRotEntregaTotal1);
			sprDocumentos.setValueAt(resultado.getDecimal(linha, "ea01vlr" + rotEntregaTotal2.intValue()), linha, campoRotEntregaTotal2);
			sprDocumentos.setValueAt(resultado.getDecimal(linha, "ea01vlr" + rotEntregaTotal3.intValue()), linha, campoRotEntregaTotal3);
			sprDocumentos.setValueAt(resultado.getDecimal(linha, "ea01vlr" + rotEntregaTotal4.intValue()), linha, campoRotEntregaTotal4);
			// The id is read as a Long and stored in the hidden column, where Gravar, Excluir and
			// Imprimir read it back with getValorLong.
			sprDocumentos.setValueAt(resultado.getLong(linha, "ea01id"), linha, "ea01id");
			sprDocumentos.setValueAt(resultado.getDate(linha, "ea01dtentrega"), linha, "ea01dtentrega");
			sprDocumentos.setValueAt(resultado.getTime(linha, "ea01hres"), linha, "ea01hres");

			seq++;
		}
	}

	/**
	 * Resets all four totals to zero, then, if there are rows, sums each value column over every
	 * row. For example, rows with 10.5 and 4.5 in the first column give 15.0 in txtTotalValor1.
	 */
	private void totalizarTotaisRoteiroEntrega() {
		txtTotalValor1.setValor(new Decimal(0));
		txtTotalValor2.setValor(new Decimal(0));
		txtTotalValor3.setValor(new Decimal(0));
		txtTotalValor4.setValor(new Decimal(0));

		// With no rows, the totals stay at the zero just written, so clearing the grid never
		// leaves stale totals.
		if (sprDocumentos.getRowCount() == 0) {
			return;
		}

		Decimal total1 = new Decimal(0);
		Decimal total2 = new Decimal(0);
		Decimal total3 = new Decimal(0);
		Decimal total4 = new Decimal(0);

		for (int i = 0; i < sprDocumentos.getRowCount(); i++) {
			total1 = total1.sum(sprDocumentos.getValorDecimal(i, campoRotEntregaTotal1));
			total2 = total2.sum(sprDocumentos.getValorDecimal(i, campoRotEntregaTotal2));
			total3 = total3.sum(sprDocumentos.getValorDecimal(i, campoRotEntregaTotal3));
			total4 = total4.sum(sprDocumentos.getValorDecimal(i, campoRotEntregaTotal4));
		}

		txtTotalValor1.setValor(total1);
		txtTotalValor2.setValor(total2);
		txtTotalValor3.setValor(total3);
		txtTotalValor4.setValor(total4);
	}

	/**
	 * Btn Importar Entregas
	 */
	private void btnImportarEntregasActionPerformed(ActionEvent e) {
		try {
			// The delivery date and the vehicle are required search keys. The departure time is
			// optional. Each failed check moves focus to the field concerned.
			if (txtDtEntregaCanhotoEfetuada.getValorDate() == null) {
				Mensagem.exibirMensagem("Necessário informar a data de entrega (canhoto).");
				txtDtEntregaCanhotoEfetuada.requestFocus();
				return;
			}
			if (controleAa85codigo.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o veículo.");
				nvgAa85codigo.requestFocus();
				return;
			}

			// Clears the route data before the search. A result then refills it from the first
			// row, and an empty result leaves it blank.
			txtDtEntregaCanhoto.setValor((Date) null);
			txtHrSaida.setValor((Time) null);
			controleAa85codigoEntrega.setObjetoIdTextFieldNavegacao(null);
			txtMotorista.setValor((String) null);
			txtCPF.setValor((String) null);

			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			sprDocumentos.apagarSpread();

			// Searches documents by their saved date, optional time and vehicle id, using the same
			// 0 to 3 ordering code and value numbers as the filtered import.
			ListResultSet resultado = ea01Dao.findDocSaidaEntregasByRoteiro(txtDtEntregaCanhotoEfetuada.getValorDate(),
					txtHrSaidaEfetuada.getValorTime(), controleAa85codigo.getObjeto().getValorId(),
					(rdoEmissao.isSelected() ? 0 : (rdoEntidade.isSelected() ? 1 : (rdoMunicipio.isSelected() ? 2 : 3))),
					rotEntregaTotal1.intValue(), rotEntregaTotal2.intValue(), rotEntregaTotal3.intValue(), rotEntregaTotal4.intValue());
			if (resultado != null && resultado.size() > 0) {
				// The route header fields come from row 0 only, on the premise that all documents
				// of one saved route share them.
				Date dataEntrega = resultado.getDate(0, "ea01dtentrega");
				Time horaSaida = resultado.getTime(0, "ea01hres");
				Long idVeiculo = resultado.getLong(0, "ea012veiculo1");
				String motorista = resultado.getString(0, "ea012motorista");
				String cpf = resultado.getString(0, "ea012cpfmotorista");

				txtDtEntregaCanhoto.setValor(dataEntrega);
				txtHrSaida.setValor(horaSaida);
				// Setting the vehicle by id also fills its linked labels, driver and CPF from the
				// record. The next two lines then overwrite the driver and CPF with the values
				// stored on the document.
				controleAa85codigoEntrega.setObjetoIdTextFieldNavegacao(idVeiculo);
				txtMotorista.setValor(motorista);
				txtCPF.setValor(cpf);

				preencherSpreadDocumentos(resultado);
				totalizarTotaisRoteiroEntrega();
			} else {
				Mensagem.exibirMensagem("Nenhum documento foi encontrado com o filtro informado.", TipoMensagem.INFORMATION);
			}
		} catch (Exception cause) {
			TelaErro.trataErro(cause, "Erro ao importar entregas.");
		} finally {
			setCursor(Cursor.getDefaultCursor());
		}
	}

	/**
	 * Btn Gravar
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			// A route can be saved only with a date and a vehicle. The time, driver and CPF may be
			// empty.
			if (txtDtEntregaCanhoto.getValorDate() == null || controleAa85codigoEntrega.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar a data de entrega (canhoto) e o veículo.");
				txtDtEntregaCanhoto.requestFocus();
				return;
			}

			// An empty grid is rejected before any database work.
			if (sprDocumentos.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não há documentos para serem gravados.");
				return;
			}

			// One pass both rejects repeated "Seq." values and collects the document ids. On the
			// first repeat it opens that cell for editing and stops. For example, the sequence 1,
			// 2, 2 stops at the third row.
			Set<Integer> set = new HashSet<Integer>();
			Set<Long> setEa01id = new HashSet<Long>();
			for (int i = 0; i < sprDocumentos.getRowCount(); i++) {
				int intValue = sprDocumentos.getValorInteger(i, "Seq.");
				if (set.contains(intValue)) {
					Mensagem.exibirMensagem("Há seqüência repetida na spread.");
					sprDocumentos.editarCelula(i, "Seq.");
					sprDocumentos.requestFocus();
					return;
				}
				set.add(intValue);

				// The ids go into a set, so the same document listed twice is sent only once.
				setEa01id.add(sprDocumentos.getValorLong(i, "ea01id"));
			}

			// Checks the date, time and vehicle together with the listed ids. Any returned id
			// means other documents already hold that route key, and the save is refused.
			List<Long> list = ea01Dao.findIdsDocSaidaEntregasByRoteiro(txtDtEntregaCanhoto.getValorDate(), txtHrSaida.getValorTime(),
					controleAa85codigoEntrega.getObjeto().getValorId(), setEa01id);
			if (list != null && list.size() > 0) {
				// The message mentions the departure time only when one was entered, and otherwise
				// shows just the date and plate.
				Mensagem.exibirMensagem("Já existe outros documentos com a mesma data(canhoto)"
						+ (txtHrSaida.getValorTime() == null ? " " : ", hora saída, ") + "e placa.");
				return;
			}

			// A reply code of 1 cancels the save, and any other reply goes on.
			int intConfirmacao = Mensagem.exibirMensagem("Confirma a gravação do roteiro de entrega dos documentos?", TipoMensagem.QUESTION);
			if (intConfirmacao == 1) {
				return;
			}

			// The save runs inside a worker whose iniciaExecucao result gates the success branch.
			// Only when it returns true are the message shown and the grid updated.
			if (new MultitecSwingThread("Aguarde...", true) {

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SRF0208BO srf0208BO = ProcessoMultitec.factory.getSRF0208BO();
					srf0208BO.setControleThread(getControleThread());

					// Sends the set of ids with the date, time, vehicle id, driver and CPF. The
					// vehicle is checked again for null because the worker reads the lookup at run
					// time.
					srf0208BO.gravarRoteiroEntrega(setEa01id, txtDtEntregaCanhoto.getValorDate(), txtHrSaida.getValorTime(),
							controleAa85codigoEntrega.getObjeto() != null ? controleAa85codigoEntrega.getObjeto().getValorId() : null,
							txtMotorista.getValorString(), txtCPF.getValorString());

					return true;
				}
			}.iniciaExecucao()) {
				Mensagem.exibirMensagem("Gravação dos dados de roteiro de entrega nos documentos efetuada com sucesso!");
				// Copies the saved date and time into the hidden columns of every row. Imprimir
				// then sees these rows as saved and does not ask its unsaved-route question.
				for (int i = 0; i < sprDocumentos.getRowCount(); i++) {
					sprDocumentos.setValueAt(txtDtEntregaCanhoto.getValorDate(), i, "ea01dtentrega");
					sprDocumentos.setValueAt(txtHrSaida.getValorTime(), i, "ea01hres");
				}
			}
		} catch (ValidacaoException cause) {
			Mensagem.exibirMensagem(cause.getMessage(), TipoMensagem.WARNING);
		} catch (Exception cause) {
			TelaErro.trataErro(cause, "Erro ao gravar documentos.");
		}
	}

	/**
	 * Btn Imprimir
	 */
	private void btnImprimirActionPerformed(ActionEvent e) {
		try {
			// Printing needs at least one row.
			if (sprDocumentos.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não há documentos para serem impressos no roteiro de entrega.");
				return;
			}

			// pergunta uma única vez se algum documento ainda não tem data de entrega gravada
			for (int i = 0; i < sprDocumentos.getRowCount(); i++) {
				// Rows that already have a saved delivery date are skipped. The question comes
				// only for the first row without one, and a reply of 1 cancels printing.
				if (sprDocumentos.getValorDate(i, "ea01dtentrega") != null) {
					continue;
				}

				int intConfirmacao = Mensagem.exibirMensagem(
						"O roteiro de entrega AINDA NÃO FOI GRAVADO, continua a impressão mesmo assim?", TipoMensagem.QUESTION);
				if (intConfirmacao == 1) {
					return;
				}
				break;
			}

			// The report data is built and the report filled inside the worker. The report window
			// opens only after iniciaExecucao returns true.
			if (new MultitecSwingThread("Aguarde...", true) {

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SRF0208BO srf0208BO = ProcessoMultitec.factory.getSRF0208BO();
					srf0208BO.setControleThread(getControleThread());

					super.setMensagem("Obtendo dados dos documentos");

					// The header parameters are read from the screen. The plate and UF come from
					// the vehicle lookup's object and are null when no vehicle is chosen.
					Map<String, Object> parametros = new HashMap<String, Object>();
					parametros.put("EMPRESA", getVariaveisDoSistema().getEmpresaAtiva().getAa65codigo() + "-"
							+ getVariaveisDoSistema().getEmpresaAtiva().getAa65na());
					parametros.put("TITULO_RELATORIO", "Roteiro de Entrega");
					parametros.put("DT_ENTREGA", txtDtEntregaCanhoto.getValorDate());
					parametros.put("HR_SAIDA", txtHrSaida.getValorTime());
					Aa85 objeto = (Aa85) controleAa85codigoEntrega.getObjeto();
					parametros.put("PLACA", objeto != null ? objeto.getAa85placa() : null);
					parametros.put("UF", objeto != null ? objeto.getAa85ufplaca() : null);
					parametros.put("MOTORISTA", txtMotorista.getValorString());
					parametros.put("CPF", txtCPF.getValorString());
					parametros.put("STRVALOR1", campoRotEntregaTotal1);
					parametros.put("STRVALOR2", campoRotEntregaTotal2);
					parametros.put("STRVALOR3", campoRotEntregaTotal3);
					parametros.put("STRVALOR4", campoRotEntregaTotal4);
					// The paths to the two .jasper files are resolved by ReportUtils and passed as
					// parameters to the report.
					parametros.put("srf0208r1s1Path", ReportUtils.getCaminhoRelatorio("SRF0208R1S1.jasper"));
					parametros.put("srf0208r1s2Path", ReportUtils.getCaminhoRelatorio("SRF0208R1S2.jasper"));

					// Declares the report row columns as one comma-separated list. Each grid row
					// is copied into one row of this map, with the four configurable values under
					// the fixed names valor1 to valor4.
					MultiMap multimap = new MultiMap(
							"ea01id, seq, tipo, numero, emissao, entidade, regiao, valor1, valor2, valor3, valor4, enderecoEntrega, enderecoNumero, bairro, municipio, uf, transportadora");
					int i = 0;
					for (; i < sprDocumentos.getRowCount(); i++) {
						// Checks for cancellation before each row, so a long grid can be stopped
						// partway. ThreadCanceladaException ends the worker.
						if (isCancelado()) {
							throw new ThreadCanceladaException();
						}

						multimap.addRow();
						multimap.setValueAt(sprDocumentos.getValorLong(i, "ea01id"), i, "ea01id");
						multimap.setValueAt(sprDocumentos.getValorInteger(i, "Seq."), i, "seq");
						multimap.setValueAt(sprDocumentos.getValorString(i, "Tp"), i, "Tipo");
						multimap.setValueAt(sprDocumentos.getValorInteger(i, "Número"), i, "numero");
						multimap.setValueAt(sprDocumentos.getValorDate(i, "Emissão"), i, "emissao");
						multimap.setValueAt(sprDocumentos.getValorString(i, "Entidade"), i, "entidade");
						multimap.setValueAt(sprDocumentos.getValorString(i, "Região"), i, "regiao");
						multimap.setValueAt(sprDocumentos.getValorDecimal(i, campoRotEntregaTotal1), i, "valor1");
						multimap.setValueAt(sprDocumentos.getValorDecimal(i, campoRotEntregaTotal2), i, "valor2");
						multimap.setValueAt(sprDocumentos.getValorDecimal(i, campoRotEntregaTotal3), i, "valor3");
						multimap.setValueAt(sprDocumentos.getValorDecimal(i, campoRotEntregaTotal4), i, "valor4");
						multimap.setValueAt(sprDocumentos.getValorString(i, "Endereço Entrega"), i, "enderecoEntrega");
						multimap.setValueAt(sprDocumentos.getValorString(i, "Nro"), i, "enderecoNumero");
						multimap.setValueAt(sprDocumentos.getValorString(i, "Bairro"), i, "bairro");
						multimap.setValueAt(sprDocumentos.getValorString(i, "Município"), i, "municipio");
						multimap.setValueAt(sprDocumentos.getValorString(i, "UF"), i, "uf");
						multimap.setValueAt(sprDocumentos.getValorString(i, "Transportadora"), i, "transportadora");
					}

					// After the loop, i equals the row count. For example, a grid of 12 rows sends
					// TOTAL_DOCUMENTOS = 12.
					parametros.put("TOTAL_DOCUMENTOS", i);
					parametros.put("SOMA_VALOR1", txtTotalValor1.getValorDecimal());
					parametros.put("SOMA_VALOR2", txtTotalValor2.getValorDecimal());
					parametros.put("SOMA_VALOR3", txtTotalValor3.getValorDecimal());
					parametros.put("SOMA_VALOR4", txtTotalValor4.getValorDecimal());

					// The business object turns the rows, flags, summary ordering, value numbers
					// and parameters into the JasperPrint stored in print.
					print = srf0208BO.getDadosRelatorio(multimap, chkItensPorDocumento.isSelected(), chkResumoItens.isSelected(),
							rdoOrdenacaoResItensCodigo.isSelected(), rotEntregaTotal1.intValue(), rotEntregaTotal2.intValue(),
							rotEntregaTotal3.intValue(), rotEntregaTotal4.intValue(), parametros);

					return true;
				}
			}.iniciaExecucao()) {
				// A missing report or one with zero pages throws ValidacaoException. The catch
				// below shows it as a warning instead of opening an empty viewer.
				if (print == null || print.getPages().size() == 0) {
					throw new ValidacaoException("Não foram encontrados registros para exibição.");
				}

				// Wraps the filled report in a resizable ReportView window titled like the report.
				ReportViewManager manager = new ReportViewManager(print, null);

				ReportView report = new ReportView(manager, "Roteiro de Entrega");
				report.setResizable(true);
				report.setVisible(true);
			}
		} catch (ValidacaoException cause) {
			Mensagem.exibirMensagem(cause.getMessage(), TipoMensagem.WARNING);
		} catch (Exception cause) {
			TelaErro.trataErro(cause, "Erro ao imprimir roteiro de entrega.");
		}
	}

	/**
	 * Btn Excluir/Limpar
	 */
	private void btnExcluirLimparActionPerformed(ActionEvent e) {
		// Clearing works on the documents listed in the grid, so an empty grid stops here.
		try {
			if (sprDocumentos.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não há documentos na lista para terem os dados de entrega excluídos.");
				return;
			}

			// As in Gravar, a reply code of 1 cancels.
			int intConfirmacao = Mensagem.exibirMensagem("Confirma a exclusão dos dados de entrega dos documentos da lista?",
					TipoMensagem.QUESTION);
			if (intConfirmacao == 1) {
				return;
			}

			if (new MultitecSwingThread("Aguarde...", true) {

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SRF0208BO srf0208BO = ProcessoMultitec.factory.getSRF0208BO();
					srf0208BO.setControleThread(getControleThread());

					// Collects every listed id into a set, read inside the worker.
					Set<Long> set = new HashSet<Long>();
					for (int i = 0; i < sprDocumentos.getRowCount(); i++) {
						set.add(sprDocumentos.getValorLong(i, "ea01id"));
					}

					// Saving nulls for the date, time, vehicle, driver and CPF removes the route
					// data from those documents through the same call that Gravar uses.
					srf0208BO.gravarRoteiroEntrega(set, null, null, null, null, null);

					return true;
				}
			}.iniciaExecucao()) {
				Mensagem.exibirMensagem("Dados de entrega removidos dos documentos da lista efetuado com sucesso!");
				// The grid is emptied only after a successful clear. The totals are not recomputed
				// here.
				sprDocumentos.apagarSpread();
			}
		} catch (ValidacaoException cause) {
			Mensagem.exibirMensagem(cause.getMessage(), TipoMensagem.WARNING);
		} catch (Exception cause) {
			TelaErro.trataErro(cause, "Erro ao excluir/limpar roteiro.");
		}
	}

	/**
	 * Public accessors expose the screen's widgets, lookups and loaded state. Each returns the
	 * field as it is, with no copy or check.
	 */
	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public TextFieldNavegacao getNvgAb15I() {
		return nvgAb15I;
	}

	public Label getLblAb15DescrI() {
		return lblAb15DescrI;
	}

	public ButtonList getBtlAb15() {
		return btlAb15;
	}

	public TextFieldNavegacao getNvgAb15F() {
		return nvgAb15F;
	}

	public Label getLblAb15DescrF() {
		return lblAb15DescrF;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldInteger getTxtNumDocIni() {
		return txtNumDocIni;
	}

	public TextFieldInteger getTxtNumDocFin() {
		return txtNumDocFin;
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

	public TextFieldData getTxtDtEmisIni() {
		return txtDtEmisIni;
	}

	public TextFieldData getTxtDtEmisFim() {
		return txtDtEmisFim;
	}

	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}

	public Label getLabelAb80codigoIni() {
		return labelAb80codigoIni;
	}

	public TextFieldNavegacao getNvgAb80I() {
		return nvgAb80I;
	}

	public Label getLabelAb80codigoFin() {
		return labelAb80codigoFin;
	}

	public TextFieldNavegacao getNvgAb80F() {
		return nvgAb80F;
	}

	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	public Label getLblAa80naI() {
		return lblAa80naI;
	}

	public Label getLblAa80naF() {
		return lblAa80naF;
	}

	public Panel getPnlControleAa81() {
		return pnlControleAa81;
	}

	public Label getLabelAa80codigoIni2() {
		return labelAa80codigoIni2;
	}

	public TextFieldNavegacao getNvgAa60I() {
		return nvgAa60I;
	}

	public Label getLabelAa80codigoFin2() {
		return labelAa80codigoFin2;
	}

	public TextFieldNavegacao getNvgAa60F() {
		return nvgAa60F;
	}

	public ButtonList getBtlAa601() {
		return btlAa601;
	}

	public Panel getPnlControleAa82() {
		return pnlControleAa82;
	}

	public Label getLabelAa80codigoIni3() {
		return labelAa80codigoIni3;
	}

	public TextFieldNavegacao getNvgAa64I() {
		return nvgAa64I;
	}

	public Label getLabelAa80codigoFin3() {
		return labelAa80codigoFin3;
	}

	public TextFieldNavegacao getNvgAa64F() {
		return nvgAa64F;
	}

	public ButtonList getBtlAa64() {
		return btlAa64;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public RadioButton getRdoEmissao() {
		return rdoEmissao;
	}

	public RadioButton getRdoEntidade() {
		return rdoEntidade;
	}

	public RadioButton getRdoMunicipio() {
		return rdoMunicipio;
	}

	public RadioButton getRdoRegiao() {
		return rdoRegiao;
	}

	public Button getBtnImportarDocumentos() {
		return btnImportarDocumentos;
	}

	public Panel getPnlDadosEntrega() {
		return pnlDadosEntrega;
	}

	public Label getLabel74() {
		return label74;
	}

	public TextFieldData getTxtDtEntregaCanhoto() {
		return txtDtEntregaCanhoto;
	}

	public TextFieldString getTxtMotorista() {
		return txtMotorista;
	}

	public TextFieldString getTxtCPF() {
		return txtCPF;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel6() {
		return label6;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public CheckBox getChkItensPorDocumento() {
		return chkItensPorDocumento;
	}

	public CheckBox getChkResumoItens() {
		return chkResumoItens;
	}

	public Button getBtnImprimir() {
		return btnImprimir;
	}

	public TextFieldData getTxtDtEntregaCanhotoEfetuada() {
		return txtDtEntregaCanhotoEfetuada;
	}

	public Label getLabel76() {
		return label76;
	}

	public Button getBtnImportarEntregas() {
		return btnImportarEntregas;
	}

	public Label getLabel8() {
		return label8;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprDocumentos() {
		return sprDocumentos;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldDecimal getTxtTotalValor1() {
		return txtTotalValor1;
	}

	public TextFieldDecimal getTxtTotalValor2() {
		return txtTotalValor2;
	}

	public TextFieldDecimal getTxtTotalValor3() {
		return txtTotalValor3;
	}

	public TextFieldDecimal getTxtTotalValor4() {
		return txtTotalValor4;
	}

	public Label getLblTotalValor1() {
		return lblTotalValor1;
	}

	public Label getLblTotalValor2() {
		return lblTotalValor2;
	}

	public Label getLblTotalValor3() {
		return lblTotalValor3;
	}

	public Label getLblTotalValor4() {
		return lblTotalValor4;
	}

	public Label getLabel13() {
		return label13;
	}

	public ControleDeNavegacao getControleAb80Ini() {
		return controleAb80Ini;
	}

	public ControleDeNavegacao getControleAb80Fin() {
		return controleAb80Fin;
	}

	public ControleDeNavegacao getControleAb15Ini() {
		return controleAb15Ini;
	}

	public ControleDeNavegacao getControleAb15Fin() {
		return controleAb15Fin;
	}

	public ControleDeNavegacao getControleAa64Ini() {
		return controleAa64Ini;
	}

	public ControleDeNavegacao getControleAa64Fin() {
		return controleAa64Fin;
	}

	public ControleDeNavegacao getControleAa60Ini() {
		return controleAa60Ini;
	}

	public ControleDeNavegacao getControleAa60Fin() {
		return controleAa60Fin;
	}

	/**
	 * Returns null until isTarefaValida has run, because the DAO is created there.
	 */
	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public Ea01DAO getEa01Dao() {
		return ea01Dao;
	}

	/**
	 * Returns the numeric parameter loaded by isTarefaValida, or null if validation has not run or
	 * stopped earlier.
	 */
	public Decimal getRotEntregaTotal1() {
		return rotEntregaTotal1;
	}

	public Decimal getRotEntregaTotal2() {
		return rotEntregaTotal2;
	}

	public Decimal getRotEntregaTotal3() {
		return rotEntregaTotal3;
	}

	public Decimal getRotEntregaTotal4() {
		return rotEntregaTotal4;
	}

	/**
	 * Returns the display name that keys the first value column and labels its total.
	 */
	public String getCampoRotEntregaTotal1() {
		return campoRotEntregaTotal1;
	}

	public String getCampoRotEntregaTotal2() {
		return campoRotEntregaTotal2;
	}

	public String getCampoRotEntregaTotal3() {
		return campoRotEntregaTotal3;
	}

	public String getCampoRotEntregaTotal4() {
		return campoRotEntregaTotal4;
	}

	/**
	 * Returns the report from the last successful print, or null before any print.
	 */
	public JasperPrint getPrint() {
		return print;
	}

	public Label getLabel11() {
		return label11;
	}

	/**
	 * Returns the route vehicle field that Gravar and Imprimir read through
	 * controleAa85codigoEntrega.
	 */
	public TextFieldNavegacao getNvgAa85codigoEntrega() {
		return nvgAa85codigoEntrega;
	}

	public Label getLblAa85nomeEntrega() {
		return lblAa85nomeEntrega;
	}

	public Label getLblAa85ufplacaEntrega() {
		return lblAa85ufplacaEntrega;
	}

	public Label getLblAa85placaEntrega() {
		return lblAa85placaEntrega;
	}

	public TextFieldNavegacao getNvgAa85codigo() {
		return nvgAa85codigo;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLblAa85nome() {
		return lblAa85nome;
	}

	public Label getLblAa85ufplaca() {
		return lblAa85ufplaca;
	}

	public Label getLblAa85placa() {
		return lblAa85placa;
	}

	public Label getLabel10() {
		return label10;
	}

	public ControleDeNavegacao getControleAa85codigo() {
		return controleAa85codigo;
	}

	public ControleDeNavegacao getControleAa85codigoEntrega() {
		return controleAa85codigoEntrega;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Label getLabelAa80codigoIni4() {
		return labelAa80codigoIni4;
	}

	public Label getLabelAa80codigoFin4() {
		return labelAa80codigoFin4;
	}

	public TextFieldNavegacao getNvgAb80transpInicial() {
		return nvgAb80transpInicial;
	}

	public TextFieldNavegacao getNvgAb80transpFinal() {
		return nvgAb80transpFinal;
	}

	public Label getLblAa80transpNaInicial() {
		return lblAa80transpNaInicial;
	}

	public Label getLblAa80transpNaFinal() {
		return lblAa80transpNaFinal;
	}

	public ButtonList getBtlAb80transp() {
		return btlAb80transp;
	}

	public ControleDeNavegacao getControleAb80transpIni() {
		return controleAb80transpIni;
	}

	public ControleDeNavegacao getControleAb80transpFin() {
		return controleAb80transpFin;
	}

	public Label getLabel12() {
		return label12;
	}

	public RadioButton getRdoOrdenacaoResItensCodigo() {
		return rdoOrdenacaoResItensCodigo;
	}

	public RadioButton getRdoOrdenacaoResItensDescr() {
		return rdoOrdenacaoResItensDescr;
	}

	public TabbedPane getTabbedPane1() {
		return tabbedPane1;
	}

	public Panel getPanel20() {
		return panel20;
	}

	public Panel getPnlControleAa83() {
		return pnlControleAa83;
	}

	public Label getLabelAa80codigoIni5() {
		return labelAa80codigoIni5;
	}

	public TextFieldNavegacao getNvgAb80RepI() {
		return nvgAb80RepI;
	}

	public Label getLabelAa80codigoFin5() {
		return labelAa80codigoFin5;
	}

	public TextFieldNavegacao getNvgAb80RepF() {
		return nvgAb80RepF;
	}

	public ButtonList getBtlAb80Rep() {
		return btlAb80Rep;
	}

	public Label getLblAa80naRepI() {
		return lblAa80naRepI;
	}

	public Label getLblAa80naRepF() {
		return lblAa80naRepF;
	}

	public Button getBtnExcluirLimpar() {
		return btnExcluirLimpar;
	}

	public ControleDeNavegacao getControleAb80RepI() {
		return controleAb80RepI;
	}

	public ControleDeNavegacao getControleAb80RepF() {
		return controleAb80RepF;
	}

	public Label getLabel14() {
		return label14;
	}

	/**
	 * Returns the departure time field used by Gravar, Imprimir and the duplicate-route check.
	 */
	public TextFieldHora getTxtHrSaida() {
		return txtHrSaida;
	}

	public TextFieldHora getTxtHrSaidaEfetuada() {
		return txtHrSaidaEfetuada;
	}

	public Label getLabel15() {
		return label15;
	}
}
