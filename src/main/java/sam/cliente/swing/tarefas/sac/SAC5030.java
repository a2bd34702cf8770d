/*
 * Builds a Swing report dialog titled "SAC5030 - Contatos Realizados" that collects filters and
 * hands them to a business object to produce report data. The filters are initial/final ranges for
 * subject (Ca50), entity and representative (Ab80) and user (Aa30) records, two date ranges and a
 * three-way status choice. The constructor runs initComponents, which places every panel at fixed
 * pixel positions and then ties each initial/final field pair to a ControleDeNavegacao and to a
 * ButtonList. The overridden windowLoad pairs those controls and fills the first date range with
 * the current year. executaImprimir turns each filter into a WHERE fragment or value, passes them
 * to SAC5030BO inside a MultitecSwingThread and stores the result in the inherited print field.
 */
package sam.cliente.swing.tarefas.sac;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sac.SAC5030BO;
import sam.business.sac.SACBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab80;
import sam.vo.sac.Ca50;

/**
 * Inherits from TelaRelatorio the report name field, the parameter map read by getParametros and
 * addParametro, and the print field that executaImprimir fills.
 */
public class SAC5030 extends TelaRelatorio {

	private Panel pnlControleCa2;
	private Label label5;
	private TextFieldNavegacao nvgCa50AssuntoIni;
	private Label lblCa50AssuntoIni;
	private Label label12;
	private TextFieldNavegacao nvgCa50AssuntoFin;
	private Label lblCa50AssuntoFin;
	/**
	 * One ButtonList serves both subject fields; it is configured in initComponents with the
	 * initial and final controls, so its getWhereInicialFinal covers the whole range.
	 */
	private ButtonList btlCa50Assunto;
	private Panel pnlControleCa01;
	private Label label3;
	private TextFieldNavegacao nvgAb80CodigoIni;
	private Label lblAa80naIni;
	private Label label4;
	private TextFieldNavegacao nvgAb80CodigoFin;
	private Label lblAa80naFin;
	private ButtonList btlAb80Entidade;
	private Panel panel14;
	private Label label15;
	private Label label16;
	/**
	 * Range of the main date filter; windowLoad preloads it, and executaImprimir passes both
	 * values as Date objects.
	 */
	private TextFieldData txtDataIni;
	private TextFieldData txtDataFin;
	private Panel panel16;
	/**
	 * These three buttons are joined in a ButtonGroup at the end of initComponents;
	 * executaImprimir reads them as a status code of 0, 1 or 2.
	 */
	private RadioButton rdoEmAberto;
	private RadioButton rdoEncerrados;
	private RadioButton rdoAmbos;
	private Panel pnlControleCa3;
	private Label label6;
	private TextFieldNavegacao nvgAb80RepIni;
	private Label lblAb80repIni;
	private Label label13;
	private TextFieldNavegacao nvgAb80RepFin;
	private Label lblAb80repFin;
	private ButtonList btlAb80Rep;
	private Panel panel10;
	private ButtonList btlAa30User;
	private Label label7;
	private Label label8;
	private TextFieldNavegacao nvgAa30UserIni;
	private TextFieldNavegacao nvgAa30UserFin;
	private Panel panel15;
	private Label label17;
	private Label label18;
	/**
	 * Range of the next-contact date filter; it is turned into a WHERE fragment by
	 * sacBo.getWhereDataProxContato on the column ca601dtprox.
	 */
	private TextFieldData txtDtProxContIni;
	private TextFieldData txtDtProxContFin;
	/**
	 * Each control binds a code field and, except for users, a description label to columns of its
	 * record class; the Ini and Fin instances are separate objects with identical filters.
	 */
	private ControleDeNavegacao controleCa50AssuntoIni;
	private ControleDeNavegacao controleCa50AssuntoFin;
	private ControleDeNavegacao controleAb80EntidadeIni;
	private ControleDeNavegacao controleAb80EntidadeFin;
	private ControleDeNavegacao controleAb80RepresentanteIni;
	private ControleDeNavegacao controleAb80RepresentanteFin;
	private ControleDeNavegacao controleAa30UsuarioIni;
	private ControleDeNavegacao controleAa30UsuarioFin;
	/**
	 * Obtained from the factory in initComponents and used only in executaImprimir to build the
	 * next-contact date fragment.
	 */
	private SACBO sacBo;

	/**
	 * initComponents must run before the report name is set, and the name must be set before
	 * executaImprimir, which copies it into TITULO_RELATORIO.
	 */
	public SAC5030(Frame pai) {
		super(pai);
		setTitle("SAC5030 - Contatos Realizados");
		initComponents();
		super.getTxtNomeRelatorio().setText("Contatos Realizados");
	}

	/**
	 * Runs in two stages: first it creates and positions every component with absolute bounds,
	 * then it adds the radio group, navigation controls, date settings and focus order that make
	 * the fields usable.
	 */
	private void initComponents() {
		// JFormDesigner - Component initialization - DO NOT MODIFY  //GEN-BEGIN:initComponents
		pnlControleCa2 = new Panel();
		label5 = new Label();
		nvgCa50AssuntoIni = new TextFieldNavegacao();
		lblCa50AssuntoIni = new Label();
		label12 = new Label();
		nvgCa50AssuntoFin = new TextFieldNavegacao();
		lblCa50AssuntoFin = new Label();
		btlCa50Assunto = new ButtonList();
		pnlControleCa01 = new Panel();
		label3 = new Label();
		nvgAb80CodigoIni = new TextFieldNavegacao();
		lblAa80naIni = new Label();
		label4 = new Label();
		nvgAb80CodigoFin = new TextFieldNavegacao();
		lblAa80naFin = new Label();
		btlAb80Entidade = new ButtonList();
		panel14 = new Panel();
		label15 = new Label();
		label16 = new Label();
		txtDataIni = new TextFieldData();
		txtDataFin = new TextFieldData();
		panel16 = new Panel();
		rdoEmAberto = new RadioButton();
		rdoEncerrados = new RadioButton();
		rdoAmbos = new RadioButton();
		pnlControleCa3 = new Panel();
		label6 = new Label();
		nvgAb80RepIni = new TextFieldNavegacao();
		lblAb80repIni = new Label();
		label13 = new Label();
		nvgAb80RepFin = new TextFieldNavegacao();
		lblAb80repFin = new Label();
		btlAb80Rep = new ButtonList();
		panel10 = new Panel();
		btlAa30User = new ButtonList();
		label7 = new Label();
		label8 = new Label();
		nvgAa30UserIni = new TextFieldNavegacao();
		nvgAa30UserFin = new TextFieldNavegacao();
		panel15 = new Panel();
		label17 = new Label();
		label18 = new Label();
		txtDtProxContIni = new TextFieldData();
		txtDtProxContFin = new TextFieldData();
		
		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing sizes the children, so every component below needs an
		// explicit setBounds, or it stays at zero size and is not drawn.
		contentPane.setLayout(null);
		
		//======== pnlControleCa2 ========
		{
			// Each filter panel uses a TitledBorder with a bold 11-point Tahoma font; the border's
			// insets feed the preferred size computed at the end of the block.
			pnlControleCa2.setBorder(new TitledBorder(null, "Assunto Principal", TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
			pnlControleCa2.setLayout(null);
			
			//---- label5 ----
			label5.setText("Inicial");
			pnlControleCa2.add(label5);
			// Labels keep their preferred size and only get a position, so a longer text grows the
			// label to the right without moving the fields beside it.
			label5.setBounds(new Rectangle(new Point(6, 25), label5.getPreferredSize()));
			
			//---- nvgCa50AssuntoIni ----
			nvgCa50AssuntoIni.setMaxLength(10);
			pnlControleCa2.add(nvgCa50AssuntoIni);
			// The width is fixed at 66, but the height follows the field's preferred height, so
			// the row height depends on the look and feel.
			nvgCa50AssuntoIni.setBounds(37, 19, 66, nvgCa50AssuntoIni.getPreferredSize().height);
			
			//---- lblCa50AssuntoIni ----
			lblCa50AssuntoIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleCa2.add(lblCa50AssuntoIni);
			// This bevelled label is filled by controleCa50AssuntoIni with the ca50descr column of
			// the record whose code is typed into the field to its left.
			lblCa50AssuntoIni.setBounds(104, 19, 194, 20);
			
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
			lblCa50AssuntoFin.setBounds(104, 44, 194, 20);
			pnlControleCa2.add(btlCa50Assunto);
			// The list button sits beside both rows (y 27 to 58), since it acts on the initial and
			// final fields together.
			btlCa50Assunto.setBounds(302, 27, 32, 31);
			
			{ // compute preferred size
				// Preferred size is the furthest right and bottom edge of any child plus the right
				// and bottom insets. Left and top insets are not added because child coordinates
				// already include them. Here the widest edge is the button, 302 + 32 = 334, so the
				// width becomes 334 plus the right inset.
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
		// The panel's final size comes from these fixed bounds; its preferred size only matters if
		// a layout manager later asks for it.
		pnlControleCa2.setBounds(0, 0, 339, 71);
		
		//======== pnlControleCa01 ========
		{
			pnlControleCa01.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
			pnlControleCa01.setLayout(null);
			
			//---- label3 ----
			label3.setText("Inicial");
			pnlControleCa01.add(label3);
			label3.setBounds(new Rectangle(new Point(6, 25), label3.getPreferredSize()));
			
			//---- nvgAb80CodigoIni ----
			nvgAb80CodigoIni.setMaxLength(10);
			pnlControleCa01.add(nvgAb80CodigoIni);
			// Entity code fields are 99 pixels wide, against 66 for subject codes, although both
			// allow 10 characters.
			nvgAb80CodigoIni.setBounds(37, 19, 99, nvgAb80CodigoIni.getPreferredSize().height);
			
			//---- lblAa80naIni ----
			lblAa80naIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleCa01.add(lblAa80naIni);
			lblAa80naIni.setBounds(138, 19, 301, 20);
			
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
			lblAa80naFin.setBounds(138, 44, 301, 20);
			pnlControleCa01.add(btlAb80Entidade);
			btlAb80Entidade.setBounds(443, 27, 32, 31);
			
			{ // compute preferred size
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
		// The panel starts at y 71, directly below the subject panel, which is 71 high at y 0.
		pnlControleCa01.setBounds(0, 71, 480, 71);
		
		//======== panel14 ========
		{
			panel14.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
			panel14.setLayout(null);
			
			//---- label15 ----
			label15.setText("Inicial");
			panel14.add(label15);
			label15.setBounds(new Rectangle(new Point(7, 25), label15.getPreferredSize()));
			
			//---- label16 ----
			label16.setText("Final");
			panel14.add(label16);
			label16.setBounds(new Rectangle(new Point(7, 50), label16.getPreferredSize()));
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
		// The date panel sits to the right of the subject panel (x 339 = 0 + 339), sharing its
		// row.
		panel14.setBounds(339, 0, 141, 71);
		
		//======== panel16 ========
		{
			panel16.setBorder(new TitledBorder(null, "Situa\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
			panel16.setLayout(null);
			
			//---- rdoEmAberto ----
			rdoEmAberto.setText("Em Aberto");
			// Starting selected makes "Em Aberto" the active filter, which executaImprimir sends
			// as status 0 unless the user changes it.
			rdoEmAberto.setSelected(true);
			rdoEmAberto.setSelectDefault(true);
			panel16.add(rdoEmAberto);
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
		// The status panel is 94 wide at x 386, so its right edge is 480, matching the width of
		// the entity and representative panels.
		panel16.setBounds(386, 213, 94, 75);
		
		//======== pnlControleCa3 ========
		{
			pnlControleCa3.setBorder(new TitledBorder(null, "Representante", TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
			pnlControleCa3.setLayout(null);
			
			//---- label6 ----
			label6.setText("Inicial");
			pnlControleCa3.add(label6);
			label6.setBounds(new Rectangle(new Point(6, 25), label6.getPreferredSize()));
			
			//---- nvgAb80RepIni ----
			nvgAb80RepIni.setMaxLength(10);
			pnlControleCa3.add(nvgAb80RepIni);
			nvgAb80RepIni.setBounds(37, 19, 99, nvgAb80RepIni.getPreferredSize().height);
			
			//---- lblAb80repIni ----
			lblAb80repIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleCa3.add(lblAb80repIni);
			lblAb80repIni.setBounds(138, 19, 300, 20);
			
			//---- label13 ----
			label13.setText("Final");
			pnlControleCa3.add(label13);
			label13.setBounds(new Rectangle(new Point(6, 50), label13.getPreferredSize()));
			
			//---- nvgAb80RepFin ----
			nvgAb80RepFin.setMaxLength(10);
			pnlControleCa3.add(nvgAb80RepFin);
			nvgAb80RepFin.setBounds(37, 44, 99, nvgAb80RepFin.getPreferredSize().height);
			
			//---- lblAb80repFin ----
			lblAb80repFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleCa3.add(lblAb80repFin);
			lblAb80repFin.setBounds(138, 44, 300, 20);
			pnlControleCa3.add(btlAb80Rep);
			// The representative button is at y 25, while the subject and entity buttons are at y
			// 27.
			btlAb80Rep.setBounds(442, 25, 32, 31);
			
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleCa3.getComponentCount(); i++) {
					Rectangle bounds = pnlControleCa3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleCa3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleCa3.setMinimumSize(preferredSize);
				pnlControleCa3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleCa3);
		// This row holds the representative range, one filter that executaImprimir applies to five
		// representative columns.
		pnlControleCa3.setBounds(0, 143, 480, 71);
		
		//======== panel10 ========
		{
			panel10.setBorder(new TitledBorder(null, "Usu\u00e1rio", TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
			panel10.setLayout(null);
			// The user panel has no description labels; only the codes typed in nvgAa30UserIni and
			// nvgAa30UserFin are bound to the aa30user column.
			panel10.add(btlAa30User);
			btlAa30User.setBounds(179, 27, 32, 31);
			
			//---- label7 ----
			label7.setText("Inicial");
			panel10.add(label7);
			label7.setBounds(new Rectangle(new Point(6, 25), label7.getPreferredSize()));
			
			//---- label8 ----
			label8.setText("Final");
			panel10.add(label8);
			label8.setBounds(new Rectangle(new Point(6, 50), label8.getPreferredSize()));
			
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
		// The user, next-contact and status panels form the bottom row, starting at y 213.
		panel10.setBounds(0, 213, 216, 75);
		
		//======== panel15 ========
		{
			panel15.setBorder(new TitledBorder(null, "Pr\u00f3ximo Contato", TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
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
		// Fixed bounds place the next-contact panel between the user panel (ending at 216) and the
		// status panel (starting at 386).
		panel15.setBounds(217, 213, 141, 75);
		
		{ // compute preferred size
			// Same edge-based calculation for the whole dialog: the largest right edge is 480 and
			// the largest bottom edge is 213 + 75 = 288, so the content pane prefers 480 by 288
			// plus its right and bottom insets.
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
		// pack sizes the window from the content pane preferred size computed just above, so that
		// block must run before this call.
		pack();
		// Centres the dialog over its owner, the Frame passed to the constructor; this needs the
		// size set by pack to centre correctly.
		setLocationRelativeTo(getOwner());
		// JFormDesigner - End of component initialization  //GEN-END:initComponents
		ButtonGroup group = new ButtonGroup();
		group.add(rdoEmAberto);
		group.add(rdoEncerrados);
		group.add(rdoAmbos);
		// Fetched here rather than in executaImprimir, so the same SACBO instance is reused for
		// every print.
		sacBo = ProcessoMultitec.factory.getSACBO();
		// Anonymous subclass that limits subject lookups to Ca50 rows whose ca50di is null; the
		// action argument is ignored, so every navigation action uses the same filter.
		controleCa50AssuntoIni = new ControleDeNavegacao(Ca50.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer acao) {
				return ParametrosWhere.createWhere("ca50di IS NULL ");
			}
		};
		// Binds the typed code to ca50codigo and the description label to ca50descr, so a found
		// record fills both components.
		controleCa50AssuntoIni.adicionaComponente(nvgCa50AssuntoIni, "ca50codigo");
		controleCa50AssuntoIni.adicionaComponente(lblCa50AssuntoIni, "ca50descr");
		controleCa50AssuntoFin = new ControleDeNavegacao(Ca50.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer acao) {
				return ParametrosWhere.createWhere("ca50di IS NULL ");
			}
		};
		controleCa50AssuntoFin.adicionaComponente(nvgCa50AssuntoFin, "ca50codigo");
		controleCa50AssuntoFin.adicionaComponente(lblCa50AssuntoFin, "ca50descr");
		// Each string is "column;header"; the list dialog titled "Assuntos" shows these two
		// columns and works through the initial and final subject controls.
		btlCa50Assunto.configurarButtonList(this, "Assuntos",
				new String[]{"ca50codigo;Código", "ca50descr;Descrição"},
				controleCa50AssuntoIni, controleCa50AssuntoFin);
		// Entity lookups require ab80cli = 1 plus the standard clause that RootDAO.getWherePadrao
		// builds for Ab80 and this screen's client/server id, joined with AND.
		controleAb80EntidadeIni = new ControleDeNavegacao(Ab80.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer acao) {
				// SAC5030.this is needed because getIdClientServer belongs to the enclosing
				// dialog, not to the anonymous control.
				return ParametrosWhere.createWhere("ab80cli = 1 " + RootDAO.getWherePadrao("AND", Ab80.class,
						SAC5030.this.getIdClientServer()));
			}
		};
		controleAb80EntidadeIni.adicionaComponente(nvgAb80CodigoIni, "ab80codigo");
		controleAb80EntidadeIni.adicionaComponente(lblAa80naIni, "aa80na");
		controleAb80EntidadeFin = new ControleDeNavegacao(Ab80.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer acao) {
				return ParametrosWhere.createWhere("ab80cli = 1 " + RootDAO.getWherePadrao("AND", Ab80.class,
						SAC5030.this.getIdClientServer()));
			}
		};
		controleAb80EntidadeFin.adicionaComponente(nvgAb80CodigoFin, "ab80codigo");
		controleAb80EntidadeFin.adicionaComponente(lblAa80naFin, "aa80na");
		btlAb80Entidade.configurarButtonList(this, "Entidades",
				new String[]{"ab80codigo;Código", "aa80na;Nome Abreviado"},
				controleAb80EntidadeIni, controleAb80EntidadeFin);
		// Representative lookups require ab80rep = 1 and a null ab80di, plus the same standard
		// Ab80 clause used for entities.
		controleAb80RepresentanteIni = new ControleDeNavegacao(Ab80.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer acao) {
				return ParametrosWhere.createWhere("ab80rep = 1 AND ab80di IS NULL"
						+ RootDAO.getWherePadrao("AND", Ab80.class, SAC5030.this.getIdClientServer()));
			}
		};
		controleAb80RepresentanteIni.adicionaComponente(nvgAb80RepIni, "ab80codigo");
		controleAb80RepresentanteIni.adicionaComponente(lblAb80repIni, "aa80na");
		controleAb80RepresentanteFin = new ControleDeNavegacao(Ab80.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer acao) {
				return ParametrosWhere.createWhere("ab80rep = 1 AND ab80di IS NULL"
						+ RootDAO.getWherePadrao("AND", Ab80.class, SAC5030.this.getIdClientServer()));
			}
		};
		controleAb80RepresentanteFin.adicionaComponente(nvgAb80RepFin, "ab80codigo");
		controleAb80RepresentanteFin.adicionaComponente(lblAb80repFin, "aa80na");
		btlAb80Rep.configurarButtonList(this, "Representantes",
				new String[]{"ab80codigo;Código", "aa80na;Nome Abreviado"},
				controleAb80RepresentanteIni, controleAb80RepresentanteFin);
		// User controls use the base ControleDeNavegacao without an overridden getWhereNavegacao,
		// so no extra lookup condition is added here.
		controleAa30UsuarioIni = new ControleDeNavegacao(Aa30.class);
		controleAa30UsuarioIni.adicionaComponente(nvgAa30UserIni, "aa30user");
		controleAa30UsuarioFin = new ControleDeNavegacao(Aa30.class);
		controleAa30UsuarioFin.adicionaComponente(nvgAa30UserFin, "aa30user");
		// The users list shows the single aa30user column under the header "Usuários".
		btlAa30User.configurarButtonList(this, "Usuários",
				new String[]{"aa30user;Usuários"}, controleAa30UsuarioIni, controleAa30UsuarioFin);
		// All four date fields use pattern 0; only the initial next-contact date is set not to
		// show a default, while the other three are.
		txtDataIni.setPattern(0);
		txtDataIni.setExibeDefault(true);
		txtDataFin.setPattern(0);
		txtDataFin.setExibeDefault(true);
		txtDtProxContIni.setPattern(0);
		txtDtProxContIni.setExibeDefault(false);
		txtDtProxContFin.setPattern(0);
		txtDtProxContFin.setExibeDefault(true);
		// Focus starts on the initial subject code. The order then runs through subject, main
		// dates, entity, representative, next-contact dates and status; the user fields are not in
		// the list.
		super.setComponenteFocoInicial(nvgCa50AssuntoIni);
		super.setFocusOrder(
				nvgCa50AssuntoIni, nvgCa50AssuntoFin, btlCa50Assunto,
				txtDataIni, txtDataFin,
				nvgAb80CodigoIni, nvgAb80CodigoFin, btlAb80Entidade,
				nvgAb80RepIni, nvgAb80RepFin, btlAb80Rep,
				txtDtProxContIni, txtDtProxContFin,
				rdoEmAberto, rdoEncerrados, rdoAmbos);
	}

	/**
	 * Sets up the navigation pairs before the first date range is filled; each inicialFinal call
	 * gets one matching initial and final control.
	 */
	@Override
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(controleCa50AssuntoIni, controleCa50AssuntoFin);
		ControleDeNavegacao.inicialFinal(controleAb80EntidadeIni, controleAb80EntidadeFin);
		ControleDeNavegacao.inicialFinal(controleAb80RepresentanteIni, controleAb80RepresentanteFin);
		// Run after inicialFinal, and only on the initial representative control; none of the
		// other controls gets this call.
		controleAb80RepresentanteIni.setObjetoIdTextFieldNavegacao(null);
		ControleDeNavegacao.inicialFinal(controleAa30UsuarioIni, controleAa30UsuarioFin);
		Calendar cal = new GregorianCalendar();
		cal.add(Calendar.YEAR, 0);
		// Sets month 0, day 1 of the current year. Hours, minutes and seconds keep the current
		// clock time, because set(year, month, date) does not clear them.
		cal.set(cal.get(Calendar.YEAR), 0, 1);
		txtDataIni.setValor(cal.getTime());
		// The day is still 1 when the month changes to 11, so a lenient calendar cannot roll past
		// the end of a shorter month.
		cal.set(Calendar.MONTH, 11);
		// With the month now December, getActualMaximum gives 31, so the final date is the last
		// day of the same year. Like the start date, it keeps the current time of day.
		cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
		txtDataFin.setValor(cal.getTime());
	}

	/**
	 * Adds the title parameter, then hands the query to a MultitecSwingThread; the report data
	 * ends up in the inherited print field.
	 */
	@Override
	protected void executaImprimir() throws Exception {
		// Copied before the thread starts, so the title is whatever is in the report name field at
		// the moment of printing.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
		// "Aguarde... " is the message for the running task; execucao holds the work, and
		// iniciaExecucao starts it.
		new MultitecSwingThread("Aguarde... ", false) {

			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// A fresh SAC5030BO is taken from the factory on each print and given this
				// thread's control object, which it can use to raise ThreadCanceladaException.
				SAC5030BO tarefaBO = ProcessoMultitec.factory.getSAC5030BO();
				tarefaBO.setControleThread(getControleThread());
				// Each ButtonList builds its fragment from a code column and an id column. The
				// status code is 0 for "Em Aberto", 1 for "Encerrados" and 2 otherwise. The
				// representative range is applied five times, to rep0 through rep4, each with the
				// matching ab80crep column. The user range uses the no-argument form. The
				// next-contact range becomes a fragment on ca601dtprox, and getParametros supplies
				// the accumulated report parameters, including TITULO_RELATORIO.
				SAC5030.this.print = tarefaBO.getDadosRelatorio(
						btlCa50Assunto.getWhereInicialFinal(
								"ca50princ.ca50codigo", "ca50princ.ca50id"),
						btlAb80Entidade.getWhereInicialFinal(
								"ab80entidade.ab80codigo", "ab80entidade.ab80id"),
						txtDataIni.getValorDate(), txtDataFin.getValorDate(),
						rdoEmAberto.isSelected() ? 0 : rdoEncerrados.isSelected() ? 1 : 2,
						btlAb80Rep.getWhereInicialFinal("rep0.ab80codigo", "ab80entidade.ab80crep0"),
						btlAb80Rep.getWhereInicialFinal("rep1.ab80codigo", "ab80entidade.ab80crep1"),
						btlAb80Rep.getWhereInicialFinal("rep2.ab80codigo", "ab80entidade.ab80crep2"),
						btlAb80Rep.getWhereInicialFinal("rep3.ab80codigo", "ab80entidade.ab80crep3"),
						btlAb80Rep.getWhereInicialFinal("rep4.ab80codigo", "ab80entidade.ab80crep4"),
						btlAa30User.getWhereInicialFinal(),
						sacBo.getWhereDataProxContato("ca601dtprox",
						txtDtProxContIni.getValorDate(),
						txtDtProxContFin.getValorDate()), SAC5030.this.getParametros());
				// Returning true is the thread body's result after the data has been stored in
				// print.
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Accessors return the live component instances created in initComponents; because the
	 * constructor calls initComponents, they are non-null once construction finishes, and changes
	 * made through them alter this dialog directly.
	 */
	public sam.cliente.swing.kernel.componentes.Panel getPnlControleCa2() {
		return pnlControleCa2;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel5() {
		return label5;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgCa50AssuntoIni() {
		return nvgCa50AssuntoIni;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblCa50AssuntoIni() {
		return lblCa50AssuntoIni;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPnlControleCa3() {
		return pnlControleCa3;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel6() {
		return label6;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb80RepIni() {
		return nvgAb80RepIni;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80repIni() {
		return lblAb80repIni;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel13() {
		return label13;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb80RepFin() {
		return nvgAb80RepFin;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80repFin() {
		return lblAb80repFin;
	}

	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb80Rep() {
		return btlAb80Rep;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel10() {
		return panel10;
	}

	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAa30User() {
		return btlAa30User;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel7() {
		return label7;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel8() {
		return label8;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAa30UserIni() {
		return nvgAa30UserIni;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAa30UserFin() {
		return nvgAa30UserFin;
	}

	/**
	 * These return the navigation controls built in initComponents, so a caller changing their
	 * bound values also changes what executaImprimir reads through the related ButtonList.
	 */
	public ControleDeNavegacao getControleAb80RepresentanteIni() {
		return controleAb80RepresentanteIni;
	}

	public ControleDeNavegacao getControleAb80RepresentanteFin() {
		return controleAb80RepresentanteFin;
	}

	public ControleDeNavegacao getControleAa30UsuarioIni() {
		return controleAa30UsuarioIni;
	}

	public ControleDeNavegacao getControleAa30UsuarioFin() {
		return controleAa30UsuarioFin;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel12() {
		return label12;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgCa50AssuntoFin() {
		return nvgCa50AssuntoFin;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblCa50AssuntoFin() {
		return lblCa50AssuntoFin;
	}

	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlCa50Assunto() {
		return btlCa50Assunto;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPnlControleCa01() {
		return pnlControleCa01;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel3() {
		return label3;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb80CodigoIni() {
		return nvgAb80CodigoIni;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAa80naIni() {
		return lblAa80naIni;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel4() {
		return label4;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb80CodigoFin() {
		return nvgAb80CodigoFin;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAa80naFin() {
		return lblAa80naFin;
	}

	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb80Entidade() {
		return btlAb80Entidade;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel14() {
		return panel14;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel15() {
		return label15;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel16() {
		return label16;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldData getTxtDataIni() {
		return txtDataIni;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldData getTxtDataFin() {
		return txtDataFin;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel16() {
		return panel16;
	}

	public sam.cliente.swing.kernel.componentes.RadioButton getRdoEmAberto() {
		return rdoEmAberto;
	}

	public sam.cliente.swing.kernel.componentes.RadioButton getRdoEncerrados() {
		return rdoEncerrados;
	}

	public sam.cliente.swing.kernel.componentes.RadioButton getRdoAmbos() {
		return rdoAmbos;
	}

	/**
	 * The subject controls are the same objects passed to btlCa50Assunto, so a value set through
	 * them also changes the ca50princ range used when printing.
	 */
	public ControleDeNavegacao getControleCa50AssuntoIni() {
		return controleCa50AssuntoIni;
	}

	public ControleDeNavegacao getControleCa50AssuntoFin() {
		return controleCa50AssuntoFin;
	}

	public ControleDeNavegacao getControleAb80EntidadeIni() {
		return controleAb80EntidadeIni;
	}

	/**
	 * Returns the final entity control, whose code field's value sets the upper bound of the
	 * entity range sent as ab80entidade.ab80codigo.
	 */
	public ControleDeNavegacao getControleAb80EntidadeFin() {
		return controleAb80EntidadeFin;
	}
}
