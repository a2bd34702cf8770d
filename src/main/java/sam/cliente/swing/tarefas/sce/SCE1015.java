/*
 * Builds and runs a Swing report screen that collects filters for stock movement entries and
 * prints those entries together with the specification fields the user picks. isTarefaValida is
 * the only place here that assigns ab01Dao and campoLivre, and both initComponents and windowLoad
 * read them. windowLoad fills the movement lists and the specifications grid. The user selects
 * grid rows and presses Montar, which stacks one range panel per selected row. preImprimir refuses
 * to print until that panel holds something, and executaImprimir hands every range, list
 * selection, date and the chosen value column to SCE1015BO inside a MultitecSwingThread.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.business.sce.SCE1015BO;
import sam.business.sce.SCEBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa291DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab59DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.ListItem;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab80;

/**
 * Report screen that overrides the report hooks isTarefaValida, windowLoad, preImprimir and
 * executaImprimir. The fields below hold the widgets built in initComponents, the controller pairs
 * that tie each Inicial field to its Final one, the DAOs and BO used to load and filter data, and
 * the combo-to-column map read at print time.
 */
public class SCE1015 extends TelaRelatorio {
	// Variáveis de componentes
	private PanelRadioMPS pnlMps;
	/**
	 * Holds the item code range: two navigation fields with their description labels and the list
	 * button. Its titled border is given an empty title.
	 */
	private Panel pnlItens;
	private Label lblInicial;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label lblFinal;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblab50naInicial;
	private Label lblab50naFinal;
	private ButtonList btlAb50;
	private Panel pnlSelecaoLctos;
	private Panel pnlLocal;
	private Label labelBc02localSaida;
	private TextFieldNavegacao nvgLocalInicial;
	private Label labelBc02localSaida2;
	private TextFieldNavegacao nvgLocalFinal;
	private ButtonList btlAb19;
	private Panel pnlLote;
	private Label labelBc02localSaida3;
	private Label labelBc02localSaida4;
	private TextFieldString txtLoteInicial;
	private TextFieldString txtLoteFinal;
	private Panel pnlSerie;
	private Label labelBc02localSaida5;
	private Label labelBc02localSaida6;
	private TextFieldString txtSerieInicial;
	private TextFieldString txtSerieFinal;
	private Panel pnlData;
	private Label label13;
	private Label label14;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private ScrollPane scrTipoMovim;
	private ListComponent lstTipoMovim;
	private ScrollPane scrMovim;
	private ListComponent lstMovim;
	private Panel panel1;
	private TextFieldNavegacao nvgAb15codigoInicial;
	private Label label2;
	private Label label3;
	private TextFieldNavegacao nvgAb15codigoFinal;
	private ButtonList btlAb15;
	private Label lblAb15nomeInicial;
	private Label lblAb15nomeFinal;
	private Label label4;
	private Label label5;
	private TextFieldInteger txtNumInicial;
	private TextFieldInteger txtNumFinal;
	private Panel pnlControleAa80;
	private Label labelAa80codigoIni;
	private TextFieldNavegacao nvgAa80codigoInicial;
	private Label labelAa80codigoFin;
	private TextFieldNavegacao nvgAa80codigoFinal;
	private ButtonList btlAa80;
	private Label lblAa80naInicial;
	private Label lblAa80naFinal;
	private Panel pnlControleAb20;
	private Label labelAb20codigoIni;
	private TextFieldNavegacao nvgAb20codigoIni;
	private Label lblAb20nomeIni;
	private Label labelAb20codigoFin;
	private TextFieldNavegacao nvgAb20codigoFin;
	private Label lblAb20nomeFin;
	private ButtonList btlAb20;
	private Panel pnlStatus;
	private Label labelBc02localSaida7;
	private TextFieldNavegacao nvgStatusInicial;
	private Label labelBc02localSaida8;
	private TextFieldNavegacao nvgStatusFinal;
	private ButtonList btlAb54;
	private Panel pnlData2;
	private Label label21;
	private Label label22;
	private TextFieldData txtDataInicialFabricacao;
	private TextFieldData txtDataFinalFabricacao;
	private Panel panel2;
	private ScrollPane scrollPane1;
	private Spread sprEspecificacoes;
	private Label label1;
	private Button btnMontar;
	private ScrollPane scrComponentes;
	private Panel pnlComponentes;
	private RadioButton rdoConjuncaoEspec;
	private RadioButton rdoDisjuncaoEspec;
	private ComboBox cmbCampo1;
	private TextFieldString txtCampo1;
	private Label label19;
	private Label label20;
	private Panel pnlDescricaoItem;
	private RadioButton rdoNomeAbreviado;
	private RadioButton rdoDescricoes;

	// Controladores de navegação
	private ControleDeNavegacao controleAb50itemInicial;
	/**
	 * Each initial/final pair binds a range's navigation field and description label to one table
	 * class. The ButtonList configured with that pair supplies the range's where clause in
	 * executaImprimir through getWhereInicialFinal.
	 */
	private ControleDeNavegacao controleAb50itemFinal;
	private ControleDeNavegacao controleAb19Inicial;
	private ControleDeNavegacao controleAb19Final;
	private ControleDeNavegacao controleAa80codigoInicial;
	private ControleDeNavegacao controleAa80codigoFinal;
	private ControleDeNavegacao controleAb15codigoInicial;
	private ControleDeNavegacao controleAb15codigoFinal;
	private ControleDeNavegacao controleAb20codigoInicial;
	private ControleDeNavegacao controleAb20codigoFinal;
	private ControleDeNavegacao controleAb54Inicial;
	private ControleDeNavegacao controleAb54Final;

	// DAOs
	private Aa291DAO aa291Dao;
	/**
	 * Assigned only in isTarefaValida, yet read by the combo setup in initComponents and by
	 * windowLoad, so that validation must have run before either of them.
	 */
	private Ab01DAO ab01Dao;
	/**
	 * Supplies the movement codes shown in lstMovim and the ids reselected whenever the
	 * movement-type selection changes.
	 */
	private Ab59DAO ab59Dao;

	// BOs
	private SCEBO sceBo;

	// Atributos
	private String campoLivre;
	/**
	 * Maps each cmbCampo1 entry string to the column name sent to the report BO, or to the literal
	 * "0.0" for the no-field entry. Keys must equal the combo strings exactly, because
	 * executaImprimir looks them up with getSelectedItem. campoLivre, declared just above, holds
	 * the AB50LIVRE label read in isTarefaValida.
	 */
	private HashMap<String, String> mapValores;

	/**
	 * Construtor
	 */
	public SCE1015(Frame owner) {
		// The owner frame is passed up before any widget exists; every component field stays null
		// until initComponents returns.
		super(owner);
		setTitle("SCE1015 - Especificações de Lançamentos");
		initComponents();
	}

	/**
	 * Lays out every widget with absolute bounds, then wires the navigation controllers, grid
	 * columns and value combo. Last, it clicks the default material or product radio according to
	 * the user's ACESSOMAT and ACESSOPROD parameters, and throws ValidacaoCadastroException if
	 * either parameter is missing.
	 */
	protected void initComponents() {
		pnlMps = new PanelRadioMPS();
		pnlItens = new Panel();
		lblInicial = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		lblFinal = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblab50naInicial = new Label();
		lblab50naFinal = new Label();
		btlAb50 = new ButtonList();
		pnlSelecaoLctos = new Panel();
		pnlLocal = new Panel();
		labelBc02localSaida = new Label();
		nvgLocalInicial = new TextFieldNavegacao();
		labelBc02localSaida2 = new Label();
		nvgLocalFinal = new TextFieldNavegacao();
		btlAb19 = new ButtonList();
		pnlLote = new Panel();
		labelBc02localSaida3 = new Label();
		labelBc02localSaida4 = new Label();
		txtLoteInicial = new TextFieldString();
		txtLoteFinal = new TextFieldString();
		pnlSerie = new Panel();
		labelBc02localSaida5 = new Label();
		labelBc02localSaida6 = new Label();
		txtSerieInicial = new TextFieldString();
		txtSerieFinal = new TextFieldString();
		pnlData = new Panel();
		label13 = new Label();
		label14 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		scrTipoMovim = new ScrollPane();
		lstTipoMovim = new ListComponent();
		scrMovim = new ScrollPane();
		lstMovim = new ListComponent();
		panel1 = new Panel();
		nvgAb15codigoInicial = new TextFieldNavegacao();
		label2 = new Label();
		label3 = new Label();
		nvgAb15codigoFinal = new TextFieldNavegacao();
		btlAb15 = new ButtonList();
		lblAb15nomeInicial = new Label();
		lblAb15nomeFinal = new Label();
		label4 = new Label();
		label5 = new Label();
		txtNumInicial = new TextFieldInteger();
		txtNumFinal = new TextFieldInteger();
		pnlControleAa80 = new Panel();
		labelAa80codigoIni = new Label();
		nvgAa80codigoInicial = new TextFieldNavegacao();
		labelAa80codigoFin = new Label();
		nvgAa80codigoFinal = new TextFieldNavegacao();
		btlAa80 = new ButtonList();
		lblAa80naInicial = new Label();
		lblAa80naFinal = new Label();
		pnlControleAb20 = new Panel();
		labelAb20codigoIni = new Label();
		nvgAb20codigoIni = new TextFieldNavegacao();
		lblAb20nomeIni = new Label();
		labelAb20codigoFin = new Label();
		nvgAb20codigoFin = new TextFieldNavegacao();
		lblAb20nomeFin = new Label();
		btlAb20 = new ButtonList();
		pnlStatus = new Panel();
		labelBc02localSaida7 = new Label();
		nvgStatusInicial = new TextFieldNavegacao();
		labelBc02localSaida8 = new Label();
		nvgStatusFinal = new TextFieldNavegacao();
		btlAb54 = new ButtonList();
		pnlData2 = new Panel();
		label21 = new Label();
		label22 = new Label();
		txtDataInicialFabricacao = new TextFieldData();
		txtDataFinalFabricacao = new TextFieldData();
		panel2 = new Panel();
		scrollPane1 = new ScrollPane();
		sprEspecificacoes = new Spread();
		label1 = new Label();
		btnMontar = new Button();
		scrComponentes = new ScrollPane();
		pnlComponentes = new Panel();
		rdoConjuncaoEspec = new RadioButton();
		rdoDisjuncaoEspec = new RadioButton();
		cmbCampo1 = new ComboBox();
		txtCampo1 = new TextFieldString();
		label19 = new Label();
		label20 = new Label();
		pnlDescricaoItem = new Panel();
		rdoNomeAbreviado = new RadioButton();
		rdoDescricoes = new RadioButton();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout each child is placed only by its own setBounds call, so a component
		// added without bounds stays zero-sized and cannot be seen.
		contentPane.setLayout(null);

		//---- pnlMps ----
		contentPane.add(pnlMps);
		pnlMps.setBounds(12, 0, 130, 23);

		//======== pnlItens ========
		{
			pnlItens.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
			pnlItens.setLayout(null);

			//---- lblInicial ----
			lblInicial.setText("Inicial");
			pnlItens.add(lblInicial);
			lblInicial.setBounds(10, 19, 27, 14);

			//---- nvgAb50codigoInicial ----
			nvgAb50codigoInicial.setMaxLength(15);
			pnlItens.add(nvgAb50codigoInicial);
			nvgAb50codigoInicial.setBounds(44, 15, 134, 20);

			//---- lblFinal ----
			lblFinal.setText("Final");
			pnlItens.add(lblFinal);
			lblFinal.setBounds(10, 47, 22, 14);

			//---- nvgAb50codigoFinal ----
			nvgAb50codigoFinal.setMaxLength(15);
			pnlItens.add(nvgAb50codigoFinal);
			nvgAb50codigoFinal.setBounds(44, 41, 134, 20);

			//---- lblab50naInicial ----
			lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlItens.add(lblab50naInicial);
			lblab50naInicial.setBounds(181, 15, 247, 20);

			//---- lblab50naFinal ----
			lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlItens.add(lblab50naFinal);
			lblab50naFinal.setBounds(181, 41, 247, 20);
			pnlItens.add(btlAb50);
			btlAb50.setBounds(433, 21, 40, 31);

			{ // compute preferred size
				// A null-layout panel reports no useful preferred size, so this block takes the
				// farthest right and bottom edge of any child and adds the right and bottom
				// insets. Example for pnlItens: btlAb50 reaches 433+40=473, beyond
				// lblab50naInicial at 181+247=428, so the width is 473 plus the right inset. The
				// height is 61 plus the bottom inset, from lblFinal at 47+14. The same block
				// repeats for the panels below.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlItens.getComponentCount(); i++) {
					Rectangle bounds = pnlItens.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlItens.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlItens.setMinimumSize(preferredSize);
				pnlItens.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlItens);
		// The panel's real size comes from these fixed bounds, not from the preferred size
		// computed above, because the content pane also has a null layout.
		pnlItens.setBounds(4, 13, 481, 69);

		//======== pnlSelecaoLctos ========
		{
			pnlSelecaoLctos.setBorder(new TitledBorder(null, "Seleção de Lançamentos", TitledBorder.LEADING, TitledBorder.TOP));
			pnlSelecaoLctos.setLayout(null);

			//======== pnlLocal ========
			{
				pnlLocal.setBorder(new TitledBorder(null, "Local", TitledBorder.LEADING, TitledBorder.TOP));
				pnlLocal.setLayout(null);

				//---- labelBc02localSaida ----
				labelBc02localSaida.setText("Inicial");
				pnlLocal.add(labelBc02localSaida);
				labelBc02localSaida.setBounds(14, 19, 34, 12);

				//---- nvgLocalInicial ----
				nvgLocalInicial.setMaxLength(15);
				pnlLocal.add(nvgLocalInicial);
				nvgLocalInicial.setBounds(52, 10, 136, 21);

				//---- labelBc02localSaida2 ----
				labelBc02localSaida2.setText("Final");
				pnlLocal.add(labelBc02localSaida2);
				labelBc02localSaida2.setBounds(15, 42, 34, 12);

				//---- nvgLocalFinal ----
				nvgLocalFinal.setMaxLength(15);
				pnlLocal.add(nvgLocalFinal);
				nvgLocalFinal.setBounds(52, 33, 136, 21);
				pnlLocal.add(btlAb19);
				btlAb19.setBounds(196, 19, 40, 31);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < pnlLocal.getComponentCount(); i++) {
						Rectangle bounds = pnlLocal.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlLocal.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlLocal.setMinimumSize(preferredSize);
					pnlLocal.setPreferredSize(preferredSize);
				}
			}
			pnlSelecaoLctos.add(pnlLocal);
			pnlLocal.setBounds(606, 9, 298, 59);

			//======== pnlLote ========
			{
				pnlLote.setBorder(new TitledBorder(null, "Lote", TitledBorder.LEADING, TitledBorder.TOP));
				pnlLote.setLayout(null);

				//---- labelBc02localSaida3 ----
				labelBc02localSaida3.setText("Inicial");
				pnlLote.add(labelBc02localSaida3);
				labelBc02localSaida3.setBounds(10, 20, 34, 12);

				//---- labelBc02localSaida4 ----
				labelBc02localSaida4.setText("Final");
				pnlLote.add(labelBc02localSaida4);
				labelBc02localSaida4.setBounds(10, 43, 34, 12);

				//---- txtLoteInicial ----
				txtLoteInicial.setMaxLength(15);
				// The default lot range runs from "0" to fifteen "z" characters, the upper bound
				// filling the 15-character limit. Both strings go to the report BO exactly as
				// typed.
				txtLoteInicial.setText("0");
				pnlLote.add(txtLoteInicial);
				txtLoteInicial.setBounds(44, 11, 113, txtLoteInicial.getPreferredSize().height);

				//---- txtLoteFinal ----
				txtLoteFinal.setMaxLength(15);
				txtLoteFinal.setText("zzzzzzzzzzzzzzz");
				pnlLote.add(txtLoteFinal);
				txtLoteFinal.setBounds(44, 34, 113, 21);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < pnlLote.getComponentCount(); i++) {
						Rectangle bounds = pnlLote.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlLote.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlLote.setMinimumSize(preferredSize);
					pnlLote.setPreferredSize(preferredSize);
				}
			}
			pnlSelecaoLctos.add(pnlLote);
			pnlLote.setBounds(7, 131, 168, 60);

			//======== pnlSerie ========
			{
				pnlSerie.setBorder(new TitledBorder(null, "Série", TitledBorder.LEADING, TitledBorder.TOP));
				pnlSerie.setLayout(null);

				//---- labelBc02localSaida5 ----
				labelBc02localSaida5.setText("Inicial");
				pnlSerie.add(labelBc02localSaida5);
				labelBc02localSaida5.setBounds(9, 20, 34, 12);

				//---- labelBc02localSaida6 ----
				labelBc02localSaida6.setText("Final");
				pnlSerie.add(labelBc02localSaida6);
				labelBc02localSaida6.setBounds(9, 43, 34, 12);

				//---- txtSerieInicial ----
				txtSerieInicial.setMaxLength(15);
				// The series range uses the same defaults and the same 15-character limit as the
				// lot range.
				txtSerieInicial.setText("0");
				pnlSerie.add(txtSerieInicial);
				txtSerieInicial.setBounds(44, 11, 113, txtSerieInicial.getPreferredSize().height);

				//---- txtSerieFinal ----
				txtSerieFinal.setMaxLength(15);
				txtSerieFinal.setText("zzzzzzzzzzzzzzz");
				pnlSerie.add(txtSerieFinal);
				txtSerieFinal.setBounds(44, 34, 113, 21);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < pnlSerie.getComponentCount(); i++) {
						Rectangle bounds = pnlSerie.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlSerie.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlSerie.setMinimumSize(preferredSize);
					pnlSerie.setPreferredSize(preferredSize);
				}
			}
			pnlSelecaoLctos.add(pnlSerie);
			pnlSerie.setBounds(7, 190, 168, 60);

			//======== pnlData ========
			{
				pnlData.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.TOP));
				pnlData.setLayout(null);

				//---- label13 ----
				label13.setText("Inicial");
				pnlData.add(label13);
				label13.setBounds(new Rectangle(new Point(14, 17), label13.getPreferredSize()));

				//---- label14 ----
				label14.setText("Final");
				pnlData.add(label14);
				label14.setBounds(new Rectangle(new Point(14, 40), label14.getPreferredSize()));
				pnlData.add(txtDataInicial);
				txtDataInicial.setBounds(52, 11, 99, txtDataInicial.getPreferredSize().height);
				pnlData.add(txtDataFinal);
				txtDataFinal.setBounds(52, 34, 99, txtDataFinal.getPreferredSize().height);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < pnlData.getComponentCount(); i++) {
						Rectangle bounds = pnlData.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlData.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlData.setMinimumSize(preferredSize);
					pnlData.setPreferredSize(preferredSize);
				}
			}
			pnlSelecaoLctos.add(pnlData);
			pnlData.setBounds(7, 13, 168, 60);

			//======== scrTipoMovim ========
			{
				scrTipoMovim.setBorder(new TitledBorder(null, "Tipo de Movimentação", TitledBorder.LEADING, TitledBorder.TOP));

				//---- lstTipoMovim ----
				lstTipoMovim.addListSelectionListener(new ListSelectionListener() {
					@Override
					public void valueChanged(ListSelectionEvent e) {
						lstTipoMovimValueChanged(e);
					}
				});
				scrTipoMovim.setViewportView(lstTipoMovim);
			}
			pnlSelecaoLctos.add(scrTipoMovim);
			scrTipoMovim.setBounds(176, 13, 214, 151);

			//======== scrMovim ========
			{
				scrMovim.setBorder(new TitledBorder(null, "Movimentação", TitledBorder.LEADING, TitledBorder.TOP));
				// lstMovim has no listener of its own. Its selection is read only at print time,
				// through getSelectedIds.
				scrMovim.setViewportView(lstMovim);
			}
			pnlSelecaoLctos.add(scrMovim);
			scrMovim.setBounds(391, 13, 214, 151);

			//======== panel1 ========
			{
				panel1.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.TOP));
				panel1.setLayout(null);

				//---- nvgAb15codigoInicial ----
				nvgAb15codigoInicial.setMaxLength(5);
				panel1.add(nvgAb15codigoInicial);
				nvgAb15codigoInicial.setBounds(43, 13, 64, nvgAb15codigoInicial.getPreferredSize().height);

				//---- label2 ----
				label2.setText("Inicial");
				panel1.add(label2);
				label2.setBounds(new Rectangle(new Point(10, 19), label2.getPreferredSize()));

				//---- label3 ----
				label3.setText("Final");
				panel1.add(label3);
				label3.setBounds(new Rectangle(new Point(10, 41), label3.getPreferredSize()));

				//---- nvgAb15codigoFinal ----
				nvgAb15codigoFinal.setMaxLength(5);
				panel1.add(nvgAb15codigoFinal);
				nvgAb15codigoFinal.setBounds(43, 35, 64, nvgAb15codigoFinal.getPreferredSize().height);
				panel1.add(btlAb15);
				btlAb15.setBounds(228, 21, 40, 31);

				//---- lblAb15nomeInicial ----
				lblAb15nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel1.add(lblAb15nomeInicial);
				lblAb15nomeInicial.setBounds(109, 13, 116, 20);

				//---- lblAb15nomeFinal ----
				lblAb15nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel1.add(lblAb15nomeFinal);
				lblAb15nomeFinal.setBounds(109, 35, 116, 20);

				//---- label4 ----
				label4.setText("N\u00fam Inicial");
				panel1.add(label4);
				label4.setBounds(277, 19, 55, 14);

				//---- label5 ----
				label5.setText("N\u00fam Final");
				panel1.add(label5);
				label5.setBounds(277, 41, 49, 14);

				//---- txtNumInicial ----
				txtNumInicial.setMaxValue(999999999L);
				panel1.add(txtNumInicial);
				txtNumInicial.setBounds(new Rectangle(new Point(335, 12), txtNumInicial.getPreferredSize()));

				//---- txtNumFinal ----
				txtNumFinal.setText("999999999");
				txtNumFinal.setMaxValue(999999999L);
				panel1.add(txtNumFinal);
				txtNumFinal.setBounds(new Rectangle(new Point(335, 34), txtNumFinal.getPreferredSize()));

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
			pnlSelecaoLctos.add(panel1);
			panel1.setBounds(486, 183, 418, 61);

			//======== pnlControleAa80 ========
			{
				pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP));
				pnlControleAa80.setLayout(null);

				//---- labelAa80codigoIni ----
				labelAa80codigoIni.setText("Inicial");
				pnlControleAa80.add(labelAa80codigoIni);
				labelAa80codigoIni.setBounds(new Rectangle(new Point(11, 23), labelAa80codigoIni.getPreferredSize()));

				//---- nvgAa80codigoInicial ----
				nvgAa80codigoInicial.setMaxLength(10);
				pnlControleAa80.add(nvgAa80codigoInicial);
				nvgAa80codigoInicial.setBounds(41, 17, 99, nvgAa80codigoInicial.getPreferredSize().height);

				//---- labelAa80codigoFin ----
				labelAa80codigoFin.setText("Final");
				pnlControleAa80.add(labelAa80codigoFin);
				labelAa80codigoFin.setBounds(new Rectangle(new Point(11, 49), labelAa80codigoFin.getPreferredSize()));

				//---- nvgAa80codigoFinal ----
				nvgAa80codigoFinal.setMaxLength(10);
				pnlControleAa80.add(nvgAa80codigoFinal);
				nvgAa80codigoFinal.setBounds(41, 43, 99, nvgAa80codigoFinal.getPreferredSize().height);
				pnlControleAa80.add(btlAa80);
				btlAa80.setBounds(259, 24, 40, 31);

				//---- lblAa80naInicial ----
				lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAa80.add(lblAa80naInicial);
				lblAa80naInicial.setBounds(143, 17, 111, 20);

				//---- lblAa80naFinal ----
				lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAa80.add(lblAa80naFinal);
				lblAa80naFinal.setBounds(143, 43, 111, 20);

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
			pnlSelecaoLctos.add(pnlControleAa80);
			pnlControleAa80.setBounds(176, 170, 309, 74);

			//======== pnlControleAb20 ========
			{
				pnlControleAb20.setBorder(new TitledBorder(null, "Centros de Custo", TitledBorder.LEADING, TitledBorder.TOP));
				pnlControleAb20.setLayout(null);

				//---- labelAb20codigoIni ----
				labelAb20codigoIni.setText("Inicial");
				pnlControleAb20.add(labelAb20codigoIni);
				labelAb20codigoIni.setBounds(new Rectangle(new Point(9, 19), labelAb20codigoIni.getPreferredSize()));

				//---- nvgAb20codigoIni ----
				nvgAb20codigoIni.setMaxLength(7);
				pnlControleAb20.add(nvgAb20codigoIni);
				nvgAb20codigoIni.setBounds(39, 13, 78, nvgAb20codigoIni.getPreferredSize().height);

				//---- lblAb20nomeIni ----
				lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb20.add(lblAb20nomeIni);
				lblAb20nomeIni.setBounds(120, 13, 120, 20);

				//---- labelAb20codigoFin ----
				labelAb20codigoFin.setText("Final");
				pnlControleAb20.add(labelAb20codigoFin);
				labelAb20codigoFin.setBounds(new Rectangle(new Point(9, 41), labelAb20codigoFin.getPreferredSize()));

				//---- nvgAb20codigoFin ----
				nvgAb20codigoFin.setMaxLength(7);
				pnlControleAb20.add(nvgAb20codigoFin);
				nvgAb20codigoFin.setBounds(39, 35, 78, nvgAb20codigoFin.getPreferredSize().height);

				//---- lblAb20nomeFin ----
				lblAb20nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb20.add(lblAb20nomeFin);
				lblAb20nomeFin.setBounds(120, 35, 120, 20);
				pnlControleAb20.add(btlAb20);
				btlAb20.setBounds(247, 20, 40, 31);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < pnlControleAb20.getComponentCount(); i++) {
						Rectangle bounds = pnlControleAb20.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleAb20.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleAb20.setMinimumSize(preferredSize);
					pnlControleAb20.setPreferredSize(preferredSize);
				}
			}
			pnlSelecaoLctos.add(pnlControleAb20);
			pnlControleAb20.setBounds(606, 123, 298, 60);

			//======== pnlStatus ========
			{
				pnlStatus.setBorder(new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.TOP));
				pnlStatus.setLayout(null);

				//---- labelBc02localSaida7 ----
				labelBc02localSaida7.setText("Inicial");
				pnlStatus.add(labelBc02localSaida7);
				labelBc02localSaida7.setBounds(14, 19, 34, 12);

				//---- nvgStatusInicial ----
				nvgStatusInicial.setMaxLength(15);
				pnlStatus.add(nvgStatusInicial);
				nvgStatusInicial.setBounds(52, 10, 136, 21);

				//---- labelBc02localSaida8 ----
				labelBc02localSaida8.setText("Final");
				pnlStatus.add(labelBc02localSaida8);
				labelBc02localSaida8.setBounds(15, 42, 34, 12);

				//---- nvgStatusFinal ----
				nvgStatusFinal.setMaxLength(15);
				pnlStatus.add(nvgStatusFinal);
				nvgStatusFinal.setBounds(52, 33, 136, 21);
				pnlStatus.add(btlAb54);
				btlAb54.setBounds(196, 17, 40, 31);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < pnlStatus.getComponentCount(); i++) {
						Rectangle bounds = pnlStatus.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlStatus.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlStatus.setMinimumSize(preferredSize);
					pnlStatus.setPreferredSize(preferredSize);
				}
			}
			pnlSelecaoLctos.add(pnlStatus);
			pnlStatus.setBounds(606, 66, 298, 59);

			//======== pnlData2 ========
			{
				pnlData2.setBorder(new TitledBorder(null, "Data de Fabrica\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
				pnlData2.setLayout(null);

				//---- label21 ----
				label21.setText("Inicial");
				pnlData2.add(label21);
				label21.setBounds(new Rectangle(new Point(14, 20), label21.getPreferredSize()));

				//---- label22 ----
				label22.setText("Final");
				pnlData2.add(label22);
				label22.setBounds(new Rectangle(new Point(14, 43), label22.getPreferredSize()));
				pnlData2.add(txtDataInicialFabricacao);
				txtDataInicialFabricacao.setBounds(52, 14, 99, txtDataInicialFabricacao.getPreferredSize().height);
				pnlData2.add(txtDataFinalFabricacao);
				txtDataFinalFabricacao.setBounds(52, 37, 99, txtDataFinalFabricacao.getPreferredSize().height);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < pnlData2.getComponentCount(); i++) {
						Rectangle bounds = pnlData2.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlData2.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlData2.setMinimumSize(preferredSize);
					pnlData2.setPreferredSize(preferredSize);
				}
			}
			pnlSelecaoLctos.add(pnlData2);
			pnlData2.setBounds(7, 71, 168, 62);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlSelecaoLctos.getComponentCount(); i++) {
					Rectangle bounds = pnlSelecaoLctos.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlSelecaoLctos.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlSelecaoLctos.setMinimumSize(preferredSize);
				pnlSelecaoLctos.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlSelecaoLctos);
		pnlSelecaoLctos.setBounds(3, 83, 911, 256);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder("Sele\u00e7\u00e3o de Especifica\u00e7\u00f5es"));
			panel2.setLayout(null);

			//======== scrollPane1 ========
			{
				scrollPane1.setBorder(new TitledBorder("Campos das Especifica\u00e7\u00f5es"));
				// The grid lists one specification field per row. Row selection, not cell content,
				// decides which range panels Montar builds.
				scrollPane1.setViewportView(sprEspecificacoes);
			}
			panel2.add(scrollPane1);
			scrollPane1.setBounds(7, 14, 318, 249);

			//---- label1 ----
			label1.setText("Selecione as especifica\u00e7\u00f5es que deseja filtrar");
			panel2.add(label1);
			label1.setBounds(new Rectangle(new Point(9, 263), label1.getPreferredSize()));

			//---- btnMontar ----
			btnMontar.setText("Montar");
			btnMontar.setMnemonic('M');
			// Montar rebuilds pnlComponentes from the grid's current selection. Nothing is rebuilt
			// automatically when that selection changes later.
			btnMontar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnMontarActionPerformed(e);
				}
			});
			panel2.add(btnMontar);
			btnMontar.setBounds(233, 264, 90, 31);

			//======== pnlComponentes ========
			{
				pnlComponentes.setLayout(null);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < pnlComponentes.getComponentCount(); i++) {
						Rectangle bounds = pnlComponentes.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlComponentes.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlComponentes.setMinimumSize(preferredSize);
					pnlComponentes.setPreferredSize(preferredSize);
				}
			}
			// pnlComponentes starts empty, so the size block above yields only its insets.
			// btnMontarActionPerformed adds the range panels and recomputes the preferred size so
			// scrComponentes can scroll over all of them.
			scrComponentes.setViewportView(pnlComponentes);
		}
		panel2.add(scrComponentes);
		scrComponentes.setBounds(329, 38, 573, 256);

		//---- rdoConjuncaoEspec ----
		rdoConjuncaoEspec.setText("Conjun\u00e7\u00e3o (E)");
		// Conjunção is preselected. executaImprimir passes rdoConjuncaoEspec.isSelected() to
		// PanelComponentesAa29InicialFinal: true for the Conjunção (E) choice, false for Disjunção
		// (OU).
		rdoConjuncaoEspec.setSelectDefault(true);
		rdoConjuncaoEspec.setSelected(true);
		panel2.add(rdoConjuncaoEspec);
		rdoConjuncaoEspec.setBounds(new Rectangle(new Point(332, 16), rdoConjuncaoEspec.getPreferredSize()));

		//---- rdoDisjuncaoEspec ----
		rdoDisjuncaoEspec.setText("Disjun\u00e7\u00e3o (OU)");
		panel2.add(rdoDisjuncaoEspec);
		rdoDisjuncaoEspec.setBounds(new Rectangle(new Point(442, 16), rdoDisjuncaoEspec.getPreferredSize()));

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
		contentPane.add(panel2);
		panel2.setBounds(4, 338, 910, 302);

		//---- cmbCampo1 ----
		cmbCampo1.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				cmbCampo1ActionPerformed(e);
			}
		});
		contentPane.add(cmbCampo1);
		cmbCampo1.setBounds(497, 25, 152, 23);

		//---- txtCampo1 ----
		txtCampo1.setMaxLength(15);
		contentPane.add(txtCampo1);
		txtCampo1.setBounds(664, 25, 117, 21);

		//---- label19 ----
		label19.setText("CAMPO");
		contentPane.add(label19);
		label19.setBounds(546, 8, 41, 14);

		//---- label20 ----
		label20.setText("T\u00cdTULO");
		contentPane.add(label20);
		label20.setBounds(695, 8, 42, 14);

		//======== pnlDescricaoItem ========
		{
			pnlDescricaoItem.setBorder(new TitledBorder(null, "Descri\u00e7\u00e3o do Item", TitledBorder.LEADING, TitledBorder.TOP));
			pnlDescricaoItem.setLayout(null);

			//---- rdoNomeAbreviado ----
			rdoNomeAbreviado.setText("Nome Abreviado");
			// Nome Abreviado is preselected. executaImprimir reads only this radio's state;
			// rdoDescricoes only matters by deselecting it through the button group.
			rdoNomeAbreviado.setSelected(true);
			rdoNomeAbreviado.setSelectDefault(true);
			pnlDescricaoItem.add(rdoNomeAbreviado);
			rdoNomeAbreviado.setBounds(new Rectangle(new Point(14, 16), rdoNomeAbreviado.getPreferredSize()));

			//---- rdoDescricoes ----
			rdoDescricoes.setText("Descri\u00e7\u00e3o");
			pnlDescricaoItem.add(rdoDescricoes);
			rdoDescricoes.setBounds(new Rectangle(new Point(14, 35), rdoDescricoes.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlDescricaoItem.getComponentCount(); i++) {
					Rectangle bounds = pnlDescricaoItem.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDescricaoItem.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDescricaoItem.setMinimumSize(preferredSize);
				pnlDescricaoItem.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDescricaoItem);
		pnlDescricaoItem.setBounds(795, 5, 119, 61);

		{ // compute preferred size
			// Final extent pass for the whole content pane, using the same edge-plus-insets rule,
			// so that pack below has a preferred size to work from.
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
		// pack sizes the dialog from the content pane's preferred size computed just above.
		// setLocationRelativeTo then centres the dialog over the owner frame.
		pack();
		setLocationRelativeTo(getOwner());

		
		
		// Agrupa radio buttons
		ButtonGroup grupoEspec = new ButtonGroup();
		// Grouping makes each radio pair mutually exclusive. Since one radio of each pair starts
		// selected, exactly one combination mode and one description mode are always chosen.
		grupoEspec.add(this.rdoConjuncaoEspec);
		grupoEspec.add(this.rdoDisjuncaoEspec);
		
		ButtonGroup grupoDescricao = new ButtonGroup();
		grupoDescricao.add(this.rdoNomeAbreviado);
		grupoDescricao.add(this.rdoDescricoes);
		
		// Instancia DAOs
		aa291Dao = RootDAO.factory.getAa291DAO();
		// Only aa291Dao and ab59Dao are fetched here. ab01Dao is left to isTarefaValida.
		ab59Dao = RootDAO.factory.getAb59DAO();

		// Instancia BOs
		sceBo = ProcessoMultitec.factory.getSCEBO();

		// Remove serviço do radio de mps
		pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);

		// Cria controladores de navegação
		
		// Itens
		controleAb50itemInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
		// Registering the MPS panel's controllers ties item navigation to the material/product
		// choice. The join with Aa50 supplies aa50na for the description labels.
		controleAb50itemInicial.adicionaControladorDeRegistro(pnlMps.getControladores());
		controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50itemInicial.adicionaComponente(lblab50naInicial, "aa50na");
		
		controleAb50itemFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
		controleAb50itemFinal.adicionaControladorDeRegistro(pnlMps.getControladores());
		controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50itemFinal.adicionaComponente(lblab50naFinal, "aa50na");
		
		// Each column spec has the form "field;title". For example, "ab50codigo;Código" shows the
		// ab50codigo field under the heading Código. The list button works on both item
		// controllers at once.
		btlAb50.configurarButtonList(this, "Itens", new String[]{ "ab50codigo;Código", "aa50na;Descrição" }, controleAb50itemInicial, controleAb50itemFinal);
		
		// Adiciona listeners para realizar atualização dos ítens quando radio for clicado
		pnlMps.getRdoMaterial().addActionListener(new ActionListener(){
			// Switching to material calls inicialFinal on the item pair again, so the item range
			// is set up afresh under the new type. The product radio below does the same.
			public void actionPerformed(ActionEvent e){
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
		});
		
		pnlMps.getRdoProduto().addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
		});
		
		// Locais
		controleAb19Inicial = new ControleDeNavegacao(Ab19.class){ 
			// Overridden to ignore nuRegistroAtual and always restrict navigation to ab19grupo =
			// 10 plus the standard Ab19 where. The final controller below uses the identical
			// filter, so both ends of the range draw from the same set of locations.
			@Override
			public ParametrosWhere getWhereNavegacao(Integer nuRegistroAtual){
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, getIdClientServer()));
			}	
		};
		controleAb19Inicial.adicionaComponente(nvgLocalInicial, "ab19codigo");
		
		controleAb19Final = new ControleDeNavegacao(Ab19.class){ 
			@Override
			public ParametrosWhere getWhereNavegacao(Integer nuRegistroAtual){
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, getIdClientServer()));
			}	
		};
		controleAb19Final.adicionaComponente(nvgLocalFinal, "ab19codigo");
		
		ControleDeNavegacao.inicialFinal(controleAb19Inicial, controleAb19Final);
		
		btlAb19.configurarButtonList(this, "Locais", new String[]{ "ab19codigo;Código", "ab19descr;Descrição" }, controleAb19Inicial, controleAb19Final);
		
		// Status
		controleAb54Inicial = new ControleDeNavegacao(Ab54.class);
		// The status pair binds only the code field, with no description label. Its list button
		// therefore shows a single Código column.
		controleAb54Inicial.adicionaComponente(nvgStatusInicial, "ab54codigo");
		controleAb54Final = new ControleDeNavegacao(Ab54.class);
		controleAb54Final.adicionaComponente(nvgStatusFinal, "ab54codigo");
		ControleDeNavegacao.inicialFinal(controleAb54Inicial, controleAb54Final);
		btlAb54.configurarButtonList(this, "Status", new String[]{ "ab54codigo;Código" }, controleAb54Inicial, controleAb54Final);

		// Entidades
		controleAa80codigoInicial = new ControleDeNavegacao(Ab80.class);
		controleAa80codigoInicial.adicionaComponente(nvgAa80codigoInicial, "ab80codigo");
		controleAa80codigoInicial.adicionaComponente(lblAa80naInicial, "aa80na");

		controleAa80codigoFinal = new ControleDeNavegacao(Ab80.class);
		controleAa80codigoFinal.adicionaComponente(nvgAa80codigoFinal, "ab80codigo");
		controleAa80codigoFinal.adicionaComponente(lblAa80naFinal, "aa80na");

		ControleDeNavegacao.inicialFinal(controleAa80codigoInicial, controleAa80codigoFinal);
		// Unlike the item, location, status and cost-centre ranges, this range and the document
		// range are read in executaImprimir through getWhereInicialFinal with explicit column
		// names: ab80prop.ab80codigo and bc02ent here, ab15prop.ab15codigo and bc02tipo for
		// documents.
		btlAa80.configurarButtonList(this, "Entidades", new String[]{"ab80codigo;Código", "aa80na;Descrição"}, controleAa80codigoInicial, controleAa80codigoFinal);
		controleAa80codigoInicial.setObjetoIdTextFieldNavegacao(null);
		
		// Centros de Custo
		controleAb20codigoInicial = new ControleDeNavegacao(Ab20.class);
		controleAb20codigoInicial.adicionaComponente(nvgAb20codigoIni, "ab20codigo");
		controleAb20codigoInicial.adicionaComponente(lblAb20nomeIni, "ab20nome");
		
		controleAb20codigoFinal = new ControleDeNavegacao(Ab20.class);
		controleAb20codigoFinal.adicionaComponente(nvgAb20codigoFin, "ab20codigo");
		controleAb20codigoFinal.adicionaComponente(lblAb20nomeFin, "ab20nome");
		
		ControleDeNavegacao.inicialFinal(controleAb20codigoInicial, controleAb20codigoFinal);
		btlAb20.configurarButtonList(this, "Centros de Custo", new String[]{ "ab20codigo;Código", "ab20nome;Nome" }, controleAb20codigoInicial, controleAb20codigoFinal);
		controleAb20codigoInicial.setObjetoIdTextFieldNavegacao(null);
		
		// Documentos
		controleAb15codigoInicial = new ControleDeNavegacao(Ab15.class);
		controleAb15codigoInicial.adicionaComponente(nvgAb15codigoInicial, "ab15codigo");
		controleAb15codigoInicial.adicionaComponente(lblAb15nomeInicial, "ab15nome");
		
		controleAb15codigoFinal = new ControleDeNavegacao(Ab15.class);
		controleAb15codigoFinal.adicionaComponente(nvgAb15codigoFinal, "ab15codigo");
		controleAb15codigoFinal.adicionaComponente(lblAb15nomeFinal, "ab15nome");
		
		ControleDeNavegacao.inicialFinal(controleAb15codigoInicial, controleAb15codigoFinal);
		btlAb15.configurarButtonList(this, "Documentos", new String[]{ "ab15codigo;Código", "ab15nome;Nome" }, controleAb15codigoInicial, controleAb15codigoFinal);
		controleAb15codigoInicial.setObjetoIdTextFieldNavegacao(null);
		
		// Ajusta datas
		this.txtDataInicial.setExibeDefault(true);
		this.txtDataFinal.setExibeDefault(true);
		// The final fabrication date is pre-filled with a year-end date far in the future, which
		// leaves the default range effectively open at the top. GregorianCalendar months are
		// zero-based, so 11 is the last month. The other date fields start from their widgets' own
		// defaults.
		this.txtDataFinalFabricacao.setValor(new GregorianCalendar(2099, 11, 31).getTime());
		this.txtDataFinalFabricacao.setExibeDefault(true);
		
		// Ajusta valores
		this.txtNumFinal.setValor(999999999);	
		
		// Configura spread
		this.sprEspecificacoes.adicionaColuna(new ColunaString().setNome("Especificação").setEditavel(false).setLarguraTexto(20));
		this.sprEspecificacoes.adicionaColuna(new ColunaString().setNome("Campo").setEditavel(false).setLarguraTexto(20));
		// Hidden integer column that carries each row's aa291id. btnMontarActionPerformed reads it
		// by name to build one PanelAa29InicialFinal per selected row.
		this.sprEspecificacoes.adicionaColuna(new ColunaInteger(true).setNome("aa291id").setVisivel(false));
		// The user cannot add or delete rows, so the grid holds exactly the rows windowLoad
		// inserts.
		this.sprEspecificacoes.setPermiteInclusao(false);
		this.sprEspecificacoes.setPermiteExclusao(false);
		this.sprEspecificacoes.configuraSpread();
		
		// Inicializa campos fixos dos combos
		mapValores = new HashMap<String, String>();
		// The no-field entry maps to the literal "0.0" instead of a column name. That literal
		// reaches the BO as campoMap whenever the combo is left on 000-Nenhum.
		mapValores.put("000-Nenhum", "0.0");
		cmbCampo1.addItem("000-Nenhum");
		// Entries 001 to 008 map fixed labels to bc02 columns. The text after each 4-character
		// prefix is what cmbCampo1ActionPerformed copies into txtCampo1.
		mapValores.put("001-Quantidade", "bc02qt");
		cmbCampo1.addItem("001-Quantidade");
		mapValores.put("002-Custo Unit Aq.", "bc02custounit");
		cmbCampo1.addItem("002-Custo Unit Aq.");
		mapValores.put("003-Preço Médio", "bc02pm");
		cmbCampo1.addItem("003-Preço Médio");
		mapValores.put("004-Preço de Custo", "bc02custo");
		cmbCampo1.addItem("004-Preço de Custo");
		mapValores.put("005-Maior preço", "bc02maior");
		cmbCampo1.addItem("005-Maior preço");
		mapValores.put("006-Menor preço", "bc02menor");
		cmbCampo1.addItem("006-Menor preço");
		mapValores.put("007-Último preço", "bc02ultimo");
		cmbCampo1.addItem("007-Último preço");
		// Entry 008 takes its label from campoLivre, the AB50LIVRE value, and falls back to "Preço
		// Livre" when that value is empty. The map key and the combo item come from the same
		// expression, so the lookup in executaImprimir matches. campoLivre must already be
		// non-null here.
		mapValores.put("008-" + (campoLivre.length()>0?campoLivre:"Preço Livre"), "bc02precolivre");
		cmbCampo1.addItem("008-" + (campoLivre.length()>0?campoLivre:"Preço Livre"));

		// Configura campos dos combo box
		int i = 9;
		// Probes 131 parameters, aux 0 to 130 inclusive, named NOMEVALOR plus aux passed through
		// StringUtils.ajustarCampo with size 3; only those found under CAS become entries. i
		// starts at 9 to follow the fixed entries and grows only on a hit. Example: if only aux 0
		// and aux 5 return descriptions, their labels are built from i = 9 and i = 10 and map to
		// bc02vlr0 and bc02vlr5.
		for(int aux = 0; aux <= 130; aux++){
			String nomeValor = "NOMEVALOR" + StringUtils.ajustarCampo(aux, 3);
			String descricaoValor = this.ab01Dao.findOneStringByCcp(nomeValor, "CAS");
			
			String itemCombo = StringUtils.ajustarCampo(i, 3) + "-" + descricaoValor;
			
			if(descricaoValor != null){
				// The column name uses the raw aux with no padding, so aux 7 maps to bc02vlr7,
				// while the label's number comes from i.
				mapValores.put(itemCombo, "bc02vlr" + aux);
				cmbCampo1.addItem(itemCombo);
				i++;
			}
		}
		
		// Configura radios padrão de acordo com parâmetros de acesso
		Decimal parametroMaterial = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
		
		// Verifica se o parâmetro está correto
		if (parametroMaterial == null){
			// A missing ACESSOMAT aborts construction with ValidacaoCadastroException. Nothing
			// after this point runs, including the report name and the focus order.
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");
		}
		
		Decimal parametroProduto = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
		
		// Verifica se o parâmetro está correto
		if (parametroProduto == null){
			// The same abort applies when ACESSOPROD is missing, even if ACESSOMAT was found.
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOPROD não encontrado.");
		}
		
		// Seleciona o radio de acordo com os parâmetros
		if (parametroMaterial.intValue() == 1){
			// An ACESSOMAT of 1 wins: material is clicked and given initial focus even when
			// ACESSOPROD is also 1. Product is chosen only when ACESSOMAT is not 1 and ACESSOPROD
			// is 1. If neither is 1, no radio is clicked here. doClick fires the listeners above,
			// which set up the item range again.
			pnlMps.getRdoMaterial().doClick();
			super.setComponenteFocoInicial(pnlMps.getRdoMaterial());
		}else{
			if (parametroProduto.intValue() == 1){
				pnlMps.getRdoProduto().doClick();
				super.setComponenteFocoInicial(pnlMps.getRdoProduto());
			}
		}
		
		// This text becomes the TITULO_RELATORIO parameter in executaImprimir, so editing the name
		// field changes the printed title.
		super.getTxtNomeRelatorio().setText("Especificações de Lançamentos");
		
		// Foco
		super.setFocusOrder(pnlMps.getRdoMaterial(), pnlMps.getRdoProduto(), 
							this.nvgAb50codigoInicial, this.nvgAb50codigoFinal,
							this.cmbCampo1, this.txtCampo1, this.rdoNomeAbreviado, this.rdoDescricoes,
							this.txtDataInicial, this.txtDataFinal, this.txtDataInicialFabricacao, this.txtDataFinalFabricacao,
							this.lstTipoMovim, this.lstMovim, this.nvgLocalInicial, this.nvgLocalFinal,
							this.nvgStatusInicial, this.nvgStatusFinal, 
							this.nvgAb20codigoIni, this.nvgAb20codigoFin,
							this.txtLoteInicial, this.txtLoteFinal,
							this.txtSerieInicial, this.txtSerieFinal,
							this.nvgAa80codigoInicial, this.nvgAa80codigoFinal,
							this.nvgAb15codigoInicial, this.nvgAb15codigoFinal,
							this.txtNumInicial, this.txtNumFinal);

	}

	/**
	 * Returns false after a message when a DATAATULCTOS date exists under SCE, and also when
	 * AB50LIVRE is missing under AB50. Any exception is shown through TelaErro and likewise yields
	 * false. This is also where ab01Dao and campoLivre get their values.
	 */
	@Override
	protected boolean isTarefaValida() {
		try{
			// Verifica se saldos de estoque foram atualizados.
			ab01Dao = RootDAO.factory.getAb01DAO();
			// Any non-null date blocks the task. Validation continues only when no DATAATULCTOS
			// entry is found.
			java.util.Date dtAtualizacao = ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE");
			
			if (dtAtualizacao != null){
				Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
				return false;
			}
			
			// Pesquisa parâmetro
			campoLivre = ab01Dao.findOneStringByCcp("AB50LIVRE", "AB50");
			
			// An empty AB50LIVRE string passes this check; initComponents then labels entry 008
			// with the fallback text.
			if (campoLivre == null){
				Mensagem.exibirMensagem("Parâmetro AB50LIVRE não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
		}catch(Exception e){
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}

		return true;
	}

	/**
	 * Fills the movement-type list, the movement-code list and the specifications grid from the
	 * database, selecting every entry in both lists. It then clicks the first enabled
	 * material/product radio so the item controllers are set up for it.
	 */
	@Override
	protected void windowLoad() {
		// Adiciona os tipos de movimentação à list
		List lstMovimentos = this.ab01Dao.findBetweenCcp("TIPOMOVIM0", "TIPOMOVIM9", "SCE");
		
		// Each Ab01 ccp is expected to be TIPOMOVIM followed by one digit. substring(9, 10) takes
		// that tenth character as both the item id and the label prefix. Example: ccp TIPOMOVIM3
		// with content Entrada gives id 3 and label "3 - Entrada".
		if (lstMovimentos!=null && lstMovimentos.size()>0){
			int selecionados[] = new int[lstMovimentos.size()];
			int i = 0;
			
			for (Ab01 indice : (List<Ab01>)lstMovimentos){
				ListItem item = new ListItem(Integer.parseInt(indice.getAb01ccp().substring(9, 10)), indice.getAb01ccp().substring(9, 10) + " - " + indice.getAb01conteudo());
				this.lstTipoMovim.addItem(item);
				// selecionados ends as 0 to n-1, so every type starts selected.
				selecionados[i] = i; 
				i++;
			}
			
			// Selecting all types fires lstTipoMovimValueChanged while lstMovim is still empty.
			// lstMovim is filled and fully selected below, so it starts with all codes selected
			// regardless of that call.
			lstTipoMovim.setSelectedIndices(selecionados);
		}
		
		// Adiciona os códigos de movimentação à list, todos selecionados
		ListResultSet mapAb59 = this.ab59Dao.findAllCodigoAndDescricao();
		if(mapAb59!=null && mapAb59.size()>0){
			int[] selecionados = new int[mapAb59.size()];
			
			for(int r=0; r<mapAb59.size(); r++){
				// Items here carry ab59id values as Long, while lstTipoMovim items carry Integer
				// ids. lstMovim.getSelectedIds later hands these ab59 ids to the BO.
				ListItem item = new ListItem(mapAb59.getLong(r, "ab59id"), mapAb59.getString(r, "ab59codigo") + " - " + mapAb59.getString(r, "ab59descr"));
				this.lstMovim.addItem(item);
				selecionados[r] = r;
			}
			
			this.lstMovim.setSelectedIndices(selecionados);
		}
		
		// Preenche spread com especificações
		ListResultSet esps = aa291Dao.findAllEspecificacaoCampoNome();
		
		if(esps != null && esps.size()>0){
			// Percorre resultado
			for (int y=0; y< esps.size(); y++){
				// Row index y matches the result index because the grid starts empty and each
				// iteration appends exactly one row.
				this.sprEspecificacoes.addRow();
				this.sprEspecificacoes.setValueAt(esps.getString(y, "aa29tarefa"), y, "Especificação");
				this.sprEspecificacoes.setValueAt(esps.getString(y, "aa291label"), y, "Campo");
				this.sprEspecificacoes.setValueAt(esps.getLong(y, "aa291id"), y, "aa291id");
			}
		}else{
			// With no specifications there is nothing to report on, so the user is warned and the
			// dialog is disposed. The method still goes on to the radio clicks below.
			Mensagem.exibirMensagem("Não há especificações criadas para poder gerar o relatório.", TipoMensagem.WARNING);
			this.dispose();
		}
		
		// Força carregamento de ítens de acordo com o radio selecionado
		if(pnlMps.getRdoMaterial().isEnabled()){
			// doClick fires the radio's action listeners, which call inicialFinal on the item
			// pair. Material takes precedence when both radios are enabled.
			pnlMps.getRdoMaterial().doClick();
		}else if(pnlMps.getRdoProduto().isEnabled()){
			pnlMps.getRdoProduto().doClick();
		}
	}
	
	/**
	 * Método que é executado quando lstTipoMovim é alterado
	 * e atualiza lstMovim de acordo com cada tipo de movimentação.
	 * @param e
	 */
	private void lstTipoMovimValueChanged(ListSelectionEvent e) {
		// Keeps lstMovim in step with the chosen movement types. Once the selection settles, it
		// gathers the chosen type ids and asks ab59Dao for the matching movement ids. It selects
		// those ids in lstMovim, or clears lstMovim when none come back. Errors are shown through
		// TelaErro instead of propagating into the list.
		try{
			// Verifica se list não está sendo alterada no momento
			if(!e.getValueIsAdjusting()){
				// Recupera ids dos tipos selecionados
				Set<ListItem> itens = lstTipoMovim.getSelectedItens();
				
				// idsMovim is never null, so the guard below only turns an empty selection into a
				// null argument for findIdsByTiposMovim.
				List<Integer> idsMovim = new ArrayList<Integer>();
				
				for(ListItem item : itens){
					// The cast holds because windowLoad builds every lstTipoMovim item with an
					// Integer id from parseInt.
					idsMovim.add((Integer) item.getItemId());
				}
				
				List idsAb59 = this.ab59Dao.findIdsByTiposMovim((idsMovim!=null && idsMovim.size()>0) ? idsMovim : null);
				
				// A null or empty result clears lstMovim rather than leaving the previous
				// selection in place.
				if(idsAb59 != null && idsAb59.size()>0){
					lstMovim.setSelectedIds(idsAb59);
				}else{
					lstMovim.clearSelection();
				}
			}
		}catch (Exception ex){
			TelaErro.trataErro(ex, "Erro ao montar escolhas de códigos de movimentação.");
		}
    }

	/**
	 * Método que trata evento de ação no combo box para que o texto seja exibido no TextFieldString
	 * @param e
	 */
	private void cmbCampo1ActionPerformed(ActionEvent e) {
		// Copies the entry text after its four-character prefix into txtCampo1; for example,
		// "001-Quantidade" becomes "Quantidade". Choosing 000-Nenhum clears the title instead.
		this.txtCampo1.setValor(!((String)this.cmbCampo1.getSelectedItem()).equals("000-Nenhum")?((String)this.cmbCampo1.getSelectedItem()).substring(4):"");
    }

	/**
	 * Método que é executado quando o botão Montar é clicado.
	 * @param e
	 */
	private void btnMontarActionPerformed(ActionEvent e) {
		// Rebuilds pnlComponentes with one PanelAa29InicialFinal per selected grid row, stacked
		// top to bottom, then resizes the panel for scrolling. Both early returns happen inside
		// the try, so the finally block still restores the default cursor.
		try{
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			// Valida se possui especificações definidas
			if(sprEspecificacoes.getRowCount() == 0){
				Mensagem.exibirMensagem("Não há especificações definidas.");
				return;
			}
			
			// Valida se possui especificações selecionadas
			if(sprEspecificacoes.getSelectedRows().length == 0){
				Mensagem.exibirMensagem("Não há especificações selecionadas.");
				return;
			}
			
			// Limpa os componentes
			if(pnlComponentes.getComponentCount() > 0){
				// Old range panels are removed first, so pressing Montar again replaces the set
				// instead of adding to it. Any values typed into the old panels are lost.
				pnlComponentes.removeAll();
			}
			
			// Hiding and showing the panel forces it to repaint in its emptied state before the
			// new panels are placed.
			pnlComponentes.setVisible(false);
			pnlComponentes.setVisible(true);
			
			// Panels start at (5, 5), and each next one is placed 5 pixels below the previous
			// panel's preferred height. Example: two panels of height 40 sit at y 5 and y 50,
			// leaving y at 95.
			int y = 5;
			int x = 5;
			
			// Adiciona os componentes de acordo com a especificação selecionada
			for(int linha=0; linha<sprEspecificacoes.getRowCount(); linha++){
				if(sprEspecificacoes.isRowSelected(linha)){
					// The hidden aa291id value tells the new panel which specification field it
					// filters.
					Long aa291id = sprEspecificacoes.getValorLong(linha, "aa291id");
					
					// Cria os componentes inicial e final de acordo com a linha do spread
					PanelAa29InicialFinal painel = new PanelAa29InicialFinal(aa291id);
					painel.setBounds(x, y, painel.getPreferredSize().width, painel.getPreferredSize().height);
					y += painel.getPreferredSize().height + 5;
					
					// Adiciona os componentes no painel
					pnlComponentes.add(painel);
				}
			}
			
			// Ajusta o tamanho do panel
			Dimension preferredSize = new Dimension();
			// Same edge-plus-insets calculation as in initComponents, needed because
			// pnlComponentes has a null layout. The result is the preferred size scrComponentes
			// uses for its scroll range. Unlike the setup code, only the preferred size is set
			// here.
			for (int i = 0; i < pnlComponentes.getComponentCount(); i++) {
				Rectangle bounds = pnlComponentes.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			
			Insets insets = pnlComponentes.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			
			pnlComponentes.setPreferredSize(new Dimension(preferredSize.width, preferredSize.height));
			// Hiding and showing the panel again makes it refresh with its new children and
			// preferred size.
			pnlComponentes.setVisible(false);
			pnlComponentes.setVisible(true);
		}catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao montar campos para filtrar especificações.");
		}finally{
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
    }

	/**
	 * Blocks printing, with a message, when the grid is empty, has no selected row, or Montar has
	 * produced no range panel; otherwise it defers to the inherited checks. The panels reflect the
	 * selection at the last Montar, so rows selected afterwards are not printed until Montar is
	 * pressed again.
	 */
	@Override
	protected boolean preImprimir() {
		// Valida se possui especificações definidas
		if(sprEspecificacoes.getRowCount() == 0){
			Mensagem.exibirMensagem("Não há especificações definidas.");
			return false;
		}
		
		// Valida se possui especificações selecionadas
		if(sprEspecificacoes.getSelectedRows().length == 0){
			Mensagem.exibirMensagem("Não há especificações selecionadas.");
			return false;
		}
		
		if(pnlComponentes.getComponentCount() == 0){
			Mensagem.exibirMensagem("Não há especificações montadas.");
			return false;		
		}
		
		return super.preImprimir();
	}

	@Override
	protected void executaImprimir() throws Exception {
		// Only the movement date range and the title go into the generic parameters. Every other
		// filter travels as its own argument to getDadosRelatorio, together with getParametros().
		super.addParametro("DATAINICIAL", txtDataInicial.getValorDate());
		super.addParametro("DATAFINAL", txtDataFinal.getValorDate());
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
		
		// The report data is fetched inside execucao of a MultitecSwingThread. The BO receives
		// that thread's control object through setControleThread.
		new MultitecSwingThread("Aguarde... Imprimindo Lctos c/ Especificações", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SCE1015BO sce1015BO = ProcessoMultitec.factory.getSCE1015BO();
				sce1015BO.setControleThread(this.getControleThread());
				
				// Wraps the panels built by Montar. The boolean chooses conjunction (true) or
				// disjunction (false) for combining the specification ranges.
				PanelComponentesAa29InicialFinal pcaif = new PanelComponentesAa29InicialFinal(pnlComponentes, rdoConjuncaoEspec.isSelected());
				
				// Both results are passed to the BO: the aa291 field ids of the built panels and
				// the where clause made from their ranges.
				List idsAa291 = pcaif.obterListIdsCamposEspecificacoes();
				
				ParametrosWhere wherePanel = pcaif.obterWhereEspecificacoes();
				
				// Recupera código do campo
				String campoMap = mapValores.get(cmbCampo1.getSelectedItem());
				
				// Assigns the inherited print field, and the argument order must match
				// getDadosRelatorio. The entity and document ranges pass explicit column names.
				// sceBo turns the fabrication dates into a where clause. lstMovim contributes its
				// selected ab59 ids. campoMap is the mapped column, or "0.0", for the chosen combo
				// entry.
				print = sce1015BO.getDadosRelatorio(pnlMps.getSelectedMPS(), btlAb50.getWhereInicialFinal(), txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), 
													sceBo.getWhereDataFabricacao(txtDataInicialFabricacao.getValorDate(), txtDataFinalFabricacao.getValorDate()), 
													lstMovim.getSelectedIds(), btlAb19.getWhereInicialFinal(), 
													btlAb54.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(),
													txtLoteInicial.getValorString(), txtLoteFinal.getValorString(), 
													txtSerieInicial.getValorString(), txtSerieFinal.getValorString(), 
													btlAa80.getWhereInicialFinal("ab80prop.ab80codigo", "bc02ent"), 
													btlAb15.getWhereInicialFinal("ab15prop.ab15codigo", "bc02tipo"),
													txtNumInicial.getValorInteger(), txtNumFinal.getValorInteger(), 
													idsAa291, wherePanel, campoMap, txtCampo1.getValorString(), rdoNomeAbreviado.isSelected(), getParametros());
				
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Retorna o componente pnlMps
	 * @return PanelRadioMPS
	 */
	public PanelRadioMPS getPnlMps() {
		// Exposes the material/product radio panel, whose getSelectedMPS is the first argument
		// sent to the report BO.
		return pnlMps;
	}

	/**
	 * Retorna o componente pnlItens
	 * @return Panel
	 */
	public Panel getPnlItens() {
		return pnlItens;
	}

	/**
	 * Retorna o componente lblInicial
	 * @return Label
	 */
	public Label getLblInicial() {
		return lblInicial;
	}

	/**
	 * Retorna o componente nvgAb50codigoInicial
	 * @return TextFieldNavegacao
	 */
	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	/**
	 * Retorna o componente lblFinal
	 * @return Label
	 */
	public Label getLblFinal() {
		return lblFinal;
	}

	/**
	 * Retorna o componente nvgAb50codigoFinal
	 * @return TextFieldNavegacao
	 */
	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	/**
	 * Retorna o componente lblab50naInicial
	 * @return Label
	 */
	public Label getLblab50naInicial() {
		return lblab50naInicial;
	}

	/**
	 * Retorna o componente lblab50naFinal
	 * @return Label
	 */
	public Label getLblab50naFinal() {
		return lblab50naFinal;
	}

	/**
	 * Retorna o componente btlAb50
	 * @return ButtonList
	 */
	public ButtonList getBtlAb50() {
		// Returns the item-range button list whose getWhereInicialFinal supplies the item filter
		// when printing.
		return btlAb50;
	}

	/**
	 * Retorna o componente pnlSelecaoLctos
	 * @return Panel
	 */
	public Panel getPnlSelecaoLctos() {
		return pnlSelecaoLctos;
	}

	/**
	 * Retorna o componente pnlLocal
	 * @return Panel
	 */
	public Panel getPnlLocal() {
		return pnlLocal;
	}

	/**
	 * Retorna o componente labelBc02localSaida
	 * @return Label
	 */
	public Label getLabelBc02localSaida() {
		return labelBc02localSaida;
	}

	/**
	 * Retorna o componente nvgLocalInicial
	 * @return TextFieldNavegacao
	 */
	public TextFieldNavegacao getNvgLocalInicial() {
		return nvgLocalInicial;
	}

	/**
	 * Retorna o componente labelBc02localSaida2
	 * @return Label
	 */
	public Label getLabelBc02localSaida2() {
		return labelBc02localSaida2;
	}

	/**
	 * Retorna o componente nvgLocalFinal
	 * @return TextFieldNavegacao
	 */
	public TextFieldNavegacao getNvgLocalFinal() {
		return nvgLocalFinal;
	}

	/**
	 * Retorna o componente btlAb19
	 * @return ButtonList
	 */
	public ButtonList getBtlAb19() {
		return btlAb19;
	}

	/**
	 * Retorna o componente pnlLote
	 * @return Panel
	 */
	public Panel getPnlLote() {
		return pnlLote;
	}

	/**
	 * Retorna o componente labelBc02localSaida3
	 * @return Label
	 */
	public Label getLabelBc02localSaida3() {
		return labelBc02localSaida3;
	}

	/**
	 * Retorna o componente labelBc02localSaida4
	 * @return Label
	 */
	public Label getLabelBc02localSaida4() {
		return labelBc02localSaida4;
	}

	/**
	 * Retorna o componente txtLoteInicial
	 * @return TextFieldString
	 */
	public TextFieldString getTxtLoteInicial() {
		return txtLoteInicial;
	}

	/**
	 * Retorna o componente txtLoteFinal
	 * @return TextFieldString
	 */
	public TextFieldString getTxtLoteFinal() {
		// Returns the upper lot bound, which starts as fifteen "z" characters.
		return txtLoteFinal;
	}

	/**
	 * Retorna o componente pnlSerie
	 * @return Panel
	 */
	public Panel getPnlSerie() {
		return pnlSerie;
	}

	/**
	 * Retorna o componente labelBc02localSaida5
	 * @return Label
	 */
	public Label getLabelBc02localSaida5() {
		return labelBc02localSaida5;
	}

	/**
	 * Retorna o componente labelBc02localSaida6
	 * @return Label
	 */
	public Label getLabelBc02localSaida6() {
		return labelBc02localSaida6;
	}

	/**
	 * Retorna o componente txtSerieInicial
	 * @return TextFieldString
	 */
	public TextFieldString getTxtSerieInicial() {
		return txtSerieInicial;
	}

	/**
	 * Retorna o componente txtSerieFinal
	 * @return TextFieldString
	 */
	public TextFieldString getTxtSerieFinal() {
		return txtSerieFinal;
	}

	/**
	 * Retorna o componente pnlData
	 * @return Panel
	 */
	public Panel getPnlData() {
		return pnlData;
	}

	/**
	 * Retorna o componente label13
	 * @return Label
	 */
	public Label getLabel13() {
		return label13;
	}

	/**
	 * Retorna o componente label14
	 * @return Label
	 */
	public Label getLabel14() {
		return label14;
	}

	/**
	 * Retorna o componente txtDataInicial
	 * @return TextFieldData
	 */
	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	/**
	 * Retorna o componente txtDataFinal
	 * @return TextFieldData
	 */
	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	/**
	 * Retorna o componente scrTipoMovim
	 * @return ScrollPane
	 */
	public ScrollPane getScrTipoMovim() {
		return scrTipoMovim;
	}

	/**
	 * Retorna o componente lstTipoMovim
	 * @return ListComponent
	 */
	public ListComponent getLstTipoMovim() {
		return lstTipoMovim;
	}

	/**
	 * Retorna o componente scrMovim
	 * @return ScrollPane
	 */
	public ScrollPane getScrMovim() {
		return scrMovim;
	}

	/**
	 * Retorna o componente lstMovim
	 * @return ListComponent
	 */
	public ListComponent getLstMovim() {
		// Returns the movement-code list whose selected ab59 ids are sent to the report BO.
		return lstMovim;
	}

	/**
	 * Retorna o componente panel1
	 * @return Panel
	 */
	public Panel getPanel1() {
		return panel1;
	}

	/**
	 * Retorna o componente nvgAb15codigoInicial
	 * @return TextFieldNavegacao
	 */
	public TextFieldNavegacao getNvgAb15codigoInicial() {
		return nvgAb15codigoInicial;
	}

	/**
	 * Retorna o componente label2
	 * @return Label
	 */
	public Label getLabel2() {
		return label2;
	}

	/**
	 * Retorna o componente label3
	 * @return Label
	 */
	public Label getLabel3() {
		return label3;
	}

	/**
	 * Retorna o componente nvgAb15codigoFinal
	 * @return TextFieldNavegacao
	 */
	public TextFieldNavegacao getNvgAb15codigoFinal() {
		return nvgAb15codigoFinal;
	}

	/**
	 * Retorna o componente btlAb15
	 * @return ButtonList
	 */
	public ButtonList getBtlAb15() {
		return btlAb15;
	}

	/**
	 * Retorna o componente lblAb15nomeInicial
	 * @return Label
	 */
	public Label getLblAb15nomeInicial() {
		return lblAb15nomeInicial;
	}

	/**
	 * Retorna o componente lblAb15nomeFinal
	 * @return Label
	 */
	public Label getLblAb15nomeFinal() {
		return lblAb15nomeFinal;
	}

	/**
	 * Retorna o componente label4
	 * @return Label
	 */
	public Label getLabel4() {
		return label4;
	}

	/**
	 * Retorna o componente label5
	 * @return Label
	 */
	public Label getLabel5() {
		return label5;
	}

	/**
	 * Retorna o componente txtNumInicial
	 * @return TextFieldInteger
	 */
	public TextFieldInteger getTxtNumInicial() {
		return txtNumInicial;
	}

	/**
	 * Retorna o componente txtNumFinal
	 * @return TextFieldInteger
	 */
	public TextFieldInteger getTxtNumFinal() {
		// Returns the upper document-number bound, which starts at 999999999, its own maximum
		// value.
		return txtNumFinal;
	}

	/**
	 * Retorna o componente pnlControleAa80
	 * @return Panel
	 */
	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}

	/**
	 * Retorna o componente labelAa80codigoIni
	 * @return Label
	 */
	public Label getLabelAa80codigoIni() {
		return labelAa80codigoIni;
	}

	/**
	 * Retorna o componente nvgAa80codigoInicial
	 * @return TextFieldNavegacao
	 */
	public TextFieldNavegacao getNvgAa80codigoInicial() {
		return nvgAa80codigoInicial;
	}

	/**
	 * Retorna o componente labelAa80codigoFin
	 * @return Label
	 */
	public Label getLabelAa80codigoFin() {
		return labelAa80codigoFin;
	}

	/**
	 * Retorna o componente nvgAa80codigoFinal
	 * @return TextFieldNavegacao
	 */
	public TextFieldNavegacao getNvgAa80codigoFinal() {
		return nvgAa80codigoFinal;
	}

	/**
	 * Retorna o componente btlAa80
	 * @return ButtonList
	 */
	public ButtonList getBtlAa80() {
		return btlAa80;
	}

	/**
	 * Retorna o componente lblAa80naInicial
	 * @return Label
	 */
	public Label getLblAa80naInicial() {
		return lblAa80naInicial;
	}

	/**
	 * Retorna o componente lblAa80naFinal
	 * @return Label
	 */
	public Label getLblAa80naFinal() {
		return lblAa80naFinal;
	}

	/**
	 * Retorna o componente pnlControleAb20
	 * @return Panel
	 */
	public Panel getPnlControleAb20() {
		return pnlControleAb20;
	}

	/**
	 * Retorna o componente labelAb20codigoIni
	 * @return Label
	 */
	public Label getLabelAb20codigoIni() {
		return labelAb20codigoIni;
	}

	/**
	 * Retorna o componente nvgAb20codigoIni
	 * @return TextFieldNavegacao
	 */
	public TextFieldNavegacao getNvgAb20codigoIni() {
		return nvgAb20codigoIni;
	}

	/**
	 * Retorna o componente lblAb20nomeIni
	 * @return Label
	 */
	public Label getLblAb20nomeIni() {
		return lblAb20nomeIni;
	}

	/**
	 * Retorna o componente labelAb20codigoFin
	 * @return Label
	 */
	public Label getLabelAb20codigoFin() {
		return labelAb20codigoFin;
	}

	/**
	 * Retorna o componente nvgAb20codigoFin
	 * @return TextFieldNavegacao
	 */
	public TextFieldNavegacao getNvgAb20codigoFin() {
		return nvgAb20codigoFin;
	}

	/**
	 * Retorna o componente lblAb20nomeFin
	 * @return Label
	 */
	public Label getLblAb20nomeFin() {
		return lblAb20nomeFin;
	}

	/**
	 * Retorna o componente btlAb20
	 * @return ButtonList
	 */
	public ButtonList getBtlAb20() {
		return btlAb20;
	}

	/**
	 * Retorna o componente pnlStatus
	 * @return Panel
	 */
	public Panel getPnlStatus() {
		return pnlStatus;
	}

	/**
	 * Retorna o componente labelBc02localSaida7
	 * @return Label
	 */
	public Label getLabelBc02localSaida7() {
		return labelBc02localSaida7;
	}

	/**
	 * Retorna o componente nvgStatusInicial
	 * @return TextFieldNavegacao
	 */
	public TextFieldNavegacao getNvgStatusInicial() {
		return nvgStatusInicial;
	}

	/**
	 * Retorna o componente labelBc02localSaida8
	 * @return Label
	 */
	public Label getLabelBc02localSaida8() {
		return labelBc02localSaida8;
	}

	/**
	 * Retorna o componente nvgStatusFinal
	 * @return TextFieldNavegacao
	 */
	public TextFieldNavegacao getNvgStatusFinal() {
		return nvgStatusFinal;
	}

	/**
	 * Retorna o componente btlAb54
	 * @return ButtonList
	 */
	public ButtonList getBtlAb54() {
		return btlAb54;
	}

	/**
	 * Retorna o componente pnlData2
	 * @return Panel
	 */
	public Panel getPnlData2() {
		return pnlData2;
	}

	/**
	 * Retorna o componente label21
	 * @return Label
	 */
	public Label getLabel21() {
		return label21;
	}

	/**
	 * Retorna o componente label22
	 * @return Label
	 */
	public Label getLabel22() {
		return label22;
	}

	/**
	 * Retorna o componente txtDataInicialFabricacao
	 * @return TextFieldData
	 */
	public TextFieldData getTxtDataInicialFabricacao() {
		return txtDataInicialFabricacao;
	}

	/**
	 * Retorna o componente txtDataFinalFabricacao
	 * @return TextFieldData
	 */
	public TextFieldData getTxtDataFinalFabricacao() {
		// Returns the upper fabrication-date field, pre-filled with a far-future year-end date.
		return txtDataFinalFabricacao;
	}

	/**
	 * Retorna o componente panel2
	 * @return Panel
	 */
	public Panel getPanel2() {
		return panel2;
	}

	/**
	 * Retorna o componente scrollPane1
	 * @return ScrollPane
	 */
	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * Retorna o componente sprEspecificacoes
	 * @return Spread
	 */
	public Spread getSprEspecificacoes() {
		// Returns the grid whose selected rows, through the hidden aa291id column, decide which
		// panels Montar builds.
		return sprEspecificacoes;
	}

	/**
	 * Retorna o componente label1
	 * @return Label
	 */
	public Label getLabel1() {
		return label1;
	}

	/**
	 * Retorna o componente btnMontar
	 * @return Button
	 */
	public Button getBtnMontar() {
		return btnMontar;
	}

	/**
	 * Retorna o componente pnlComponentes
	 * @return Panel
	 */
	public Panel getPnlComponentes() {
		// Returns the container of the panels built by Montar. preImprimir treats it as not built
		// while it is empty, and executaImprimir reads its children.
		return pnlComponentes;
	}

	/**
	 * @return the controleAb50itemInicial
	 */
	public ControleDeNavegacao getControleAb50itemInicial() {
		return controleAb50itemInicial;
	}

	/**
	 * @return the controleAb50itemFinal
	 */
	public ControleDeNavegacao getControleAb50itemFinal() {
		return controleAb50itemFinal;
	}

	/**
	 * @return the controleAb19Inicial
	 */
	public ControleDeNavegacao getControleAb19Inicial() {
		return controleAb19Inicial;
	}

	/**
	 * @return the controleAb19Final
	 */
	public ControleDeNavegacao getControleAb19Final() {
		return controleAb19Final;
	}

	/**
	 * @return the controleAa80codigoInicial
	 */
	public ControleDeNavegacao getControleAa80codigoInicial() {
		return controleAa80codigoInicial;
	}

	/**
	 * @return the controleAa80codigoFinal
	 */
	public ControleDeNavegacao getControleAa80codigoFinal() {
		return controleAa80codigoFinal;
	}

	/**
	 * @return the controleAb15codigoInicial
	 */
	public ControleDeNavegacao getControleAb15codigoInicial() {
		return controleAb15codigoInicial;
	}

	/**
	 * @return the controleAb15codigoFinal
	 */
	public ControleDeNavegacao getControleAb15codigoFinal() {
		return controleAb15codigoFinal;
	}

	/**
	 * @return the controleAb20codigoInicial
	 */
	public ControleDeNavegacao getControleAb20codigoInicial() {
		return controleAb20codigoInicial;
	}

	/**
	 * @return the controleAb20codigoFinal
	 */
	public ControleDeNavegacao getControleAb20codigoFinal() {
		return controleAb20codigoFinal;
	}

	/**
	 * @return the controleAb54Inicial
	 */
	public ControleDeNavegacao getControleAb54Inicial() {
		return controleAb54Inicial;
	}

	/**
	 * @return the controleAb54Final
	 */
	public ControleDeNavegacao getControleAb54Final() {
		return controleAb54Final;
	}

	/**
	 * @return the aa291Dao
	 */
	public Aa291DAO getAa291Dao() {
		return aa291Dao;
	}

	/**
	 * @return the ab01Dao
	 */
	public Ab01DAO getAb01Dao() {
		// Null until isTarefaValida assigns it.
		return ab01Dao;
	}

	/**
	 * @return the ab59Dao
	 */
	public Ab59DAO getAb59Dao() {
		return ab59Dao;
	}

	/**
	 * @return the sceBo
	 */
	public SCEBO getSceBo() {
		// In this class it is used only for the fabrication-date where clause built in
		// executaImprimir.
		return sceBo;
	}

	/**
	 * @return the scrComponentes
	 */
	public ScrollPane getScrComponentes() {
		return scrComponentes;
	}

	/**
	 * @return the rdoConjuncaoEspec
	 */
	public RadioButton getRdoConjuncaoEspec() {
		// Its selected state picks E (true) or OU (false) combination of the specification ranges
		// when printing.
		return rdoConjuncaoEspec;
	}

	/**
	 * @return the rdoDisjuncaoEspec
	 */
	public RadioButton getRdoDisjuncaoEspec() {
		return rdoDisjuncaoEspec;
	}

	/**
	 * @return the cmbCampo1
	 */
	public ComboBox getCmbCampo1() {
		return cmbCampo1;
	}

	/**
	 * @return the txtCampo1
	 */
	public TextFieldString getTxtCampo1() {
		return txtCampo1;
	}

	/**
	 * @return the label19
	 */
	public Label getLabel19() {
		return label19;
	}

	/**
	 * @return the label20
	 */
	public Label getLabel20() {
		return label20;
	}

	/**
	 * @return the pnlDescricaoItem
	 */
	public Panel getPnlDescricaoItem() {
		return pnlDescricaoItem;
	}

	/**
	 * @return the rdoNomeAbreviado
	 */
	public RadioButton getRdoNomeAbreviado() {
		// Its selected state is the value passed to the BO for the item description mode;
		// rdoDescricoes is not read when printing.
		return rdoNomeAbreviado;
	}

	/**
	 * @return the rdoDescricoes
	 */
	public RadioButton getRdoDescricoes() {
		return rdoDescricoes;
	}

	/**
	 * @return the campoLivre
	 */
	public String getCampoLivre() {
		// Null until isTarefaValida reads AB50LIVRE. It may be empty, in which case entry 008 uses
		// the fallback label.
		return campoLivre;
	}

	/**
	 * @return the mapValores
	 */
	public HashMap<String, String> getMapValores() {
		// Returns the map itself, not a copy, so changes made through it alter the lookup used
		// when printing.
		return mapValores;
	}

}
