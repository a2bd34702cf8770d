/*
 * Swing screen for recording follow-up entries for many entities, one after another. The top
 * panels hold range filters (entity, representative, region, municipality, UF, start date, next
 * contact, last sale, a criteria panel) and a subject with Contém, Não contém or Ambos. Mostrar
 * runs a background query through Ab80DAO and Ca60DAO and fills the spread with the matching Ab80
 * records. Selecting a row copies that entity into the entry panel, and Gravar validates the entry
 * and passes it to Ca601BO.criarContato. After a successful save it removes the row and resets the
 * per-entry fields. ControleDeNavegacao objects bind each code field to its record and description
 * label and are the state the handlers share, while the other buttons open related screens after
 * an access check through Aa33DAO.
 */
package sam.cliente.swing.tarefas.sac;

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
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.business.sac.Ca601BO;
import sam.business.sac.SACBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.scf.SCF0801;
import sam.cliente.swing.tarefas.scv.SCV3001;
import sam.cliente.swing.tarefas.scv.SCV3001P6;
import sam.cliente.swing.tarefas.scv.SCV3006;
import sam.cliente.swing.tarefas.scv.SCV3007;
import sam.dao.cas.Aa33DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.cgs.Ab80DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sac.Ca60DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.DialogNotValidException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa64;
import sam.vo.cgs.Ab80;
import sam.vo.sac.Ca50;
import sam.vo.sac.Ca51;
import sam.vo.sac.Ca60;

/**
 * Extends TelaProcesso and overrides its windowLoad hook to set the default ranges and load the
 * criteria panel; everything else is built in the constructors through initComponents.
 */
public class SAC5012 extends TelaProcesso {

	/**
	 * Created in initComponents and placed with absolute bounds. The titled borders give the
	 * panels their roles: pnlControleCa01 Entidade, pnlControleCa2 Representante, panel10 Região,
	 * panel11 Município, panel12 UF, panel14 Data de início, panel15 Próximo Contato, panel16 Data
	 * da Última Venda, panel1 Assunto, panel2 Entidades, panel3 Acompanhamento.
	 */
	private Panel pnlControleCa01;
	private Label label3;
	private TextFieldNavegacao nvgAb80CodigoIni;
	private Label lblAa80naIni;
	private Label label4;
	private TextFieldNavegacao nvgAb80CodigoFin;
	private Label lblAa80naFin;
	private ButtonList btlAb80Entidade;
	private Panel panel1;
	private TextFieldNavegacao nvgCa50Codigo;
	private Label lblCa50Descr;
	/**
	 * These three radios are joined in one ButtonGroup near the end of initComponents. With
	 * rdoAmbos selected, btnMostrar skips the subject filter. Otherwise rdoContem sends flag 0 and
	 * rdoNContem sends flag 1 to the Ca60DAO query.
	 */
	private RadioButton rdoContem;
	private RadioButton rdoNContem;
	private RadioButton rdoAmbos;
	private Panel panel10;
	private ButtonList btlAa80Regiao;
	private Label label6;
	private Label label7;
	private TextFieldNavegacao nvgAa80RegiaoIni;
	private TextFieldNavegacao nvgAa80RegiaoFin;
	private Panel panel11;
	private ButtonList btlAa80Municipio;
	private Label label8;
	private Label label9;
	private TextFieldNavegacao nvgAa80MunicipioFin;
	private TextFieldNavegacao nvgAa80MunicipioIni;
	private Panel panel12;
	private ButtonList btlAa60UF;
	private Label label10;
	private Label label11;
	private TextFieldNavegacao nvgAa60UFIni;
	private TextFieldNavegacao nvgAa60UFFin;
	private Panel pnlCriteriosSelecao;
	private PanelCriterio pnlCriterioEnt;
	private Panel panel14;
	private Label label15;
	private Label label16;
	private TextFieldData txtDataIni;
	private TextFieldData txtDataFin;
	private Button btnMostrar;
	private Panel panel2;
	private ScrollPane scrollPane1;
	/**
	 * Result grid. Each row holds the display columns, filled through controleAb80EntidadeSpr,
	 * plus the Ab80 object itself in the Instancia column, which the selection listener, the
	 * double-click handler and removerEntidadeSpread read back by column name.
	 */
	private Spread sprEntidades;
	private Label label17;
	private Label label13;
	private Panel panel3;
	private TextFieldNavegacao nvgCa50CodAcomp;
	private Label lblCa50DescrAcomp;
	private Label labelCa10user;
	private TextFieldNavegacao nvgAa30userAcomp;
	private Label label1;
	private TextFieldData txtDataAcomp;
	private TextFieldHora txtHoraAcomp;
	private Label label18;
	private TextFieldData txtDtProxContato;
	private Label label19;
	private TextFieldData txtDtEncAcomp;
	private Label label20;
	private Label label22;
	private Label label23;
	private TextFieldNavegacao nvgAb80CodAcomp;
	private Label lblAa80naAcomp;
	private Button btnGravar;
	private ScrollPane scrollPane2;
	private TextArea txtDetalhamento;
	private Button btnPedido;
	private Button btnPainelPedido;
	private Button btnConsultaDet;
	private Button btnConsultaDoc;
	private Button btnConsultaAcompanhamento;
	private Label label2;
	private TextFieldString txtContatoAcomp;
	private Button btnContatos;
	private Button btnAtendimento;
	private Label label14;
	private TextFieldNavegacao nvgCa51Codigo;
	private Label lblCa51Descr;
	private Panel pnlControleCa2;
	private Label label5;
	private TextFieldNavegacao nvgAb80RepIni;
	private Label lblAb80repIni;
	private Label label12;
	private TextFieldNavegacao nvgAb80RepFin;
	private Label lblAb80repFin;
	private ButtonList btlAb80Rep;
	private Panel panel15;
	private Label label21;
	private Label label24;
	private TextFieldData txtDtProxContIni;
	private TextFieldData txtDtProxContFin;
	private Panel panel16;
	private Label label25;
	private Label label26;
	private TextFieldData txtDtVendaIni;
	private TextFieldData txtDtVendaFin;

	/**
	 * Start and end controls for each range filter. Each pair is given to one ButtonList, which
	 * builds the where clauses btnMostrar passes to findEntidadesId, and the pairs are linked
	 * through ControleDeNavegacao.inicialFinal.
	 */
	private ControleDeNavegacao controleAb80EntidadeIni, controleAb80EntidadeFin;
	private ControleDeNavegacao controleAb80RepresentanteIni, controleAb80RepresentanteFin;
	private ControleDeNavegacao controleAa80RegiaoIni, controleAa80RegiaoFin;
	private ControleDeNavegacao controleAa80MunicipioIni, controleAa80MunicipioFin;
	private ControleDeNavegacao controleAa60UFIni, controleAa60UFFin;
	/**
	 * The search subject. It must be set and be a full code before Mostrar or Gravar proceed, and
	 * Gravar also passes it to criarContato as the main subject, next to the entry's own subject
	 * from controleCa50AssuntoAcomp.
	 */
	private ControleDeNavegacao controleCa50Assunto;
	/**
	 * Binds spread columns to Ab80 fields, so that setObjetoIdSpread can fill a whole row from one
	 * id.
	 */
	private ControleDeNavegacao controleAb80EntidadeSpr; 
	/**
	 * The entity the next entry is recorded for. It is filled by a row selection or typed into
	 * nvgAb80CodAcomp, and it is read by Gravar, removerEntidadeSpread and the buttons that open
	 * other screens.
	 */
	private ControleDeNavegacao controleAb80EntidadeAcomp;
	/**
	 * The entry's own subject. btnMostrar sets it from the search subject after each search, and
	 * the user can change it before saving.
	 */
	private ControleDeNavegacao controleCa50AssuntoAcomp;
	/**
	 * Entry author. initComponents presets it to the logged user.
	 */
	private ControleDeNavegacao controleAa30Usuario;
	/**
	 * Optional response for the entry. When set, its code must have at least five characters
	 * before Gravar continues.
	 */
	private ControleDeNavegacao controleCa51;
	
	/**
	 * Package-private and set only by the Dialog constructor, after initComponents has run.
	 */
	Long ab80id = null;
	/**
	 * These DAOs and the business object are looked up once, near the end of initComponents. The
	 * handlers use them without null checks, so they rely on initComponents having finished.
	 */
	private Aa33DAO aa33Dao;
	private Ab80DAO ab80Dao;
	private Ab03DAO ab03Dao;
	private Ca60DAO ca60Dao;
	private SACBO sacBo;



	/**
	 * Builds the full screen with a Frame owner; ab80id stays null on this path.
	 */
	public SAC5012(Frame parent) {
		super(parent);
		setTitle("SAC5012 - Lançamento de Acompanhamento Múltiplo");
		initComponents();
	}

	/**
	 * Same build as the Frame constructor, but owned by a Dialog. initComponents runs before
	 * ab80id is stored, so nothing set up there can see the id.
	 */
	public SAC5012(Dialog owner, Long ab80id) {
		super(owner);
		setTitle("SAC5012 - Lançamento de Acompanhamento Múltiplo");
		initComponents();
		this.ab80id = ab80id;
	}



	/**
	 * Builds the screen in a fixed order: it creates the components, lays out each panel with
	 * absolute bounds, packs and centers the window, groups the radios, then gets the DAOs,
	 * configures the navigation controls and the spread, sets the date field defaults, and finally
	 * sets the focus order. The controls are created after pack, so no listener that reads them
	 * can fire during layout.
	 */
	private void initComponents() {
		pnlControleCa01 = new Panel();
		label3 = new Label();
		nvgAb80CodigoIni = new TextFieldNavegacao();
		lblAa80naIni = new Label();
		label4 = new Label();
		nvgAb80CodigoFin = new TextFieldNavegacao();
		lblAa80naFin = new Label();
		btlAb80Entidade = new ButtonList();
		panel1 = new Panel();
		nvgCa50Codigo = new TextFieldNavegacao();
		lblCa50Descr = new Label();
		rdoContem = new RadioButton();
		rdoNContem = new RadioButton();
		rdoAmbos = new RadioButton();
		panel10 = new Panel();
		btlAa80Regiao = new ButtonList();
		label6 = new Label();
		label7 = new Label();
		nvgAa80RegiaoIni = new TextFieldNavegacao();
		nvgAa80RegiaoFin = new TextFieldNavegacao();
		panel11 = new Panel();
		btlAa80Municipio = new ButtonList();
		label8 = new Label();
		label9 = new Label();
		nvgAa80MunicipioFin = new TextFieldNavegacao();
		nvgAa80MunicipioIni = new TextFieldNavegacao();
		panel12 = new Panel();
		btlAa60UF = new ButtonList();
		label10 = new Label();
		label11 = new Label();
		nvgAa60UFIni = new TextFieldNavegacao();
		nvgAa60UFFin = new TextFieldNavegacao();
		pnlCriteriosSelecao = new Panel();
		pnlCriterioEnt = new PanelCriterio();
		panel14 = new Panel();
		label15 = new Label();
		label16 = new Label();
		txtDataIni = new TextFieldData();
		txtDataFin = new TextFieldData();
		btnMostrar = new Button();
		panel2 = new Panel();
		scrollPane1 = new ScrollPane();
		sprEntidades = new Spread();
		label17 = new Label();
		label13 = new Label();
		panel3 = new Panel();
		nvgCa50CodAcomp = new TextFieldNavegacao();
		lblCa50DescrAcomp = new Label();
		labelCa10user = new Label();
		nvgAa30userAcomp = new TextFieldNavegacao();
		label1 = new Label();
		txtDataAcomp = new TextFieldData();
		txtHoraAcomp = new TextFieldHora();
		label18 = new Label();
		txtDtProxContato = new TextFieldData();
		label19 = new Label();
		txtDtEncAcomp = new TextFieldData();
		label20 = new Label();
		label22 = new Label();
		label23 = new Label();
		nvgAb80CodAcomp = new TextFieldNavegacao();
		lblAa80naAcomp = new Label();
		btnGravar = new Button();
		scrollPane2 = new ScrollPane();
		txtDetalhamento = new TextArea();
		btnPedido = new Button();
		btnPainelPedido = new Button();
		btnConsultaDet = new Button();
		btnConsultaDoc = new Button();
		btnConsultaAcompanhamento = new Button();
		label2 = new Label();
		txtContatoAcomp = new TextFieldString();
		btnContatos = new Button();
		btnAtendimento = new Button();
		label14 = new Label();
		nvgCa51Codigo = new TextFieldNavegacao();
		lblCa51Descr = new Label();
		pnlControleCa2 = new Panel();
		label5 = new Label();
		nvgAb80RepIni = new TextFieldNavegacao();
		lblAb80repIni = new Label();
		label12 = new Label();
		nvgAb80RepFin = new TextFieldNavegacao();
		lblAb80repFin = new Label();
		btlAb80Rep = new ButtonList();
		panel15 = new Panel();
		label21 = new Label();
		label24 = new Label();
		txtDtProxContIni = new TextFieldData();
		txtDtProxContFin = new TextFieldData();
		panel16 = new Panel();
		label25 = new Label();
		label26 = new Label();
		txtDtVendaIni = new TextFieldData();
		txtDtVendaFin = new TextFieldData();

		// ---- this ----
		Container contentPane = getContentPane();
		// With a null layout every component needs explicit bounds, which is why each add below is
		// followed by setBounds.
		contentPane.setLayout(null);

		// ======== pnlControleCa01 ========
		{
			pnlControleCa01.setBorder(new TitledBorder(null, "Entidade",
					TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			// Each panel also uses a null layout. The preferred-size block at the end of each
			// panel derives its size from the children's bounds, because no layout manager does
			// it.
			pnlControleCa01.setLayout(null);

			// ---- label3 ----
			label3.setText("Inicial");
			pnlControleCa01.add(label3);
			label3.setBounds(new Rectangle(new Point(6, 21),
					label3.getPreferredSize()));

			// ---- nvgAb80CodigoIni ----
			nvgAb80CodigoIni.setMaxLength(10);
			pnlControleCa01.add(nvgAb80CodigoIni);
			nvgAb80CodigoIni.setBounds(37, 15, 99, nvgAb80CodigoIni
					.getPreferredSize().height);

			// ---- lblAa80naIni ----
			lblAa80naIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleCa01.add(lblAa80naIni);
			lblAa80naIni.setBounds(138, 15, 126, 20);

			// ---- label4 ----
			label4.setText("Final");
			pnlControleCa01.add(label4);
			label4.setBounds(new Rectangle(new Point(6, 44),
					label4.getPreferredSize()));

			// ---- nvgAb80CodigoFin ----
			nvgAb80CodigoFin.setMaxLength(10);
			pnlControleCa01.add(nvgAb80CodigoFin);
			nvgAb80CodigoFin.setBounds(37, 38, 99, nvgAb80CodigoFin
					.getPreferredSize().height);

			// ---- lblAa80naFin ----
			lblAa80naFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleCa01.add(lblAa80naFin);
			lblAa80naFin.setBounds(138, 38, 126, 20);

			// ---- btlAb80Entidade ----
			pnlControleCa01.add(btlAb80Entidade);
			btlAb80Entidade.setBounds(268, 20, 32, 31);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// Takes the largest right and bottom edges of the children. For this panel the
				// widest child is btlAb80Entidade at x 268 with width 32, so the width is 300, and
				// the bottom is at least 58, from lblAa80naFin at y 38 with height 20.
				for (int i = 0; i < pnlControleCa01.getComponentCount(); i++) {
					Rectangle bounds = pnlControleCa01.getComponent(i)
							.getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				// Only the right and bottom insets are added, because each child's bounds already
				// include its offset from the left and top border.
				Insets insets = pnlControleCa01.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleCa01.setMinimumSize(preferredSize);
				pnlControleCa01.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleCa01);
		// Placed after add. The fixed 307×64 bounds decide where the panel appears, while the
		// preferred size computed above is what pack considers.
		pnlControleCa01.setBounds(0, 0, 307, 64);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Assunto",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
							Font.BOLD, 11)));
			panel1.setLayout(null);

			// ---- nvgCa50Codigo ----
			nvgCa50Codigo.setMaxLength(5);
			panel1.add(nvgCa50Codigo);
			nvgCa50Codigo.setBounds(5, 37, 67, 20);

			// ---- lblCa50Descr ----
			lblCa50Descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblCa50Descr);
			lblCa50Descr.setBounds(73, 37, 186, 20);

			// ---- rdoContem ----
			rdoContem.setText("Contém");
			panel1.add(rdoContem);
			rdoContem.setBounds(new Rectangle(new Point(5, 15), rdoContem
					.getPreferredSize()));

			// ---- rdoNContem ----
			rdoNContem.setText("Não contém");
			// rdoNContem is the preselected option, so a fresh screen searches for entities
			// without the chosen subject unless the user changes it.
			rdoNContem.setSelectDefault(true);
			rdoNContem.setSelected(true);
			panel1.add(rdoNContem);
			rdoNContem.setBounds(66, 15, 80, 18);

			// ---- rdoAmbos ----
			rdoAmbos.setText("Ambos");
			panel1.add(rdoAmbos);
			rdoAmbos.setBounds(147, 15, 55, 18);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		// Second row, right of the Representante panel, which occupies x 0 to 307 at y 64.
		panel1.setBounds(306, 64, 265, 64);

		// ======== panel10 ========
		{
			panel10.setBorder(new TitledBorder(null, "Região",
					TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
							Font.BOLD, 11)));
			panel10.setLayout(null);

			// ---- btlAa80Regiao ----
			panel10.add(btlAa80Regiao);
			btlAa80Regiao.setBounds(193, 20, 32, 31);

			// ---- label6 ----
			label6.setText("Inicial");
			panel10.add(label6);
			label6.setBounds(new Rectangle(new Point(6, 21),
					label6.getPreferredSize()));

			// ---- label7 ----
			label7.setText("Final");
			panel10.add(label7);
			label7.setBounds(new Rectangle(new Point(6, 44),
					label7.getPreferredSize()));

			// ---- nvgAa80RegiaoIni ----
			nvgAa80RegiaoIni.setMaxLength(50);
			panel10.add(nvgAa80RegiaoIni);
			nvgAa80RegiaoIni.setBounds(35, 15, 155, 20);

			// ---- nvgAa80RegiaoFin ----
			nvgAa80RegiaoFin.setMaxLength(50);
			panel10.add(nvgAa80RegiaoFin);
			nvgAa80RegiaoFin.setBounds(35, 38, 155, 20);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel10.getComponentCount(); i++) {
					Rectangle bounds = panel10.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel10.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel10.setMinimumSize(preferredSize);
				panel10.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel10);
		// Top row, left to right: Entidade from x 0 to 307, Região from 306 to 538, Município from
		// 536 to 737, UF from 736 to 866, Última Venda from 865 to 1006. Neighbouring panels
		// overlap by one or two pixels.
		panel10.setBounds(306, 0, 232, 64);

		// ======== panel11 ========
		{
			panel11.setBorder(new TitledBorder(null, "Município",
					TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
							Font.BOLD, 11)));
			panel11.setLayout(null);

			// ---- btlAa80Municipio ----
			panel11.add(btlAa80Municipio);
			btlAa80Municipio.setBounds(162, 20, 32, 31);

			// ---- label8 ----
			label8.setText("Inicial");
			panel11.add(label8);
			label8.setBounds(new Rectangle(new Point(6, 21),
					label8.getPreferredSize()));

			// ---- label9 ----
			label9.setText("Final");
			panel11.add(label9);
			label9.setBounds(new Rectangle(new Point(6, 44),
					label9.getPreferredSize()));

			// ---- nvgAa80MunicipioFin ----
			nvgAa80MunicipioFin.setMaxLength(35);
			panel11.add(nvgAa80MunicipioFin);
			nvgAa80MunicipioFin.setBounds(35, 38, 125, 20);

			// ---- nvgAa80MunicipioIni ----
			nvgAa80MunicipioIni.setMaxLength(35);
			panel11.add(nvgAa80MunicipioIni);
			// The start field sits at y 14 with height 21, while the end field sits at y 38 with
			// height 20.
			nvgAa80MunicipioIni.setBounds(35, 14, 125, 21);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel11.getComponentCount(); i++) {
					Rectangle bounds = panel11.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel11.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel11.setMinimumSize(preferredSize);
				panel11.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel11);
		panel11.setBounds(536, 0, 201, 64);

		// ======== panel12 ========
		{
			panel12.setBorder(new TitledBorder(null, "UF",
					TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
							Font.BOLD, 11)));
			panel12.setLayout(null);

			// ---- btlAa60UF ----
			panel12.add(btlAa60UF);
			btlAa60UF.setBounds(91, 20, 32, 31);

			// ---- label10 ----
			label10.setText("Inicial");
			panel12.add(label10);
			label10.setBounds(new Rectangle(new Point(8, 21),
					label10.getPreferredSize()));

			// ---- label11 ----
			label11.setText("Final");
			panel12.add(label11);
			label11.setBounds(new Rectangle(new Point(8, 44),
					label11.getPreferredSize()));

			// ---- nvgAa60UFIni ----
			nvgAa60UFIni.setMaxLength(2);
			panel12.add(nvgAa60UFIni);
			nvgAa60UFIni.setBounds(40, 15, 45, 20);

			// ---- nvgAa60UFFin ----
			nvgAa60UFFin.setMaxLength(2);
			panel12.add(nvgAa60UFFin);
			nvgAa60UFFin.setBounds(40, 38, 45, 20);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel12.getComponentCount(); i++) {
					Rectangle bounds = panel12.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel12.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel12.setMinimumSize(preferredSize);
				panel12.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel12);
		panel12.setBounds(736, 0, 130, 64);

		// ======== pnlCriteriosSelecao ========
		{
			pnlCriteriosSelecao.setBorder(new TitledBorder(null,
					"Crit\u00e9rio de Sele\u00e7\u00e3o", TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma",
							Font.BOLD, 11)));
			pnlCriteriosSelecao.setLayout(null);

			// ---- pnlCriterioEnt ----
			pnlCriteriosSelecao.add(pnlCriterioEnt);
			pnlCriterioEnt.setBounds(5, 15, 425, 109);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlCriteriosSelecao.getComponentCount(); i++) {
					Rectangle bounds = pnlCriteriosSelecao.getComponent(i)
							.getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = pnlCriteriosSelecao.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlCriteriosSelecao.setMinimumSize(preferredSize);
				pnlCriteriosSelecao.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlCriteriosSelecao);
		// Sits right of the subject panel, from x 571 to 1006, and spans two filter rows (y 64 to
		// 193).
		pnlCriteriosSelecao.setBounds(571, 64, 435, 129);

		// ======== panel14 ========
		{
			panel14.setBorder(new TitledBorder(null, "Data de in\u00edcio",
					TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
							Font.BOLD, 11)));
			panel14.setLayout(null);

			// ---- label15 ----
			label15.setText("Inicial");
			panel14.add(label15);
			label15.setBounds(new Rectangle(new Point(7, 21),
					label15.getPreferredSize()));

			// ---- label16 ----
			label16.setText("Final");
			panel14.add(label16);
			label16.setBounds(new Rectangle(new Point(7, 44),
					label16.getPreferredSize()));
			panel14.add(txtDataIni);
			txtDataIni.setBounds(37, 15, 99, 21);
			panel14.add(txtDataFin);
			txtDataFin.setBounds(37, 38, 99, 21);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel14.getComponentCount(); i++) {
					Rectangle bounds = panel14.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel14.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel14.setMinimumSize(preferredSize);
				panel14.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel14);
		panel14.setBounds(0, 128, 141, 64);

		// ---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		// Every button in this file delegates to a private handler the same way, so the logic
		// stays in named methods below.
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(448, 133, 120, 27);

		// ======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Entidades",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
							Font.BOLD, 11)));
			panel2.setLayout(null);

			// ======== scrollPane1 ========
			{

				// ---- sprEntidades ----
				sprEntidades
						.addMouseListener(new MouseAdapter() {
							public void mouseClicked(MouseEvent e) {
								sprEntidadesMouseClicked(e);
							}
						});
				scrollPane1.setViewportView(sprEntidades);
			}
			panel2.add(scrollPane1);
			scrollPane1.setBounds(6, 15, 996, 240);

			// ---- label17 ----
			panel2.add(label17);
			label17.setBounds(new Rectangle(new Point(810, 1), label17
					.getPreferredSize()));

			// ---- label13 ----
			label13
					.setText("<html><b>Para acessar o acompanhamento d\u00ea duplo clique na entidade desejada</b></html>");
			label13.setHorizontalAlignment(SwingConstants.RIGHT);
			panel2.add(label13);
			// The negative y places this hint on the titled border line of panel2, above the
			// scroll pane that starts at y 15.
			label13.setBounds(588, -4, 407, 18);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		panel2.setBounds(0, 195, 1006, 260);

		// ======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Acompanhamento",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
							Font.BOLD, 11)));
			panel3.setLayout(null);

			// ---- nvgCa50CodAcomp ----
			nvgCa50CodAcomp.setMaxLength(5);
			panel3.add(nvgCa50CodAcomp);
			nvgCa50CodAcomp.setBounds(374, 29, 67, 20);

			// ---- lblCa50DescrAcomp ----
			lblCa50DescrAcomp.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblCa50DescrAcomp);
			lblCa50DescrAcomp.setBounds(442, 29, 260, 20);

			// ---- labelCa10user ----
			labelCa10user.setText("Usu\u00e1rio");
			panel3.add(labelCa10user);
			labelCa10user.setBounds(706, 14, 37, 14);

			// ---- nvgAa30userAcomp ----
			nvgAa30userAcomp.setMaxLength(10);
			panel3.add(nvgAa30userAcomp);
			nvgAa30userAcomp.setBounds(706, 29, 141, 20);

			// ---- label1 ----
			label1.setText("Data/Hora");
			panel3.add(label1);
			label1.setBounds(new Rectangle(new Point(855, 14), label1
					.getPreferredSize()));
			panel3.add(txtDataAcomp);
			txtDataAcomp.setBounds(855, 28, 99, 21);
			panel3.add(txtHoraAcomp);
			txtHoraAcomp.setBounds(956, 28, 43, 21);

			// ---- label18 ----
			label18.setText("Pr\u00f3x. Contato");
			panel3.add(label18);
			label18.setBounds(748, 50, 68, 14);
			panel3.add(txtDtProxContato);
			txtDtProxContato.setBounds(748, 64, 99, 21);

			// ---- label19 ----
			label19.setText("Encerramento");
			panel3.add(label19);
			label19.setBounds(900, 50, 68, 14);
			panel3.add(txtDtEncAcomp);
			txtDtEncAcomp.setBounds(900, 64, 99, 21);

			// ---- label20 ----
			label20.setText("Detalhamento");
			panel3.add(label20);
			label20.setBounds(5, 86, 71, 14);

			// ---- label22 ----
			label22.setText("Assunto");
			panel3.add(label22);
			label22.setBounds(374, 14, 42, 14);

			// ---- label23 ----
			label23.setText("Entidade");
			panel3.add(label23);
			label23.setBounds(5, 14, 42, 14);

			// ---- nvgAb80CodAcomp ----
			nvgAb80CodAcomp.setMaxLength(10);
			panel3.add(nvgAb80CodAcomp);
			nvgAb80CodAcomp.setBounds(5, 29, 99, 20);

			// ---- lblAa80naAcomp ----
			lblAa80naAcomp.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAa80naAcomp);
			lblAa80naAcomp.setBounds(105, 29, 260, 20);

			// ---- btnGravar ----
			btnGravar.setText("Gravar");
			btnGravar.setMnemonic('G');
			// Save button. Its handler validates, runs criarContato on a worker and resets the
			// entry on success.
			btnGravar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnGravarActionPerformed(e);
				}
			});
			panel3.add(btnGravar);
			btnGravar.setBounds(878, 159, 120, 27);

			// ======== scrollPane2 ========
			{

				// ---- txtDetalhamento ----
				scrollPane2.setViewportView(txtDetalhamento);
			}
			panel3.add(scrollPane2);
			scrollPane2.setBounds(5, 100, 994, 57);

			// ---- btnPedido ----
			btnPedido.setText("Fazer Pedido");
			btnPedido.setMnemonic('F');
			btnPedido.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnFazerPedidoActionPerformed(e);
				}
			});
			panel3.add(btnPedido);
			btnPedido.setBounds(6, 159, 120, 27);

			// ---- btnPainelPedido ----
			btnPainelPedido.setText("Painel de Pedido");
			btnPainelPedido.setMnemonic('P');
			btnPainelPedido.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnPainelPedidoActionPerformed(e);
				}
			});
			panel3.add(btnPainelPedido);
			btnPainelPedido.setBounds(133, 159, 120, 27);

			// ---- btnConsultaDet ----
			btnConsultaDet.setText("Consulta Detalhada");
			btnConsultaDet.setMnemonic('C');
			btnConsultaDet.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnConsultaDetActionPerformed(e);
				}
			});
			panel3.add(btnConsultaDet);
			btnConsultaDet.setBounds(261, 159, 120, 27);

			// ---- btnConsultaDoc ----
			btnConsultaDoc.setText("Consulta Documentos");
			btnConsultaDoc.setMnemonic('D');
			btnConsultaDoc.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnConsultaDocActionPerformed(e);
				}
			});
			panel3.add(btnConsultaDoc);
			btnConsultaDoc.setBounds(389, 159, 120, 27);

			// ---- btnConsultaAcompanhamento ----
			btnConsultaAcompanhamento.setText("Consulta Acomp.");
			btnConsultaAcompanhamento.setMnemonic('N');
			btnConsultaAcompanhamento.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnConsultaAcompanhamentoActionPerformed(e);
				}
			});
			panel3.add(btnConsultaAcompanhamento);
			btnConsultaAcompanhamento.setBounds(517, 159, 120, 27);

			// ---- label2 ----
			label2.setText("Contato");
			panel3.add(label2);
			label2
					.setBounds(new Rectangle(new Point(5, 50), label2
							.getPreferredSize()));

			// ---- txtContatoAcomp ----
			txtContatoAcomp.setMaxLength(30);
			panel3.add(txtContatoAcomp);
			txtContatoAcomp.setBounds(5, 64, 218, 21);

			// ---- btnContatos ----
			btnContatos.setText("Contatos");
			btnContatos.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnContatosActionPerformed(e);
				}
			});
			panel3.add(btnContatos);
			btnContatos.setBounds(225, 64, 90, 21);

			// ---- btnAtendimento ----
			btnAtendimento.setText("Atendimentos");
			btnAtendimento.setMnemonic('A');
			btnAtendimento.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnAtendimentoActionPerformed(e);
				}
			});
			panel3.add(btnAtendimento);
			btnAtendimento.setBounds(645, 159, 120, 27);

			// ---- label14 ----
			label14.setText("Resposta");
			panel3.add(label14);
			label14.setBounds(374, 50, 57, 14);

			// ---- nvgCa51Codigo ----
			nvgCa51Codigo.setMaxLength(5);
			// When focus leaves the response code, nvgCa51CodigoFocusLost may copy the response
			// description into the empty detail area.
			nvgCa51Codigo.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					nvgCa51CodigoFocusLost(e);
				}
			});
			panel3.add(nvgCa51Codigo);
			nvgCa51Codigo.setBounds(374, 65, 67, 20);

			// ---- lblCa51Descr ----
			lblCa51Descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblCa51Descr);
			lblCa51Descr.setBounds(442, 65, 260, 20);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel3.getComponentCount(); i++) {
					Rectangle bounds = panel3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel3.setMinimumSize(preferredSize);
				panel3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel3);
		panel3.setBounds(0, 455, 1006, 193);

		// ======== pnlControleCa2 ========
		{
			pnlControleCa2.setBorder(new TitledBorder(null, "Representante",
					TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
							Font.BOLD, 11)));
			pnlControleCa2.setLayout(null);

			// ---- label5 ----
			label5.setText("Inicial");
			pnlControleCa2.add(label5);
			label5.setBounds(new Rectangle(new Point(6, 21), label5
					.getPreferredSize()));

			// ---- nvgAb80RepIni ----
			nvgAb80RepIni.setMaxLength(10);
			pnlControleCa2.add(nvgAb80RepIni);
			nvgAb80RepIni.setBounds(37, 15, 99, nvgAb80RepIni
					.getPreferredSize().height);

			// ---- lblAb80repIni ----
			lblAb80repIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleCa2.add(lblAb80repIni);
			lblAb80repIni.setBounds(138, 15, 126, 20);

			// ---- label12 ----
			label12.setText("Final");
			pnlControleCa2.add(label12);
			label12.setBounds(new Rectangle(new Point(6, 44), label12
					.getPreferredSize()));

			// ---- nvgAb80RepFin ----
			nvgAb80RepFin.setMaxLength(10);
			pnlControleCa2.add(nvgAb80RepFin);
			nvgAb80RepFin.setBounds(37, 38, 99, nvgAb80RepFin
					.getPreferredSize().height);

			// ---- lblAb80repFin ----
			lblAb80repFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleCa2.add(lblAb80repFin);
			lblAb80repFin.setBounds(138, 38, 126, 20);

			// ---- btlAb80Rep ----
			pnlControleCa2.add(btlAb80Rep);
			btlAb80Rep.setBounds(268, 20, 32, 31);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlControleCa2.getComponentCount(); i++) {
					Rectangle bounds = pnlControleCa2.getComponent(i)
							.getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = pnlControleCa2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleCa2.setMinimumSize(preferredSize);
				pnlControleCa2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleCa2);
		pnlControleCa2.setBounds(0, 64, 307, 64);

		// ======== panel15 ========
		{
			panel15.setBorder(new TitledBorder(null, "Pr\u00f3ximo Contato",
					TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
							Font.BOLD, 11)));
			panel15.setLayout(null);

			// ---- label21 ----
			label21.setText("Inicial");
			panel15.add(label21);
			label21.setBounds(new Rectangle(new Point(7, 21), label21
					.getPreferredSize()));

			// ---- label24 ----
			label24.setText("Final");
			panel15.add(label24);
			label24.setBounds(new Rectangle(new Point(7, 44), label24
					.getPreferredSize()));
			panel15.add(txtDtProxContIni);
			txtDtProxContIni.setBounds(37, 15, 99, 21);
			panel15.add(txtDtProxContFin);
			txtDtProxContFin.setBounds(37, 38, 99, 21);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel15.getComponentCount(); i++) {
					Rectangle bounds = panel15.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel15.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel15.setMinimumSize(preferredSize);
				panel15.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel15);
		panel15.setBounds(140, 128, 141, 64);

		// ======== panel16 ========
		{
			panel16.setBorder(new TitledBorder(null,
					"Data da \u00daltima Venda", TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma",
							Font.BOLD, 11)));
			panel16.setLayout(null);

			// ---- label25 ----
			label25.setText("Inicial");
			panel16.add(label25);
			label25.setBounds(new Rectangle(new Point(7, 21), label25
					.getPreferredSize()));

			// ---- label26 ----
			label26.setText("Final");
			panel16.add(label26);
			label26.setBounds(new Rectangle(new Point(7, 44), label26
					.getPreferredSize()));
			panel16.add(txtDtVendaIni);
			txtDtVendaIni.setBounds(37, 15, 99, 21);
			panel16.add(txtDtVendaFin);
			txtDtVendaFin.setBounds(37, 38, 99, 21);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel16.getComponentCount(); i++) {
					Rectangle bounds = panel16.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel16.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel16.setMinimumSize(preferredSize);
				panel16.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel16);
		panel16.setBounds(865, 0, 141, 64);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// The same size pass for the content pane. Its widest and lowest children are panel2
			// and panel3 (right edge 1006, panel3 bottom 455+193=648), so the window content is
			// about 1006×648 plus insets.
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack uses the preferred size just computed, since the null layout gives no size of its
		// own.
		pack();
		setLocationRelativeTo(getOwner());

		// Makes the three subject radios mutually exclusive; rdoNContem was already marked
		// selected above.
		ButtonGroup group = new ButtonGroup();
		group.add(rdoContem);
		group.add(rdoNContem);
		group.add(rdoAmbos);

		// All four DAOs and the SAC business object come from the shared factories; ca60Dao and
		// sacBo are also exposed through getters at the end of the class.
		aa33Dao = RootDAO.factory.getAa33DAO();
		ab80Dao = RootDAO.factory.getAb80DAO();
		ab03Dao = RootDAO.factory.getAb03DAO();
		ca60Dao = RootDAO.factory.getCa60DAO();
		sacBo = ProcessoMultitec.factory.getSACBO();
		
		// Navigation for the entity range is limited to rows with ab80cli = 1 and ab80di IS NULL.
		// The clause from RootDAO.getWherePadrao for the current client/server id is appended,
		// joined with AND.
		controleAb80EntidadeIni = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer maxResults) {
				return ParametrosWhere.createWhere("ab80cli = 1 AND ab80di IS NULL" 
						+ RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer()));
			}
		};
		controleAb80EntidadeIni.adicionaComponente(
				nvgAb80CodigoIni, "ab80codigo");
		controleAb80EntidadeIni.adicionaComponente(
				lblAa80naIni, "aa80na");
		
		controleAb80EntidadeFin = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer maxResults) {
				return ParametrosWhere.createWhere("ab80cli = 1 AND ab80di IS NULL" 
						+ RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer()));
			}
		};
		controleAb80EntidadeFin.adicionaComponente(
				nvgAb80CodigoFin, "ab80codigo");
		controleAb80EntidadeFin.adicionaComponente(
				lblAa80naFin, "aa80na");

		// Each string has the form field;header and defines one column of the ButtonList lookup;
		// the two controls receive the range start and end.
		btlAb80Entidade.configurarButtonList(this, 
				"Entidades", new String[] { "ab80codigo;Código", "aa80na;Nome Abreviado" }, 
				controleAb80EntidadeIni, controleAb80EntidadeFin);
		
		
		// Region controls have no custom where clause and show aa64nome from Aa64.
		controleAa80RegiaoIni = new ControleDeNavegacao(Aa64.class);
		controleAa80RegiaoIni.adicionaComponente(
				nvgAa80RegiaoIni, "aa64nome");
		
		controleAa80RegiaoFin = new ControleDeNavegacao(Aa64.class);
		controleAa80RegiaoFin.adicionaComponente(
				nvgAa80RegiaoFin, "aa64nome");
		
		btlAa80Regiao.configurarButtonList(this, 
				"Região", new String[] { "aa64nome;Nome" }, 
				controleAa80RegiaoIni, controleAa80RegiaoFin);

		// Representative controls use the same pattern as the entity controls, but filter on
		// ab80rep = 1 instead of ab80cli = 1.
		controleAb80RepresentanteIni = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer maxResults) {
				return ParametrosWhere.createWhere("ab80rep = 1 AND ab80di IS NULL" 
						+ RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer()));
			}
		};
		controleAb80RepresentanteIni.adicionaComponente(
				nvgAb80RepIni, "ab80codigo");
		controleAb80RepresentanteIni.adicionaComponente(
				lblAb80repIni, "aa80na");
		
		controleAb80RepresentanteFin = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer maxResults) {
				return ParametrosWhere.createWhere("ab80rep = 1 AND ab80di IS NULL" 
						+ RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer()));
			}
		};
		controleAb80RepresentanteFin.adicionaComponente(
				nvgAb80RepFin, "ab80codigo");
		controleAb80RepresentanteFin.adicionaComponente(
				lblAb80repFin, "aa80na");

		btlAb80Rep.configurarButtonList(this, 
				"Representantes", new String[] { "ab80codigo;Código", "aa80na;Nome Abreviado" }, 
				controleAb80RepresentanteIni, controleAb80RepresentanteFin);

		
		// Municipality lookups join Aa60 on aa60id = aa601uf, so the query can reach the UF table
		// alongside Aa601.
		controleAa80MunicipioIni = new ControleDeNavegacao(Aa601.class, "INNER JOIN Aa60 ON aa60id = aa601uf");
		controleAa80MunicipioIni.adicionaComponente(
				nvgAa80MunicipioIni, "aa601nome");
		
		controleAa80MunicipioFin = new ControleDeNavegacao(Aa601.class, "INNER JOIN Aa60 ON aa60id = aa601uf");
		controleAa80MunicipioFin.adicionaComponente(
				nvgAa80MunicipioFin, "aa601nome");

		btlAa80Municipio.configurarButtonList(this, 
				"Municípios", new String[] { "aa601nome;Nome" }, 
				controleAa80MunicipioIni, controleAa80MunicipioFin);
		
		// This pair is linked here and again in windowLoad, where its start field is then cleared.
		ControleDeNavegacao.inicialFinal(controleAa80MunicipioIni, controleAa80MunicipioFin);
		
		controleAa60UFIni = new ControleDeNavegacao(Aa60.class);
		controleAa60UFIni.adicionaComponente(
				nvgAa60UFIni, "aa60uf");
		
		// This control is built on Aa60, like the start control, and the field shows aa60uf.
		controleAa60UFFin = new ControleDeNavegacao(Aa60.class);
		controleAa60UFFin.adicionaComponente(
				nvgAa60UFFin, "aa60uf");

		btlAa60UF.configurarButtonList(this, 
				"Estados", new String[] { "aa60uf;UF" }, 
				controleAa60UFIni, controleAa60UFFin);
	
		
		// Subject lookup is limited to rows whose ca50di is null. The same filter is repeated for
		// the entry subject further down.
		controleCa50Assunto = new ControleDeNavegacao(Ca50.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer maxResults) {
				return ParametrosWhere.createWhere("ca50di IS NULL ");
			}
		};
		controleCa50Assunto.adicionaComponente(
				nvgCa50Codigo, "ca50codigo");
		controleCa50Assunto.adicionaComponente(
				lblCa50Descr, "ca50descr");

		
		// Response lookup is limited to rows whose ca51di is null.
		controleCa51 = new ControleDeNavegacao(Ca51.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer maxResults) {
				return ParametrosWhere.createWhere("ca51di IS NULL ");
			}
		};
		controleCa51.adicionaComponente(
				nvgCa51Codigo, "ca51codigo");
		controleCa51.adicionaComponente(
				lblCa51Descr, "ca51descr");

		
		// The entry entity uses the same filter as the search entity range, so a typed code is
		// held to the same rows the search could return.
		controleAb80EntidadeAcomp = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer maxResults) {
				return ParametrosWhere.createWhere("ab80cli = 1 AND ab80di IS NULL" 
						+ RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer()));
			}
		};
		controleAb80EntidadeAcomp.adicionaComponente(
				nvgAb80CodAcomp, "ab80codigo");
		controleAb80EntidadeAcomp.adicionaComponente(
				lblAa80naAcomp, "aa80na");

		
		controleCa50AssuntoAcomp = new ControleDeNavegacao(Ca50.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer maxResults) {
				return ParametrosWhere.createWhere("ca50di IS NULL ");
			}
		};
		controleCa50AssuntoAcomp.adicionaComponente(
				nvgCa50CodAcomp, "ca50codigo");
		controleCa50AssuntoAcomp.adicionaComponente(
				lblCa50DescrAcomp, "ca50descr");

		
		controleAa30Usuario = new ControleDeNavegacao(Aa30.class);
		controleAa30Usuario.adicionaComponente(
				nvgAa30userAcomp, "aa30user");
		// Presets the author to the logged-in user's aa30id; limparTela leaves this control
		// untouched, so the author carries over between saves.
		controleAa30Usuario.setObjetoIdTextFieldNavegacao(getVariaveisDoSistema().getUsuarioLogado().getAa30id());

		// A row selection copies that row's entity into the entry panel. This is the link between
		// the search grid and the form Gravar reads.
		sprEntidades.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				// Skips intermediate events while a selection is still changing, so the entity is
				// loaded once per final selection.
				if (e.getValueIsAdjusting()) {
					return;
				}
				// A negative index means nothing is selected, for example after a row was removed
				// or the spread was cleared.
				if (sprEntidades.getSelectedRow() < 0) { 
					return; }

				try {
					// Reads the Ab80 object stored in the Instancia column by btnMostrar, rather
					// than looking it up again from the code column.
					Ab80 entidade = (Ab80)sprEntidades.getValueAt(sprEntidades.getSelectedRow(), "Instancia");
					if (entidade != null) {
						controleAb80EntidadeAcomp.setObjetoIdTextFieldNavegacao(entidade.getAb80id());
					}
				} catch (Exception ex) {
					TelaErro.trataErro(ex, "Erro ao exibir entidade.");
				}

			}
		});

		// Column names are the keys used by controleAb80EntidadeSpr.adicionaComponente and by
		// getValueAt("Instancia"). Renaming one here requires the same change in those calls.
		sprEntidades.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Entidade").setEditavel(false).setLarguraTexto(12));
		sprEntidades.adicionaColuna(new ColunaString(20).setNome("Nome Abreviado").setEditavel(false).setLarguraTexto(33));
		sprEntidades.adicionaColuna(new ColunaString(18).setNome("CNPJ").setEditavel(false).setLarguraTexto(22));
		sprEntidades.adicionaColuna(new ColunaString(12).setNome("Telefone").setEditavel(false).setLarguraTexto(15));
		sprEntidades.adicionaColuna(new ColunaString(60).setNome("Endereço").setEditavel(false).setLarguraTexto(33));
		sprEntidades.adicionaColuna(new ColunaString().setNome("Nº").setEditavel(false).setLarguraTexto(6));
		sprEntidades.adicionaColuna(new ColunaString(30).setNome("Bairro").setEditavel(false).setLarguraTexto(28));
		sprEntidades.adicionaColuna(new ColunaString().setNome("Município").setEditavel(false).setLarguraTexto(22));  
		sprEntidades.adicionaColuna(new ColunaString(2).setNome("UF").setEditavel(false).setLarguraTexto(3));  
		// The id column is hidden; the entity object itself travels in the Instancia column.
		sprEntidades.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false));
		sprEntidades.adicionaColuna(new ColunaInstancia().setNome("Instancia"));				
		// Users cannot add or delete rows; rows change only through addRow in btnMostrar and
		// removeRow in removerEntidadeSpread.
		sprEntidades.setPermiteInclusao(false);
		sprEntidades.setPermiteExclusao(false);
		// Single selection keeps getSelectedRow unambiguous for the listener and the double-click
		// handler.
		sprEntidades.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		// Called after every column has been added, so the configured spread contains all of them.
		sprEntidades.configuraSpread();

		controleAb80EntidadeSpr = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer maxResults) {
				return ParametrosWhere.createWhere("ab80cli = 1 AND ab80di IS NULL" 
						+ RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer()));
			}
		};
		controleAb80EntidadeSpr.adicionaComponente(
				sprEntidades, "ab80codigo", "Entidade", true);
		controleAb80EntidadeSpr.adicionaComponente(
				sprEntidades, "aa80na", "Nome Abreviado");
		controleAb80EntidadeSpr.adicionaComponente(
				sprEntidades, "aa80ni", "CNPJ");
		// Telefone is filled from an expression: aa80ddd and aa80fone joined with a space.
		controleAb80EntidadeSpr.adicionaComponente(
				sprEntidades, "CONCAT(aa80ddd, ' ', aa80fone)", "Telefone");
		controleAb80EntidadeSpr.adicionaComponente(
				sprEntidades, "aa80endereco", "Endereço");
		controleAb80EntidadeSpr.adicionaComponente(
				sprEntidades, "aa80numero", "Nº");
		controleAb80EntidadeSpr.adicionaComponente(
				sprEntidades, "aa80bairro", "Bairro");
		// The Município and UF columns are filled from fields outside Ab80 (aa601nome and aa60uf);
		// this control's where clause adds no join for them.
		controleAb80EntidadeSpr.adicionaComponente(
				sprEntidades, "aa601nome", "Município");
		controleAb80EntidadeSpr.adicionaComponente(
				sprEntidades, "aa60uf", "UF");
		
		txtDataIni.setPattern(0);
		txtDataIni.setExibeDefault(true);
		txtDataFin.setPattern(0);
		txtDataFin.setExibeDefault(true);
		txtDataAcomp.setPattern(0);
		txtDataAcomp.setExibeDefault(true);

		// Caps the hour part of the time field at 23.
		txtHoraAcomp.setMaxHoraValor(23);		
		txtHoraAcomp.setExibeDefault(true);

		txtDtEncAcomp.setPattern(0);
		// Encerramento starts at today; limparTela sets it to today again after each save.
		txtDtEncAcomp.setValor(new Date());

		txtDtProxContIni.setPattern(0);
		// The start fields for next contact and last sale turn off setExibeDefault, while their
		// end fields turn it on.
		txtDtProxContIni.setExibeDefault(false);
		txtDtProxContFin.setPattern(0);
		txtDtProxContFin.setExibeDefault(true);

		txtDtVendaIni.setPattern(0);
		txtDtVendaIni.setExibeDefault(false);
		txtDtVendaFin.setPattern(0);
		txtDtVendaFin.setExibeDefault(true);
		
		// The entity start code gets focus first, matching the head of the focus order below.
		super.setComponenteFocoInicial(nvgAb80CodigoIni);
		
		// Tab order runs from the filters, to Mostrar and the grid, then to the entry fields and
		// finally the action buttons. rdoAmbos is not in this list.
		super.setFocusOrder(
				nvgAb80CodigoIni, nvgAb80CodigoFin, btlAb80Entidade,
				nvgAa80RegiaoIni, nvgAa80RegiaoFin, btlAa80Regiao,  
				nvgAa80MunicipioIni, nvgAa80MunicipioFin, btlAa80Municipio, 
				nvgAa60UFIni, nvgAa60UFFin, btlAa60UF,   
				txtDataIni, txtDataFin,   
				nvgAb80RepIni, nvgAb80RepFin, btlAb80Rep, 
				rdoContem, rdoNContem, nvgCa50Codigo,  
				btnMostrar, sprEntidades, 
				nvgAb80CodAcomp, nvgCa50CodAcomp, nvgAa30userAcomp,
				txtDataAcomp, txtHoraAcomp, txtContatoAcomp,
				nvgCa51Codigo, txtDtProxContato, txtDtEncAcomp,
				txtDetalhamento, btnGravar, btnPedido, btnPainelPedido, btnConsultaDet, btnConsultaDoc, 
				btnConsultaAcompanhamento, btnAtendimento, btnGravar);
	}

	/**
	 * Fills the default filter values and loads the criteria panel. Any failure is reported
	 * through TelaErro, and the remaining defaults of this method are then skipped.
	 */
	@Override
	protected void windowLoad() {
		try {
			
			// The entity range pair is linked, but unlike the four pairs below, its start field is
			// not set to null afterwards.
			ControleDeNavegacao.inicialFinal(controleAb80EntidadeIni, controleAb80EntidadeFin);
			
			ControleDeNavegacao.inicialFinal(controleAa80RegiaoIni, controleAa80RegiaoFin);
			// Clearing the start field after linking leaves the region range open at its lower
			// end.
			controleAa80RegiaoIni.setObjetoIdTextFieldNavegacao(null);

			ControleDeNavegacao.inicialFinal(controleAa80MunicipioIni, controleAa80MunicipioFin);
			controleAa80MunicipioIni.setObjetoIdTextFieldNavegacao(null);

			ControleDeNavegacao.inicialFinal(controleAa60UFIni, controleAa60UFFin);
			controleAa60UFIni.setObjetoIdTextFieldNavegacao(null);

			
			ControleDeNavegacao.inicialFinal(controleAb80RepresentanteIni, controleAb80RepresentanteFin);
			controleAb80RepresentanteIni.setObjetoIdTextFieldNavegacao(null);
			
			// Builds the default start-date range for the current year. Example: on any day of a
			// year Y, the call set(Y, 0, 1) gives 1 January Y, and the field is set to that.
			Calendar cal = new GregorianCalendar();
			cal.add(Calendar.YEAR, 0);
			cal.set(cal.get(Calendar.YEAR), 0, 1);
			txtDataIni.setValor(cal.getTime());
			// The month is set before the day: 1 January becomes 1 December, and getActualMaximum
			// then gives 31, so the end date is 31 December of the same year. The hour fields keep
			// the current time.
			cal.set(Calendar.MONTH, 11);
			cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
			txtDataFin.setValor(cal.getTime());
			
			// The criteria panel is configured with ab03Dao.findToEntidade() and a true flag. Its
			// where clause later feeds findEntidadesId through getSqlWhereEntidade.
			pnlCriterioEnt.configurarPainel(ab03Dao.findToEntidade(), true);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar entidades.");			
		}
	}

	/**
	 * Validates the subject on the event thread, clears the grid, then fills it on a
	 * MultitecSwingThread. The worker first collects entity ids from all the range filters, then
	 * narrows them by the subject radio, then loads each Ab80 into a row.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			
			// A subject is required even with Ambos selected, because it is copied into the entry
			// subject at the end of the search.
			if (controleCa50Assunto.getObjeto() == null) { 
				Mensagem.exibirMensagem("Necessário informar o assunto.", TipoMensagem.WARNING);
				nvgCa50Codigo.requestFocus();
				return;
			}
			
			// A code shorter than five characters counts as a group and is rejected. For example,
			// "123" stops here and "12345" passes.
			if (((Ca50) controleCa50Assunto.getObjeto()).getCa50codigo().length() < 5) {
				Mensagem.exibirMensagem("Assunto não pode ser grupo.", TipoMensagem.WARNING);
				nvgCa50Codigo.requestFocus();
				return;
			}
			
			// The grid is cleared before the worker starts, so a cancelled or empty search leaves
			// it empty instead of showing old rows.
			sprEntidades.apagarSpread();
			
			new MultitecSwingThread("Aguarde... ", true) {
				@SuppressWarnings("unchecked")
				@Override
				public boolean execucao() throws Exception,
						ThreadCanceladaException {
										
					// Each ButtonList turns its start/end pair into a where clause. The entity
					// range is built against ab80entidade.ab80codigo with ab80entidade.ab80id, and
					// the remaining ranges use the defaults of getWhereInicialFinal.
					List listaEntidades = ab80Dao.findEntidadesId(
							btlAb80Entidade.getWhereInicialFinal("ab80entidade.ab80codigo", "ab80entidade.ab80id"), 
							btlAa80Regiao.getWhereInicialFinal(), 
							btlAa80Municipio.getWhereInicialFinal(), 
							btlAa60UF.getWhereInicialFinal(), 
							btlAb80Rep.getWhereInicialFinal("rep0.ab80codigo", "ab80entidade.ab80crep0"),
							btlAb80Rep.getWhereInicialFinal("rep1.ab80codigo", "ab80entidade.ab80crep1"),
							btlAb80Rep.getWhereInicialFinal("rep2.ab80codigo", "ab80entidade.ab80crep2"),
							btlAb80Rep.getWhereInicialFinal("rep3.ab80codigo", "ab80entidade.ab80crep3"),
							btlAb80Rep.getWhereInicialFinal("rep4.ab80codigo", "ab80entidade.ab80crep4"),
							txtDtVendaIni.getValorDate(), txtDtVendaFin.getValorDate(),
							pnlCriterioEnt.getSqlWhereEntidade("AND", "ab80entidade"));

					// A null or empty result shows a message and returns false from the worker,
					// before the subject filter and before the entry subject is copied.
					if (listaEntidades == null || listaEntidades.size() == 0) {
						Mensagem.exibirMensagem("Nenhuma entidade encontrada com os filtros informados.");
						return false;
					}
					Ca50 assunto = (Ca50)controleCa50Assunto.getObjeto();
					
					List<Long> colecao = new ArrayList<Long>();  
					
					// With Contém or Não contém selected, ca60Dao narrows the list using the
					// subject id, the start-date range and a next-contact clause built by sacBo on
					// ca601dtprox. The last argument is 0 for Contém and 1 for Não contém.
					if (!rdoAmbos.isSelected()) {						
						colecao = ca60Dao.findContemORNaoContemAssuntosByEntidade(listaEntidades, assunto.getCa50id(), 
								txtDataIni.getValorDate(), txtDataFin.getValorDate(), sacBo.getWhereDataProxContato("ca601dtprox", 
								txtDtProxContIni.getValorDate(), txtDtProxContFin.getValorDate()), rdoContem.isSelected() ? 0 : 1);
					} else 
						colecao = listaEntidades;
					
					if (colecao != null && colecao.size() > 0) {
						int i = 0;
						// Each id costs one ab80Dao.get call. The loop variable shadows the ab80id
						// field inside this loop.
						for (Long ab80id : colecao) {
							// Cancel is checked once per entity, so a long list can be stopped
							// between rows; the exception ends the worker.
							if (super.isCancelado()) { 
								throw new ThreadCanceladaException(); 
							}
							
							Ab80 entidade = ab80Dao.get(ab80id);
							sprEntidades.addRow();
							
							// i follows the row just added by addRow, so the display columns and
							// the Instancia object land on the same row.
							controleAb80EntidadeSpr.setObjetoIdSpread(entidade.getAb80id() == null ? null : entidade.getAb80id(), i); 
							sprEntidades.setValueAt(entidade, i, "Instancia");
							i++;
						}
					} else {
						// Reached when the subject filter leaves no ids; the grid stays empty.
						Mensagem.exibirMensagem("Nenhuma entidade encontrada que contém o assunto "+assunto.getCa50descr()+"."); 
					}
					
					// Copies the search subject into the entry subject, so a new entry starts with
					// the subject that was searched.
					Ca50 assuntoSelecionado = (Ca50) controleCa50Assunto.getObjeto();
					controleCa50AssuntoAcomp.setObjetoIdTextFieldNavegacao(assuntoSelecionado.getCa50id());

					return true;
				}					
			}.iniciaExecucao();
			
			
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir entidades.");
		}
	}

	/**
	 * Checks, in order, the main subject, the entry entity and the optional response on the event
	 * thread. It then saves on a worker, and on success reports it, drops the saved entity from
	 * the grid and resets the per-entry fields.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			if (controleCa50Assunto.getObjeto() == null) { 
				Mensagem.exibirMensagem("Necessário informar o assunto principal.", TipoMensagem.WARNING);
				nvgCa50Codigo.requestFocus();
				return;
			}
			
			// Same five-character rule as in btnMostrar, applied to the search subject that is
			// passed as the main subject.
			if (((Ca50) controleCa50Assunto.getObjeto()).getCa50codigo().length() < 5) {
				Mensagem.exibirMensagem("Assunto principal não pode ser grupo.", TipoMensagem.WARNING);
				nvgCa50Codigo.requestFocus();
				return;
			}

			// The entry entity is required. removerEntidadeSpread depends on this check, because
			// it reads the entity's id without a null test.
			if (controleAb80EntidadeAcomp.getObjeto() == null) { 
				Mensagem.exibirMensagem("Necessário informar a entidade do acompanhamento.", TipoMensagem.WARNING);
				nvgAb80CodAcomp.requestFocus();
				return;
			}

			// The response is optional; only when one is chosen does its code need five or more
			// characters.
			if (controleCa51.getObjeto() != null) {
				if (((Ca51) controleCa51.getObjeto()).getCa51codigo().length() < 5) {
					Mensagem.exibirMensagem("Resposta não pode ser grupo.", TipoMensagem.WARNING);
					nvgCa51Codigo.requestFocus();
					return;
				}
			}

			MultitecSwingThread tarefa = new MultitecSwingThread("Aguarde... Gravando Acompanhamento.", true) {

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					
					// A new Ca601BO is taken for each save and given this worker's control thread
					// before criarContato runs.
					Ca601BO ca601Bo = ProcessoMultitec.factory.getCA601BO();
					ca601Bo.setControleThread(getControleThread());
					// Passes the entry entity, the search subject and the entry subject, the
					// author, date, time, contact text, response, detail, next-contact date and
					// closing date, in that order.
					ca601Bo.criarContato(	(Ab80)controleAb80EntidadeAcomp.getObjeto(), 
							(Ca50) controleCa50Assunto.getObjeto(), (Ca50)controleCa50AssuntoAcomp.getObjeto(), 
							(Aa30)controleAa30Usuario.getObjeto(), txtDataAcomp.getValorDate(), 
							txtHoraAcomp.getValorTime(), txtContatoAcomp.getValorString(), 
							(Ca51) controleCa51.getObjeto(), txtDetalhamento.getValorString(), 
							txtDtProxContato.getValorDate(), txtDtEncAcomp.getValorDate());

					return true;
				}					
			};
				
			// The follow-up steps run only when iniciaExecucao returns true for the completed
			// save.
			if (tarefa.iniciaExecucao()) {
				Mensagem.exibirMensagem("Acompanhamento gravado com sucesso!");
				if (sprEntidades.getRowCount() > 0) {
					// Must run before limparTela, which sets the entry entity to null;
					// removerEntidadeSpread needs that entity to find the row to drop.
					removerEntidadeSpread();
				}
				limparTela();
				// Focus returns to the entity code, ready for the next entity in the list.
				nvgAb80CodAcomp.requestFocus();
			}
				
				
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gravar acompanhamento.");
		}
	}

	/**
	 * Pre-fills the detail text from the chosen response's description.
	 */
	private void nvgCa51CodigoFocusLost(FocusEvent e) {
		Ca51 ca51 = (Ca51)controleCa51.getObjeto();
		
		// Fills the detail only while it is empty and a response is set, so text the user typed is
		// never replaced.
		if (txtDetalhamento.getValorString() == null && ca51 != null) {
			txtDetalhamento.setValor(ca51.getCa51descr());
		}
		
	}

	/**
	 * A double click opens the existing follow-up of the selected entity. The row is taken from
	 * the current selection, which the first click of the double click has already set.
	 */
	private void sprEntidadesMouseClicked(MouseEvent e) {
		if (e.getClickCount() != 2) { return; }
		
		try {
			Ab80 entidade = (Ab80)sprEntidades.getValueAt(sprEntidades.getSelectedRow(), "Instancia");
			// findUniqueEntidade returns a single Ca60 for the entity; when it returns null, no
			// screen opens and a message is shown.
			Ca60 ca60 = ca60Dao.findUniqueEntidade(entidade.getAb80id());
			
			if (ca60 != null) {
				new SAC5010(this, ca60).setVisible(true);
			} else {
				Mensagem.exibirMensagem("A entidade selecionada não contém acompanhamentos.");
			}
		
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar tarefa - SAC5010");
		}
	}

	/**
	 * Opens the contact picker for the entry entity and copies the returned name and
	 * classification into the contact field.
	 */
	private void btnContatosActionPerformed(ActionEvent e) {
		try {
			// Without an entry entity the button does nothing and shows no message.
			if (controleAb80EntidadeAcomp.getObjeto() == null) { return; }
			SCV3001P6 form = new SCV3001P6(this, ((Ab80)controleAb80EntidadeAcomp.getObjeto()));
			// nome and classificacao are read right after setVisible returns, so they hold what
			// the dialog set by then. For example, nome N with classificacao C gives "N - C".
			form.setVisible(true);
			// Fills the contact field when the contact dialog returned a name or a classification.
			// If only one of them was set, only that one is written.
			if (form.nome != null || form.classificacao != null) {
				txtContatoAcomp.setValor(form.nome == null ? form.classificacao
						: form.classificacao == null ? form.nome
						: form.nome + " - " + form.classificacao);
			}
			// The form is disposed only after both of its fields have been read.
			form.dispose();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao consultar contatos.");
		}
	}

	/**
	 * Opens the order screen for the entry entity, after checking that the logged user may see it.
	 */
	private void btnFazerPedidoActionPerformed(ActionEvent e) {
		try {
			// Access is checked by the full class name of the target screen and the logged user's
			// aa30id. The buttons below follow the same pattern.
			if (!aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.scv.SCV3001", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
				Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SCV3001.");
				return;
			}

			// May be null when no entry entity is set; the object is passed on to SCV3001 as it
			// is.
			Ab80 entidade = (Ab80)controleAb80EntidadeAcomp.getObjeto();

			new SCV3001(this, true, true, true, entidade).setVisible(true);

		} catch (DialogNotValidException ex) { 
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir tela de pedidos - SCV3001.");
		}

	}

	private void btnPainelPedidoActionPerformed(ActionEvent e) {
		try {
			if (!aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.scv.SCV3006", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
				Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SCV3006.");
				return;
			}

			// Passes the entity id, or null when no entry entity is set. Unlike the order button,
			// this one sends the id rather than the Ab80 object.
			Long ab80id = controleAb80EntidadeAcomp.getObjeto() != null ? ((Ab80)controleAb80EntidadeAcomp.getObjeto()).getValorId() : null;

			new SCV3006(this, ab80id).setVisible(true);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir o painel de pedidos - SCV3006.");
		}

	}

	private void btnConsultaDetActionPerformed(ActionEvent e) {
		try {

			if (!aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.scf.SCF0801", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
				Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SCF0801.");
				return;
			}

			// Same id-or-null rule as the order panel.
			Long ab80id = controleAb80EntidadeAcomp.getObjeto() != null ? ((Ab80)controleAb80EntidadeAcomp.getObjeto()).getValorId() : null;

			new SCF0801(this, ab80id).setVisible(true);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir tela de consultas - SCF0801.");
		}

	}

	private void btnConsultaDocActionPerformed(ActionEvent e) {
		try {
			if (!aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.scv.SCV3007", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
				Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SCV3007.");
				return;
			}

			// Same id-or-null rule as the order panel.
			Long ab80id = controleAb80EntidadeAcomp.getObjeto() != null ? ((Ab80)controleAb80EntidadeAcomp.getObjeto()).getValorId() : null;

			new SCV3007(this, ab80id).setVisible(true);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir tela de consulta de documentos - SCV3007.");
		}

	}

	private void btnConsultaAcompanhamentoActionPerformed(ActionEvent e) {
		try {
			if (!aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.sac.SAC5020", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
				Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SAC5020.");
				return;
			}

			Long ab80id = controleAb80EntidadeAcomp.getObjeto() != null ? ((Ab80)controleAb80EntidadeAcomp.getObjeto()).getValorId() : null;
			// Both the entity id and the entry subject id are passed; either one is null when its
			// control is empty.
			Long ca50id = controleCa50AssuntoAcomp.getObjeto() != null ? ((Ca50)controleCa50AssuntoAcomp.getObjeto()).getValorId() : null;

			new SAC5020(this, ab80id, ca50id).setVisible(true);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir a tela de consulta - SAC5020.");
		}

	}

	private void btnAtendimentoActionPerformed(ActionEvent e) {
		try {
			if (!aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.sac.SAC1001", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
				Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SAC1001.");
				return;
			}

			// Opens SAC1001 with a null second argument, independent of the entity or subject on
			// this screen.
			new SAC1001(this, null).setVisible(true);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao consultar atendimentos.");
		}
	}

	/**
	 * Resets only the per-entry fields. The search subject, entry subject, author and response
	 * stay as they are, so consecutive entries reuse them. The date and time fields are set to now
	 * and the closing date to today.
	 */
	public void limparTela() {
		controleAb80EntidadeAcomp.setObjetoIdTextFieldNavegacao(null);
		txtDataAcomp.setValor(new Date());
		txtHoraAcomp.setValor(new Date());
		txtContatoAcomp.setValor(null);
		txtDtProxContato.setValor(null);
		txtDtEncAcomp.setValor(new Date());
		txtDetalhamento.setValor(null);
	}

	/**
	 * Removes the grid rows whose Instancia entity has the same id as the entry entity. It expects
	 * controleAb80EntidadeAcomp to hold an entity, which btnGravar checks before saving.
	 */
	public void removerEntidadeSpread() {
		if (sprEntidades.getRowCount() > 0) {
			Ab80 ab80sel = (Ab80)controleAb80EntidadeAcomp.getObjeto();
			for (int i = 0; i < sprEntidades.getRowCount(); i++) {
				Ab80 ab80 = (Ab80)sprEntidades.getValueAt(i, "Instancia");
				// Ids are compared with equals on the selected entity's id, so that entity must
				// have a non-null id.
				if (ab80sel.getAb80id().equals(ab80.getAb80id())) {
					sprEntidades.removeRow(i);
				}
			}
		}
	}
	
	/**
	 * Plain accessors follow, one per component, control or DAO, each returning the field as built
	 * in initComponents.
	 */
	public Panel getPnlControleCa01() {
		return pnlControleCa01;
	}



	public Label getLabel3() {
		return label3;
	}



	public TextFieldNavegacao getNvgAb80CodigoIni() {
		return nvgAb80CodigoIni;
	}



	public Label getLblAa80naIni() {
		return lblAa80naIni;
	}



	public Label getLabel4() {
		return label4;
	}



	public TextFieldNavegacao getNvgAb80CodigoFin() {
		return nvgAb80CodigoFin;
	}



	public Label getLblAa80naFin() {
		return lblAa80naFin;
	}



	public ButtonList getBtlAb80Entidade() {
		return btlAb80Entidade;
	}



	public Panel getPanel1() {
		return panel1;
	}



	public RadioButton getRdoAmbos() {
		return rdoAmbos;
	}



	public Label getLabel13() {
		return label13;
	}



	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}



	public Button getBtnConsultaDoc() {
		return btnConsultaDoc;
	}



	public Button getBtnConsultaAcompanhamento() {
		return btnConsultaAcompanhamento;
	}



	public Label getLabel2() {
		return label2;
	}



	public Button getBtnContatos() {
		return btnContatos;
	}



	public Button getBtnAtendimento() {
		return btnAtendimento;
	}



	public Label getLabel14() {
		return label14;
	}



	public TextFieldNavegacao getNvgCa51Codigo() {
		return nvgCa51Codigo;
	}



	public Label getLblCa51Descr() {
		return lblCa51Descr;
	}



	public Panel getPanel15() {
		return panel15;
	}



	public Label getLabel21() {
		return label21;
	}



	public Label getLabel24() {
		return label24;
	}



	public TextFieldData getTxtDtProxContIni() {
		return txtDtProxContIni;
	}



	public TextFieldData getTxtDtProxContFin() {
		return txtDtProxContFin;
	}



	public Panel getPanel16() {
		return panel16;
	}



	public Label getLabel25() {
		return label25;
	}



	public Label getLabel26() {
		return label26;
	}



	public TextFieldData getTxtDtVendaIni() {
		return txtDtVendaIni;
	}



	public TextFieldData getTxtDtVendaFin() {
		return txtDtVendaFin;
	}



	public ControleDeNavegacao getControleCa51() {
		return controleCa51;
	}



	/**
	 * Returns the same Ca60DAO instance the search and double-click handlers use.
	 */
	public Ca60DAO getCa60Dao() {
		return ca60Dao;
	}



	public SACBO getSacBo() {
		return sacBo;
	}



	public TextFieldNavegacao getNvgCa50Codigo() {
		return nvgCa50Codigo;
	}



	public Label getLblCa50Descr() {
		return lblCa50Descr;
	}



	public RadioButton getRdoContem() {
		return rdoContem;
	}



	public RadioButton getRdoNContem() {
		return rdoNContem;
	}



	public Panel getPanel10() {
		return panel10;
	}



	public ButtonList getBtlAa80Regiao() {
		return btlAa80Regiao;
	}



	public Label getLabel6() {
		return label6;
	}



	public Label getLabel7() {
		return label7;
	}



	public TextFieldNavegacao getNvgAa80RegiaoIni() {
		return nvgAa80RegiaoIni;
	}



	public TextFieldNavegacao getNvgAa80RegiaoFin() {
		return nvgAa80RegiaoFin;
	}



	public Panel getPanel11() {
		return panel11;
	}



	public ButtonList getBtlAa80Municipio() {
		return btlAa80Municipio;
	}



	public Label getLabel8() {
		return label8;
	}



	public Label getLabel9() {
		return label9;
	}



	public TextFieldNavegacao getNvgAa80MunicipioFin() {
		return nvgAa80MunicipioFin;
	}



	public TextFieldNavegacao getNvgAa80MunicipioIni() {
		return nvgAa80MunicipioIni;
	}



	public Panel getPanel12() {
		return panel12;
	}



	public ButtonList getBtlAa60UF() {
		return btlAa60UF;
	}



	public Label getLabel10() {
		return label10;
	}



	public Label getLabel11() {
		return label11;
	}



	public TextFieldNavegacao getNvgAa60UFIni() {
		return nvgAa60UFIni;
	}



	public TextFieldNavegacao getNvgAa60UFFin() {
		return nvgAa60UFFin;
	}



	public Panel getPnlCriteriosSelecao() {
		return pnlCriteriosSelecao;
	}



	public ControleDeNavegacao getControleAa60UFIni() {
		return controleAa60UFIni;
	}



	public ControleDeNavegacao getControleAa60UFFin() {
		return controleAa60UFFin;
	}



	/**
	 * Returns the control that fills the spread columns from an entity id.
	 */
	public ControleDeNavegacao getControleAb80EntidadeSpr() {
		return controleAb80EntidadeSpr;
	}



	public PanelCriterio getPnlCriterioEnt() {
		return pnlCriterioEnt;
	}



	public Panel getPanel14() {
		return panel14;
	}



	public Label getLabel15() {
		return label15;
	}



	public Label getLabel16() {
		return label16;
	}



	public TextFieldData getTxtDataIni() {
		return txtDataIni;
	}



	public TextFieldData getTxtDataFin() {
		return txtDataFin;
	}



	public Button getBtnMostrar() {
		return btnMostrar;
	}



	public Button getBtnPedido() {
		return btnPedido;
	}



	public Button getBtnPainelPedido() {
		return btnPainelPedido;
	}



	public Button getBtnConsultaDet() {
		return btnConsultaDet;
	}



	public Panel getPanel2() {
		return panel2;
	}



	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}



	public Spread getSprEntidades() {
		return sprEntidades;
	}



	public Label getLabel17() {
		return label17;
	}



	public Panel getPanel3() {
		return panel3;
	}



	public TextFieldNavegacao getNvgCa50CodAcomp() {
		return nvgCa50CodAcomp;
	}



	public Label getLblCa50DescrAcomp() {
		return lblCa50DescrAcomp;
	}



	public Label getLabelCa10user() {
		return labelCa10user;
	}



	public TextFieldNavegacao getNvgAa30userAcomp() {
		return nvgAa30userAcomp;
	}



	public Label getLabel1() {
		return label1;
	}



	public TextFieldData getTxtDataAcomp() {
		return txtDataAcomp;
	}



	public TextFieldHora getTxtHoraAcomp() {
		return txtHoraAcomp;
	}



	public TextFieldString getTxtContatoAcomp() {
		return txtContatoAcomp;
	}



	public Label getLabel18() {
		return label18;
	}



	public TextFieldData getTxtDtProxContato() {
		return txtDtProxContato;
	}



	public Label getLabel19() {
		return label19;
	}



	public TextFieldData getTxtDtEncAcomp() {
		return txtDtEncAcomp;
	}



	public Label getLabel20() {
		return label20;
	}



	public TextArea getTxtDetalhamento() {
		return txtDetalhamento;
	}



	public Label getLabel22() {
		return label22;
	}



	public Label getLabel23() {
		return label23;
	}



	public TextFieldNavegacao getNvgAb80CodAcomp() {
		return nvgAb80CodAcomp;
	}



	public Label getLblAa80naAcomp() {
		return lblAa80naAcomp;
	}



	public Button getBtnGravar() {
		return btnGravar;
	}



	public Panel getPnlControleCa2() {
		return pnlControleCa2;
	}



	public Label getLabel5() {
		return label5;
	}



	public TextFieldNavegacao getNvgAb80RepIni() {
		return nvgAb80RepIni;
	}



	public Label getLblAb80repIni() {
		return lblAb80repIni;
	}



	public Label getLabel12() {
		return label12;
	}



	public TextFieldNavegacao getNvgAb80RepFin() {
		return nvgAb80RepFin;
	}



	public Label getLblAb80repFin() {
		return lblAb80repFin;
	}



	public ButtonList getBtlAb80Rep() {
		return btlAb80Rep;
	}



	public ControleDeNavegacao getControleAb80EntidadeIni() {
		return controleAb80EntidadeIni;
	}



	public ControleDeNavegacao getControleAb80EntidadeFin() {
		return controleAb80EntidadeFin;
	}



	public ControleDeNavegacao getControleAb80RepresentanteIni() {
		return controleAb80RepresentanteIni;
	}



	public ControleDeNavegacao getControleAb80RepresentanteFin() {
		return controleAb80RepresentanteFin;
	}



	public ControleDeNavegacao getControleAa80RegiaoIni() {
		return controleAa80RegiaoIni;
	}



	public ControleDeNavegacao getControleAa80RegiaoFin() {
		return controleAa80RegiaoFin;
	}



	public ControleDeNavegacao getControleAa80MunicipioIni() {
		return controleAa80MunicipioIni;
	}



	public ControleDeNavegacao getControleAa80MunicipioFin() {
		return controleAa80MunicipioFin;
	}



	/**
	 * Despite the Aa601 in its name, this returns the UF start control built on Aa60; the next
	 * getter returns the matching end control.
	 */
	public ControleDeNavegacao getControleAa601UFIni() {
		return controleAa60UFIni;
	}



	public ControleDeNavegacao getControleAa601UFFin() {
		return controleAa60UFFin;
	}



	/**
	 * Returns the search subject control, which both Mostrar and Gravar validate.
	 */
	public ControleDeNavegacao getControleCa50Assunto() {
		return controleCa50Assunto;
	}



	public ControleDeNavegacao getControleAb80EntidadeAcomp() {
		return controleAb80EntidadeAcomp;
	}



	public ControleDeNavegacao getControleCa50AssuntoAcomp() {
		return controleCa50AssuntoAcomp;
	}



	/**
	 * Returns the author control, preset to the logged user in initComponents.
	 */
	public ControleDeNavegacao getControleAa30Usuario() {
		return controleAa30Usuario;
	}
}
