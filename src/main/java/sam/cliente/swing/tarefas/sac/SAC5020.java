/*
 * A Swing query screen that searches follow-up rows through Ca601DAO and lists them in the
 * sprAcompanhamentos grid. The filters are an initial/final range of Ca50 codes, of Ab80 codes and
 * of Aa30 users, an entry date range, a next-contact date range, and a three-way status choice.
 * Both constructors run initComponents, which builds the absolute layout, the navigation controls,
 * the ButtonLists that combine each initial/final pair, and the grid columns. windowLoad then
 * fills in defaults: the current calendar year as the entry date range, plus any Ab80 or Ca50 id
 * given to the dialog constructor. Mostrar clears the grid and fills it from a
 * MultitecSwingThread, and a double click on a row opens SAC5010 for that row's Ca60.
 */
package sam.cliente.swing.tarefas.sac;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

import sam.business.sac.SACBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.kernel.RootDAO;
import sam.dao.sac.Ca601DAO;
import sam.dao.sac.Ca60DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab80;
import sam.vo.sac.Ca50;
import sam.vo.sac.Ca60;

/**
 * Query screen built on TelaProcesso. The fields hold the widgets created in initComponents, and
 * btnMostrarActionPerformed and sprAcompanhamentosMouseClicked read them later.
 */
public class SAC5020 extends TelaProcesso
{

	
	/**
	 * Panel titled "Entidade" that holds the Ab80 code range, the labels that show the aa80na
	 * value for each end, and the ButtonList for that pair.
	 */
	private Panel pnlControleCa01;
	private Label label3;
	private TextFieldNavegacao nvgAb80CodigoIni;
	private Label lblAa80naIni;
	private Label label4;
	private TextFieldNavegacao nvgAb80CodigoFin;
	private Label lblAa80naFin;
	private ButtonList btlAb80Entidade;
	private Panel pnlControleCa2;
	private Label label5;
	private TextFieldNavegacao nvgCa50AssuntoIni;
	private Label lblCa50AssuntoIni;
	private Label label12;
	private TextFieldNavegacao nvgCa50AssuntoFin;
	private Label lblCa50AssuntoFin;
	private ButtonList btlCa50Assunto;
	private Panel panel14;
	private Label label15;
	private Label label16;
	private TextFieldData txtDataIni;
	private TextFieldData txtDataFin;
	private Panel panel15;
	private Label label17;
	private Label label18;
	private TextFieldData txtDtProxContIni;
	private TextFieldData txtDtProxContFin;
	private Panel panel10;
	private ButtonList btlAa30User;
	private Label label6;
	private Label label7;
	private TextFieldNavegacao nvgAa30UserIni;
	private TextFieldNavegacao nvgAa30UserFin;
	private Panel panel2;
	private ScrollPane scrollPane1;
	private Spread sprAcompanhamentos;
	private Label label19;
	private Label label8;
	private Label lblEmAberto;
	private Label label10;
	private Label lblEncerrados;
	private Button btnMostrar;
	private Panel panel16;
	private RadioButton rdoEmAberto;
	private RadioButton rdoEncerrados;
	private RadioButton rdoAmbos;
	
	
	/**
	 * Each ControleDeNavegacao ties one navigation text field (and, for Ca50 and Ab80, a
	 * description label) to a field of its record class. Each pair is passed to one ButtonList,
	 * whose getWhereInicialFinal result becomes a query argument.
	 */
	private ControleDeNavegacao controleCa50AssuntoIni;
	private ControleDeNavegacao controleCa50AssuntoFin;
	private ControleDeNavegacao controleAb80EntidadeIni;
	private ControleDeNavegacao controleAb80EntidadeFin;
	private ControleDeNavegacao controleAa30UsuarioIni; 
	private ControleDeNavegacao controleAa30UsuarioFin;
	
	
	/**
	 * These are obtained from the static factories near the end of initComponents and stay null
	 * until then. ca601Dao runs the search, ca60Dao loads the record for the double click, and
	 * sacBo builds the next-contact condition.
	 */
	private Ca60DAO ca60Dao;
	private Ca601DAO ca601Dao;
	private SACBO sacBo;
	
	/**
	 * Package-visible ids that are null unless the Dialog constructor receives them. windowLoad
	 * reads them to pin both ends of the Ab80 or Ca50 range to a single record.
	 */
	Long ab80id = null; 
	Long ca50id = null;
	
	/**
	 * With a Frame owner, ab80id and ca50id stay null, so windowLoad leaves every range at the
	 * defaults set by inicialFinal.
	 */
	public SAC5020(Frame frame)
	{
		super(frame);
		super.setTitle("SAC5020 - Consulta");
		this.initComponents();
	}
	/**
	 * The ids are stored after initComponents has built everything. Either may be null, and a null
	 * id leaves its range untouched in windowLoad.
	 */
	public SAC5020(Dialog dialog, Long ab80id_, Long ca50id_)
	{
		super(dialog);
		super.setTitle("SAC5020 - Consulta");
		this.initComponents();
		
		this.ab80id = ab80id_;
		this.ca50id =ca50id_;
	}

	/**
	 * Creates every widget first, then lays each panel out by hand, then sets up behaviour. The
	 * navigation controls must exist before configurarButtonList receives them, and every column
	 * must be added before configuraSpread runs.
	 */
	private void initComponents()
	{


		pnlControleCa01 = new Panel();
		label3 = new Label();
		nvgAb80CodigoIni = new TextFieldNavegacao();
		lblAa80naIni = new Label();
		label4 = new Label();
		nvgAb80CodigoFin = new TextFieldNavegacao();
		lblAa80naFin = new Label();
		btlAb80Entidade = new ButtonList();
		pnlControleCa2 = new Panel();
		label5 = new Label();
		nvgCa50AssuntoIni = new TextFieldNavegacao();
		lblCa50AssuntoIni = new Label();
		label12 = new Label();
		nvgCa50AssuntoFin = new TextFieldNavegacao();
		lblCa50AssuntoFin = new Label();
		btlCa50Assunto = new ButtonList();
		panel14 = new Panel();
		label15 = new Label();
		label16 = new Label();
		txtDataIni = new TextFieldData();
		txtDataFin = new TextFieldData();
		panel15 = new Panel();
		label17 = new Label();
		label18 = new Label();
		txtDtProxContIni = new TextFieldData();
		txtDtProxContFin = new TextFieldData();
		panel10 = new Panel();
		btlAa30User = new ButtonList();
		label6 = new Label();
		label7 = new Label();
		nvgAa30UserIni = new TextFieldNavegacao();
		nvgAa30UserFin = new TextFieldNavegacao();
		panel2 = new Panel();
		scrollPane1 = new ScrollPane();
		sprAcompanhamentos = new Spread();
		label19 = new Label();
		label8 = new Label();
		lblEmAberto = new Label();
		label10 = new Label();
		lblEncerrados = new Label();
		btnMostrar = new Button();
		panel16 = new Panel();
		rdoEmAberto = new RadioButton();
		rdoEncerrados = new RadioButton();
		rdoAmbos = new RadioButton();

		Container contentPane = getContentPane();
		// With a null layout no layout manager sizes anything, so each component gets explicit
		// bounds and each panel computes its own preferred size in the blocks below.
		contentPane.setLayout(null);

		//======== pnlControleCa01 ========
		{
			// The Tahoma bold 11 title font is repeated on every titled panel, so a style change
			// must be made in each border constructor.
			pnlControleCa01.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleCa01.setLayout(null);

			//---- label3 ----
			label3.setText("Inicial");
			pnlControleCa01.add(label3);
			label3.setBounds(new Rectangle(new Point(6, 25), label3.getPreferredSize()));

			//---- nvgAb80CodigoIni ----
			nvgAb80CodigoIni.setMaxLength(10);
			pnlControleCa01.add(nvgAb80CodigoIni);
			// The width is fixed at 99 and the height comes from the field's own preferred height,
			// so the row spacing of 25 pixels (y 19 and 44) must stay larger than that height.
			nvgAb80CodigoIni.setBounds(37, 19, 99, nvgAb80CodigoIni.getPreferredSize().height);

			//---- lblAa80naIni ----
			lblAa80naIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleCa01.add(lblAa80naIni);
			lblAa80naIni.setBounds(138, 19, 160, 20);

			//---- label4 ----
			label4.setText("Final");
			pnlControleCa01.add(label4);
			label4.setBounds(new Rectangle(new Point(6, 50), label4.getPreferredSize()));

			//---- nvgAb80CodigoFin ----
			nvgAb80CodigoFin.setMaxLength(10);
			pnlControleCa01.add(nvgAb80CodigoFin);
			nvgAb80CodigoFin.setBounds(37, 44, 99, nvgAb80CodigoFin.getPreferredSize().height);

			//---- lblAa80naFin ----
			lblAa80naFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleCa01.add(lblAa80naFin);
			lblAa80naFin.setBounds(138, 44, 160, 20);
			// The ButtonList sits to the right of both rows and is centred vertically between
			// them: y runs from 27 to 58, while the rows run from 19 to 64.
			pnlControleCa01.add(btlAb80Entidade);
			btlAb80Entidade.setBounds(302, 27, 32, 31);

			{ // compute preferred size
				// The preferred size is the largest right edge and bottom edge of any child, plus
				// the right and bottom insets. Here btlAb80Entidade ends at 302+32=334 and the
				// lower label ends at 44+20=64, so the result is 334 plus the right inset by 64
				// plus the bottom inset. The left and top insets need no separate addition because
				// child x and y are already measured from the panel's outer edge.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleCa01.getComponentCount(); i++) {
					Rectangle bounds = pnlControleCa01.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleCa01.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleCa01.setMinimumSize(preferredSize);
				pnlControleCa01.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleCa01);
		// The explicit bounds set here, and not the preferred size computed above, decide where
		// the panel sits in the null-layout content pane.
		pnlControleCa01.setBounds(304, 0, 339, 75);

		//======== pnlControleCa2 ========
		{
			pnlControleCa2.setBorder(new TitledBorder(null, "Assunto Principal", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleCa2.setLayout(null);

			//---- label5 ----
			label5.setText("Inicial");
			pnlControleCa2.add(label5);
			label5.setBounds(new Rectangle(new Point(6, 25), label5.getPreferredSize()));

			//---- nvgCa50AssuntoIni ----
			nvgCa50AssuntoIni.setMaxLength(10);
			pnlControleCa2.add(nvgCa50AssuntoIni);
			// Ca50 code fields are 66 wide instead of 99, but they accept the same 10 characters,
			// so long codes scroll within the field.
			nvgCa50AssuntoIni.setBounds(37, 19, 66, nvgCa50AssuntoIni.getPreferredSize().height);

			//---- lblCa50AssuntoIni ----
			lblCa50AssuntoIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleCa2.add(lblCa50AssuntoIni);
			lblCa50AssuntoIni.setBounds(104, 19, 160, 20);

			//---- label12 ----
			label12.setText("Final");
			pnlControleCa2.add(label12);
			label12.setBounds(new Rectangle(new Point(6, 50), label12.getPreferredSize()));

			//---- nvgCa50AssuntoFin ----
			nvgCa50AssuntoFin.setMaxLength(10);
			pnlControleCa2.add(nvgCa50AssuntoFin);
			nvgCa50AssuntoFin.setBounds(37, 44, 66, nvgCa50AssuntoFin.getPreferredSize().height);

			//---- lblCa50AssuntoFin ----
			lblCa50AssuntoFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleCa2.add(lblCa50AssuntoFin);
			lblCa50AssuntoFin.setBounds(104, 44, 160, 20);
			pnlControleCa2.add(btlCa50Assunto);
			btlCa50Assunto.setBounds(268, 27, 32, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleCa2.getComponentCount(); i++) {
					Rectangle bounds = pnlControleCa2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleCa2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleCa2.setMinimumSize(preferredSize);
				pnlControleCa2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleCa2);
		// This panel starts at x 0. The Ab80 panel starts at 304 and the date panel at 642, which
		// places the four filter panels in a single top row.
		pnlControleCa2.setBounds(0, 0, 305, 75);

		//======== panel14 ========
		{
			panel14.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel14.setLayout(null);

			//---- label15 ----
			label15.setText("Inicial");
			panel14.add(label15);
			label15.setBounds(new Rectangle(new Point(7, 25), label15.getPreferredSize()));

			//---- label16 ----
			label16.setText("Final");
			panel14.add(label16);
			label16.setBounds(new Rectangle(new Point(7, 50), label16.getPreferredSize()));
			// The two date fields have no navigation control. Their values are read directly with
			// getValorDate when the query runs.
			panel14.add(txtDataIni);
			txtDataIni.setBounds(37, 18, 99, 21);
			panel14.add(txtDataFin);
			txtDataFin.setBounds(37, 43, 99, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel14.getComponentCount(); i++) {
					Rectangle bounds = panel14.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel14.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel14.setMinimumSize(preferredSize);
				panel14.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel14);
		panel14.setBounds(642, 0, 141, 75);

		//======== panel15 ========
		{
			// Next-contact range. btnMostrar passes both values to sacBo.getWhereDataProxContato
			// together with the column name ca601dtprox.
			panel15.setBorder(new TitledBorder(null, "Pr\u00f3ximo Contato", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel15.setLayout(null);

			//---- label17 ----
			label17.setText("Inicial");
			panel15.add(label17);
			label17.setBounds(new Rectangle(new Point(7, 25), label17.getPreferredSize()));

			//---- label18 ----
			label18.setText("Final");
			panel15.add(label18);
			label18.setBounds(new Rectangle(new Point(7, 50), label18.getPreferredSize()));
			panel15.add(txtDtProxContIni);
			txtDtProxContIni.setBounds(37, 18, 99, 21);
			panel15.add(txtDtProxContFin);
			txtDtProxContFin.setBounds(37, 43, 99, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel15.getComponentCount(); i++) {
					Rectangle bounds = panel15.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel15.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel15.setMinimumSize(preferredSize);
				panel15.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel15);
		panel15.setBounds(782, 0, 141, 75);

		//======== panel10 ========
		{
			panel10.setBorder(new TitledBorder(null, "Usu\u00e1rio", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel10.setLayout(null);
			// In this panel the user ButtonList is added first, so it is the first child. This has
			// no effect on the preferred-size loop, which takes maximums regardless of order.
			panel10.add(btlAa30User);
			btlAa30User.setBounds(179, 27, 32, 31);

			//---- label6 ----
			label6.setText("Inicial");
			panel10.add(label6);
			label6.setBounds(new Rectangle(new Point(6, 25), label6.getPreferredSize()));

			//---- label7 ----
			label7.setText("Final");
			panel10.add(label7);
			label7.setBounds(new Rectangle(new Point(6, 50), label7.getPreferredSize()));

			//---- nvgAa30UserIni ----
			nvgAa30UserIni.setMaxLength(50);
			panel10.add(nvgAa30UserIni);
			nvgAa30UserIni.setBounds(35, 19, 141, 20);

			//---- nvgAa30UserFin ----
			nvgAa30UserFin.setMaxLength(50);
			panel10.add(nvgAa30UserFin);
			nvgAa30UserFin.setBounds(35, 44, 141, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel10.getComponentCount(); i++) {
					Rectangle bounds = panel10.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel10.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel10.setMinimumSize(preferredSize);
				panel10.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel10);
		panel10.setBounds(0, 75, 216, 75);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Acompanhamentos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- sprAcompanhamentos ----
			sprAcompanhamentos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// Every click is forwarded. The handler ignores all clicks except double clicks.
			sprAcompanhamentos.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					sprAcompanhamentosMouseClicked(e);
				}
			});
			scrollPane1.setViewportView(sprAcompanhamentos);

			panel2.add(scrollPane1);
			// The scroll pane fills the grid area (6 to 917 wide, 15 to 450 tall) and leaves room
			// for the colour legend placed at y 453 to 474.
			scrollPane1.setBounds(6, 15, 911, 435);
			panel2.add(label19);
			// label19 has no text set here, so its preferred size, and therefore its bounds,
			// reflect an empty label.
			label19.setBounds(new Rectangle(new Point(810, 1), label19.getPreferredSize()));

			//---- label8 ----
			label8.setText("Encerrado");
			panel2.add(label8);
			label8.setBounds(143, 460, 51, 14);

			//---- lblEmAberto ----
			lblEmAberto.setBorder(LineBorder.createBlackLineBorder());
			lblEmAberto.setBackground(Color.pink);
			panel2.add(lblEmAberto);
			lblEmAberto.setBounds(60, 453, 72, 21);

			//---- label10 ----
			label10.setText("Em Aberto");
			panel2.add(label10);
			label10.setBounds(6, 460, 52, 14);

			//---- lblEncerrados ----
			lblEncerrados.setBorder(LineBorder.createBlackLineBorder());
			lblEncerrados.setBackground(Color.cyan);
			panel2.add(lblEncerrados);
			lblEncerrados.setBounds(195, 453, 72, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel2.getComponentCount(); i++) {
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
		// panel2 spans the full screen width of 923, from y 151 down to 632, below the second
		// filter row, which ends at 150.
		contentPane.add(panel2);
		panel2.setBounds(0, 151, 923, 481);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		// The button sits to the right of the status panel, which ends at x 309, inside the second
		// row's band of y 75 to 150.
		btnMostrar.setBounds(316, 118, 125, 30);

		//======== panel16 ========
		{
			panel16.setBorder(new TitledBorder(null, "Situa\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel16.setLayout(null);

			//---- rdoEmAberto ----
			rdoEmAberto.setText("Em Aberto");
			// "Em Aberto" starts selected, so the status code sent to the query defaults to 0.
			rdoEmAberto.setSelected(true);
			rdoEmAberto.setSelectDefault(true);
			panel16.add(rdoEmAberto);
			// The three radios are stacked 19 pixels apart at y 14, 33 and 52, each at its
			// preferred size.
			rdoEmAberto.setBounds(new Rectangle(new Point(10, 14), rdoEmAberto.getPreferredSize()));

			//---- rdoEncerrados ----
			rdoEncerrados.setText("Encerrados");
			panel16.add(rdoEncerrados);
			rdoEncerrados.setBounds(new Rectangle(new Point(10, 33), rdoEncerrados.getPreferredSize()));

			//---- rdoAmbos ----
			rdoAmbos.setText("Ambos");
			panel16.add(rdoAmbos);
			rdoAmbos.setBounds(new Rectangle(new Point(10, 52), rdoAmbos.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel16.getComponentCount(); i++) {
					Rectangle bounds = panel16.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel16.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel16.setMinimumSize(preferredSize);
				panel16.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel16);
		panel16.setBounds(215, 75, 94, 75);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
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
		// pack sizes the window from the preferred size computed just above, and it must run after
		// all children are added. The window is then centred relative to its Frame or Dialog
		// owner.
		pack();
		setLocationRelativeTo(getOwner());

		// The group makes the three radios mutually exclusive. Because one starts selected,
		// exactly one is selected at any time, which the nested ternary in btnMostrar relies on.
		ButtonGroup bgAcompanhamento = new ButtonGroup();
		
		bgAcompanhamento.add(rdoEmAberto);
		bgAcompanhamento.add(rdoEncerrados);
		bgAcompanhamento.add(rdoAmbos);
		
		
		
		ca60Dao = RootDAO.factory.getCa60DAO();
		ca601Dao = RootDAO.factory.getCa601DAO();
		sacBo = ProcessoMultitec.factory.getSACBO();
		
		
		// Both Ca50 lookups are limited to rows where ca50di IS NULL. The tamanhoListaInicial
		// argument is ignored.
		controleCa50AssuntoIni = new ControleDeNavegacao(Ca50.class)
		{
			@Override
			public sam.types.ParametrosWhere getWhereNavegacao(Integer tamanhoListaInicial) 
			{
				return sam.types.ParametrosWhere.createWhere("ca50di IS NULL ");
			}
		};
		// The code field is bound to ca50codigo and the read-only label to ca50descr, so choosing
		// a code fills in its description.
		controleCa50AssuntoIni.adicionaComponente(this.nvgCa50AssuntoIni, "ca50codigo");
		controleCa50AssuntoIni.adicionaComponente(this.lblCa50AssuntoIni, "ca50descr");
		
		controleCa50AssuntoFin = new ControleDeNavegacao(Ca50.class)
		{
			@Override
			public sam.types.ParametrosWhere getWhereNavegacao(Integer tamanhoListaInicial) 
			{
				return sam.types.ParametrosWhere.createWhere("ca50di IS NULL ");
			}
		};
		controleCa50AssuntoFin.adicionaComponente(this.nvgCa50AssuntoFin, "ca50codigo");
		controleCa50AssuntoFin.adicionaComponente(this.lblCa50AssuntoFin, "ca50descr");
		
		// Each array entry joins a field name and a column caption with a semicolon. The
		// ButtonList receives both controls of the pair so it can build one initial/final
		// condition.
		btlCa50Assunto.configurarButtonList(SAC5020.this, "Assuntos", new String [] {"ca50codigo;C\u00f3digo"
				,"ca50descr;Descri\u00e7\u00e3o"}, controleCa50AssuntoIni, controleCa50AssuntoFin);
		
		
		controleAb80EntidadeIni = new ControleDeNavegacao(Ab80.class)
		{
			@Override
			public sam.types.ParametrosWhere getWhereNavegacao(Integer tamanhoListaInicial) 
			{
				// The Ab80 lookup requires ab80cli = 1, followed by RootDAO's default condition
				// for Ab80 and the current getIdClientServer(), joined with "AND". The trailing
				// space in "ab80cli = 1 " keeps the two pieces from running together.
				return sam.types.ParametrosWhere.createWhere("ab80cli = 1 "
						+ RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer()));
			}
		};
		controleAb80EntidadeIni.adicionaComponente(this.nvgAb80CodigoIni, "ab80codigo");
		// The label is bound to aa80na, which is the value btnMostrar later shows after the code
		// in the Entidade column.
		controleAb80EntidadeIni.adicionaComponente(this.lblAa80naIni, "aa80na");
		
		controleAb80EntidadeFin = new ControleDeNavegacao(Ab80.class)
		{
			@Override
			public sam.types.ParametrosWhere getWhereNavegacao(Integer tamanhoListaInicial) 
			{
				return sam.types.ParametrosWhere.createWhere("ab80cli = 1 "
						+ RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer()));
			}
		};
		controleAb80EntidadeFin.adicionaComponente(this.nvgAb80CodigoFin, "ab80codigo");
		controleAb80EntidadeFin.adicionaComponente(this.lblAa80naFin, "aa80na");
		
		btlAb80Entidade.configurarButtonList(SAC5020.this, "Entidades", new String [] {"ab80codigo;C\u00f3digo"
				,"aa80na;Nome Abreviado"}, controleAb80EntidadeIni, controleAb80EntidadeFin);
		
		// The user controls keep the default getWhereNavegacao, so the Aa30 lookups add no
		// condition of their own here, and only aa30user is bound.
		controleAa30UsuarioIni = new ControleDeNavegacao(Aa30.class);
		controleAa30UsuarioIni.adicionaComponente(nvgAa30UserIni, "aa30user"); 
		controleAa30UsuarioFin = new ControleDeNavegacao(Aa30.class);
		controleAa30UsuarioFin.adicionaComponente(nvgAa30UserFin, "aa30user");
		
		btlAa30User.configurarButtonList(SAC5020.this, "Usu\u00e1rios", new String [] {"aa30user;Usu\u00e1rios"}, controleAa30UsuarioIni, controleAa30UsuarioFin);
		
		
		// All four date fields use pattern 0. Only txtDtProxContIni passes false to
		// setExibeDefault; the other three pass true.
		txtDataIni.setPattern(0);
		txtDataIni.setExibeDefault(true);
		
		txtDataFin.setPattern(0);
		txtDataFin.setExibeDefault(true);

		txtDtProxContIni.setPattern(0);
		txtDtProxContIni.setExibeDefault(false);
		
		txtDtProxContFin.setPattern(0);
		txtDtProxContFin.setExibeDefault(true);
		
		// Column names are the keys used later by setValueAt, setCellColor and getValueAt.
		// Renaming a column here means changing every matching string in btnMostrar and in the
		// double-click handler.
		sprAcompanhamentos.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(30).setEditavel(false));
		sprAcompanhamentos.adicionaColuna(new ColunaString().setNome("Assunto Principal").setLarguraTexto(30).setEditavel(false));
		sprAcompanhamentos.adicionaColuna(new ColunaData(0, true).setNome("Data").setLarguraTexto(10).setEditavel(false));
		sprAcompanhamentos.adicionaColuna(new ColunaHora(23, true).setNome("Hora").setLarguraTexto(7).setEditavel(false));
		sprAcompanhamentos.adicionaColuna(new ColunaString().setNome("Usu\u00e1rio").setLarguraTexto(14).setEditavel(false));
		sprAcompanhamentos.adicionaColuna(new ColunaString().setNome("Detalhamento").setLarguraTexto(80).setEditavel(false));
		
		sprAcompanhamentos.adicionaColuna(new ColunaString(30).setNome("Contato").setLarguraTexto(35).setEditavel(false));
		sprAcompanhamentos.adicionaColuna(new ColunaData(0, false).setNome("Prox. Contato").setLarguraTexto(10).setEditavel(false));
		sprAcompanhamentos.adicionaColuna(new ColunaData(0, false).setNome("Encerramento").setLarguraTexto(10).setEditavel(false));
		
		// Hidden id column. The double-click handler casts its value to Long, so btnMostrar must
		// keep storing retorno.getLong results here.
		sprAcompanhamentos.adicionaColuna(new ColunaInteger(true).setNome("ca60id").setVisivel(false));
		sprAcompanhamentos.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		
		// The grid is read-only for the user: no row insertion or deletion, and every visible
		// column is marked non-editable.
		sprAcompanhamentos.setPermiteInclusao(false);
		sprAcompanhamentos.setPermiteExclusao(false);
		
		sprAcompanhamentos.configuraSpread();
		
		
		// Focus starts on the initial Ca50 code. The tab order runs through the filters in the
		// order their values are passed to the query, and ends on Mostrar.
		super.setComponenteFocoInicial(nvgCa50AssuntoIni);
		super.setFocusOrder(nvgCa50AssuntoIni, nvgCa50AssuntoFin, btlCa50Assunto, nvgAb80CodigoIni, nvgAb80CodigoFin, btlAb80Entidade, txtDataIni, txtDataFin, txtDtProxContIni, txtDtProxContFin, nvgAa30UserIni, nvgAa30UserFin, btlAa30User, rdoEmAberto, rdoEncerrados, rdoAmbos, btnMostrar);
	}

	/**
	 * inicialFinal runs for each pair first. The date and id settings come after it, so they are
	 * applied last.
	 */
	@Override
	protected void windowLoad()
	{
		try
		{
			ControleDeNavegacao.inicialFinal(controleCa50AssuntoIni, controleCa50AssuntoFin);
			ControleDeNavegacao.inicialFinal(controleAb80EntidadeIni, controleAb80EntidadeFin);
			ControleDeNavegacao.inicialFinal(controleAa30UsuarioIni, controleAa30UsuarioFin);
			GregorianCalendar gc = new GregorianCalendar();
			gc.add(GregorianCalendar.YEAR, 0);
			// set(year, 0, 1) changes only year, month and day, so the time of day stays that of
			// the moment the screen loads. If the year is 2030, for example, this gives 1 January
			// 2030.
			gc.set(gc.get(GregorianCalendar.YEAR), 0, 1);
			txtDataIni.setValor(gc.getTime());
			// The month is set to December (11) before the last day is taken, so getActualMaximum
			// measures December and returns 31, which gives the last day of the same year.
			gc.set(GregorianCalendar.MONTH, 11);
			gc.set(GregorianCalendar.DAY_OF_MONTH, gc.getActualMaximum(GregorianCalendar.DAY_OF_MONTH));
			txtDataFin.setValor(gc.getTime());
			
			// Setting the same id on both ends narrows the Ab80 range to that one record, and the
			// Ca50 block below does the same for its range.
			if (this.ab80id != null) {
				controleAb80EntidadeIni.setObjetoIdTextFieldNavegacao(ab80id);
				controleAb80EntidadeFin.setObjetoIdTextFieldNavegacao(ab80id);
			}
			
			if (this.ca50id != null) {
				controleCa50AssuntoIni.setObjetoIdTextFieldNavegacao(ca50id);
				controleCa50AssuntoFin.setObjetoIdTextFieldNavegacao(ca50id);
			}
			
		}
		catch (Exception e)
		{
			// Any failure while loading, in any of the lookups or the date settings, is reported
			// with this message, and the remaining defaults are skipped.
			TelaErro.trataErro(e,"Erro ao carregar acompanhamentos.");
		}
	}
	
	/**
	 * Clears the grid on the calling thread, then starts a MultitecSwingThread that runs the query
	 * and fills the rows. The filter values are read inside execucao, when the thread runs.
	 */
	private void btnMostrarActionPerformed(ActionEvent e)
	{
		try
		{
			// The grid must be empty before filling starts, because the loop assumes grid row i
			// matches result row i.
			sprAcompanhamentos.apagarSpread();
			
			MultitecSwingThread t = new MultitecSwingThread("Aguarde... ", true)
			{
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException
				{
					// situacao: 0 = em aberto, 1 = encerrados, 2 = ambos
					ListResultSet retorno = ca601Dao.findEntidadesByAssuntoAndDataAndProxContatoAndUsuarioAndIsEncerrados
							(btlCa50Assunto.getWhereInicialFinal()
							,btlAb80Entidade.getWhereInicialFinal()
							,txtDataIni.getValorDate()
							,txtDataFin.getValorDate()
							,btlAa30User.getWhereInicialFinal()
							,rdoEmAberto.isSelected() ? 0 : rdoEncerrados.isSelected() ? 1 : 2
							,sacBo.getWhereDataProxContato("ca601dtprox", txtDtProxContIni.getValorDate(), txtDtProxContFin.getValorDate())
							);
					
					
					// entidade e assunto aparecem apenas na primeira linha de cada ca60
					Set<Long> ca60sSelecionados = new HashSet<Long>();
					// retorno is the result of the Ca601DAO call above. Its arguments are the
					// three ButtonList conditions, the entry dates, the status code, and the
					// next-contact condition built by sacBo over ca601dtprox. A null or empty
					// result shows a warning and leaves the grid empty.
					if (retorno != null && retorno.size() > 0)
					{
						for (int i = 0; i < retorno.size(); i++)
						{
							// Cancellation is checked once per row. Throwing here stops the fill
							// and leaves the rows already added in the grid.
							if (super.isCancelado())
								throw new ThreadCanceladaException();
							
							// A row is added before any setValueAt for index i, which keeps grid
							// rows and result rows in step.
							sprAcompanhamentos.addRow();
							
							// The set remembers which ca60id values already have a row. With
							// ca60id values 7, 7, 9, for example, rows 0 and 2 get Entidade,
							// Assunto and colour, while row 1 leaves those cells blank. A repeated
							// id is blanked even when its rows are not adjacent, so the grouping
							// only reads well if the query returns rows sorted by ca60id.
							if (ca60sSelecionados == null || !ca60sSelecionados.contains(retorno.getLong(i, "ca60id")))
							{
								// The text is code, a hyphen, then name. Java string concatenation
								// writes "null" for any missing part.
								sprAcompanhamentos.setValueAt(retorno.getString(i, "ab80codigo") + "-" + retorno.getString(i, "aa80na"), i, "Entidade");
								sprAcompanhamentos.setValueAt(retorno.getString(i, "ca50codigo") + "-" + retorno.getString(i, "ca50descr"), i, "Assunto Principal");
								sprAcompanhamentos.setValueAt(retorno.getLong(i, "ca60id"), i, "ca60id");
								
								// The colour depends on ca60enc: a null date gets light red
								// (255,204,204), and any date gets light cyan (204,255,255). Only
								// the first row of each ca60id is coloured.
								if (retorno.getDate(i, "ca60enc") == null)
								{
									sprAcompanhamentos.setCellColor(i, "Entidade", new Color(255, 204, 204), null);
									sprAcompanhamentos.setCellColor(i, "Assunto Principal", new Color(255, 204, 204), null);
								}
								else
								{
									sprAcompanhamentos.setCellColor(i, "Entidade", new Color(204, 255, 255), null);
									sprAcompanhamentos.setCellColor(i, "Assunto Principal", new Color(204, 255, 255), null);
								}
								
								// The id is recorded only after its first row is fully written, so
								// every later row with that id takes the blank branch.
								ca60sSelecionados.add(retorno.getLong(i, "ca60id"));
							}
							
							// These columns come from each result row and are filled on every row,
							// including rows whose Entidade is blank.
							sprAcompanhamentos.setValueAt(retorno.getDate(i, "ca601data"), i, "Data");
							sprAcompanhamentos.setValueAt(retorno.getTime(i, "ca601hora"), i, "Hora");
							sprAcompanhamentos.setValueAt(retorno.getString(i, "aa30user"), i, "Usu\u00e1rio");
							sprAcompanhamentos.setValueAt(retorno.getString(i, "ca601detalhe"), i, "Detalhamento");
							sprAcompanhamentos.setValueAt(retorno.getString(i, "ca601contato"), i, "Contato");
							sprAcompanhamentos.setValueAt(retorno.getDate(i, "ca601dtprox"), i, "Prox. Contato");
							// The Encerramento date is repeated on every row of a ca60id, so each
							// row still shows whether that record is closed.
							sprAcompanhamentos.setValueAt(retorno.getDate(i, "ca60enc"), i, "Encerramento");
							
							// ca60id is written on every row, not only the first, so a double
							// click on any row, including a blank-Entidade row, finds its Ca60.
							sprAcompanhamentos.setValueAt(retorno.getLong(i, "ca60id"), i, "ca60id");
							
						}
					}
					else
					{
						Mensagem.exibirMensagem("Nenhum acompanhamento foi encontrado com os dados informados.", TipoMensagem.WARNING);
					}
					
					
					
					return true;
				}
			};
			// Starts the thread. These catch blocks see exceptions from execucao only if
			// iniciaExecucao rethrows them.
			t.iniciaExecucao();
		}
		catch (ValidacaoException vex)
		{
			// Validation failures show only their message as a warning. All other exceptions go to
			// TelaErro below.
			Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception ex)
		{
			TelaErro.trataErro(ex,"Erro ao exibir acompanhamentos.");
		}
	}

	/**
	 * Reacts only when getClickCount is exactly 2. It reads the hidden ca60id of the selected row,
	 * loads that record with ca60Dao, and opens SAC5010 with this screen as owner. If get returns
	 * null, nothing opens.
	 */
	private void sprAcompanhamentosMouseClicked(MouseEvent e)
	{
		if (e.getClickCount() == 2)
		{
			try
			{
				// The cast requires the hidden column to hold a Long. A failed cast or a failed
				// lookup reaches the catch below and is reported there.
				Long ca60id = (Long)sprAcompanhamentos.getValueAt(sprAcompanhamentos.getSelectedRow(), "ca60id");
				Ca60 tarefa = ca60Dao.get(ca60id);
				if (tarefa != null)
				{
					SAC5010 sac5010 = new SAC5010(this, tarefa);
					sac5010.setVisible(true);
				}
			}
			catch (Exception ex)
			{
				TelaErro.trataErro(ex, "Erro ao carregar tarefa - SAC5010");
			}
		}
	}

	
	/**
	 * @return pnlControleCa01
	 */
	public Panel getPnlControleCa01() {
		// Like every getter below, this returns the instance created in initComponents. Both
		// constructors run initComponents, so the result is non-null after construction, and
		// changes made through it act directly on this screen.
		return pnlControleCa01;
	}

	/**
	 * @return label3
	 */
	public Label getLabel3() {
		return label3;
	}

	/**
	 * @return nvgAb80CodigoIni
	 */
	public TextFieldNavegacao getNvgAb80CodigoIni() {
		return nvgAb80CodigoIni;
	}

	/**
	 * @return lblAa80naIni
	 */
	public Label getLblAa80naIni() {
		return lblAa80naIni;
	}

	/**
	 * @return label4
	 */
	public Label getLabel4() {
		return label4;
	}

	/**
	 * @return nvgAb80CodigoFin
	 */
	public TextFieldNavegacao getNvgAb80CodigoFin() {
		return nvgAb80CodigoFin;
	}

	/**
	 * @return lblAa80naFin
	 */
	public Label getLblAa80naFin() {
		return lblAa80naFin;
	}

	/**
	 * @return btlAb80Entidade
	 */
	public ButtonList getBtlAb80Entidade() {
		return btlAb80Entidade;
	}

	/**
	 * @return pnlControleCa2
	 */
	public Panel getPnlControleCa2() {
		return pnlControleCa2;
	}

	/**
	 * @return label5
	 */
	public Label getLabel5() {
		return label5;
	}

	/**
	 * @return nvgCa50AssuntoIni
	 */
	public TextFieldNavegacao getNvgCa50AssuntoIni() {
		return nvgCa50AssuntoIni;
	}

	/**
	 * @return lblCa50AssuntoIni
	 */
	public Label getLblCa50AssuntoIni() {
		return lblCa50AssuntoIni;
	}

	/**
	 * @return label12
	 */
	public Label getLabel12() {
		return label12;
	}

	/**
	 * @return nvgCa50AssuntoFin
	 */
	public TextFieldNavegacao getNvgCa50AssuntoFin() {
		return nvgCa50AssuntoFin;
	}

	/**
	 * @return lblCa50AssuntoFin
	 */
	public Label getLblCa50AssuntoFin() {
		return lblCa50AssuntoFin;
	}

	/**
	 * @return btlCa50Assunto
	 */
	public ButtonList getBtlCa50Assunto() {
		return btlCa50Assunto;
	}

	/**
	 * @return panel14
	 */
	public Panel getPanel14() {
		return panel14;
	}

	/**
	 * @return label15
	 */
	public Label getLabel15() {
		return label15;
	}

	/**
	 * @return label16
	 */
	public Label getLabel16() {
		return label16;
	}

	/**
	 * @return txtDataIni
	 */
	public TextFieldData getTxtDataIni() {
		return txtDataIni;
	}

	/**
	 * @return txtDataFin
	 */
	public TextFieldData getTxtDataFin() {
		return txtDataFin;
	}

	/**
	 * @return panel15
	 */
	public Panel getPanel15() {
		return panel15;
	}

	/**
	 * @return label17
	 */
	public Label getLabel17() {
		return label17;
	}

	/**
	 * @return label18
	 */
	public Label getLabel18() {
		return label18;
	}

	/**
	 * @return txtDtProxContIni
	 */
	public TextFieldData getTxtDtProxContIni() {
		return txtDtProxContIni;
	}

	/**
	 * @return txtDtProxContFin
	 */
	public TextFieldData getTxtDtProxContFin() {
		return txtDtProxContFin;
	}

	/**
	 * @return panel10
	 */
	public Panel getPanel10() {
		return panel10;
	}

	/**
	 * @return btlAa30User
	 */
	public ButtonList getBtlAa30User() {
		return btlAa30User;
	}

	/**
	 * @return label6
	 */
	public Label getLabel6() {
		return label6;
	}

	/**
	 * @return label7
	 */
	public Label getLabel7() {
		return label7;
	}

	/**
	 * @return nvgAa30UserIni
	 */
	public TextFieldNavegacao getNvgAa30UserIni() {
		return nvgAa30UserIni;
	}

	/**
	 * @return nvgAa30UserFin
	 */
	public TextFieldNavegacao getNvgAa30UserFin() {
		return nvgAa30UserFin;
	}

	/**
	 * @return panel2
	 */
	public Panel getPanel2() {
		return panel2;
	}

	/**
	 * @return scrollPane1
	 */
	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * @return sprAcompanhamentos
	 */
	public Spread getSprAcompanhamentos() {
		// The grid is filled row by row by the thread started in btnMostrarActionPerformed, so
		// callers reading it while a search runs can see a partial result.
		return sprAcompanhamentos;
	}

	/**
	 * @return label19
	 */
	public Label getLabel19() {
		return label19;
	}

	/**
	 * @return btnMostrar
	 */
	public Button getBtnMostrar() {
		return btnMostrar;
	}

	/**
	 * @return controleCa50AssuntoIni
	 */
	public ControleDeNavegacao getControleCa50AssuntoIni() {
		// Callers can use these controls to set values the way windowLoad does with
		// setObjetoIdTextFieldNavegacao. Each ButtonList builds its condition from the pair it
		// received in initComponents.
		return controleCa50AssuntoIni;
	}

	/**
	 * @return controleCa50AssuntoFin
	 */
	public ControleDeNavegacao getControleCa50AssuntoFin() {
		return controleCa50AssuntoFin;
	}

	/**
	 * @return controleAb80EntidadeIni
	 */
	public ControleDeNavegacao getControleAb80EntidadeIni() {
		return controleAb80EntidadeIni;
	}

	/**
	 * @return controleAb80EntidadeFin
	 */
	public ControleDeNavegacao getControleAb80EntidadeFin() {
		return controleAb80EntidadeFin;
	}

	/**
	 * @return controleAa30UsuarioIni
	 */
	public ControleDeNavegacao getControleAa30UsuarioIni() {
		return controleAa30UsuarioIni;
	}

	/**
	 * @return controleAa30UsuarioFin
	 */
	public ControleDeNavegacao getControleAa30UsuarioFin() {
		return controleAa30UsuarioFin;
	}

	/**
	 * @return label8
	 */
	public Label getLabel8() {
		return label8;
	}

	/**
	 * @return label10
	 */
	public Label getLabel10() {
		return label10;
	}


	/**
	 * @return panel16
	 */
	public Panel getPanel16() {
		return panel16;
	}

	/**
	 * @return rdoEmAberto
	 */
	public RadioButton getRdoEmAberto() {
		// The three radios share one ButtonGroup, so selecting one through these getters deselects
		// the other two and changes the status code sent by the next search.
		return rdoEmAberto;
	}

	/**
	 * @return rdoEncerrados
	 */
	public RadioButton getRdoEncerrados() {
		return rdoEncerrados;
	}

	/**
	 * @return rdoAmbos
	 */
	public RadioButton getRdoAmbos() {
		return rdoAmbos;
	}


}
