/*
 * A modal Swing report dialog collects filter ranges for the report titled "Registro de Vales":
 * voucher numbers, issue dates, payment dates and entity codes, plus a flag to group by entity.
 * initComponents lays out four titled panels and a checkbox by absolute coordinates. It then links
 * the two entity code fields to a pair of navigation controls shared with a button list.
 * executaImprimir reads every field on a MultitecSwingThread and passes them, with a payment-date
 * WHERE fragment from getWhereDataPgto and the entity range from the button list, to CGS0508L1BO.
 * It stores the returned data in the inherited print field.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS0508L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab80;

/**
 * Each Ini/Fin pair of fields bounds one range of the report filter, and the numbered panels group
 * those pairs on screen.
 */
public class CGS0508L1 extends TelaRelatorio{
	private Panel panel1;
	private Label label1;
	private Label label2;
	private TextFieldInteger txtNumIni;
	private TextFieldInteger txtNumFin;
	private Panel panel2;
	private Label label3;
	private Label label4;
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFin;
	private Panel panel3;
	private Label label5;
	private Label label6;
	/**
	 * The entity code fields are bound to the ab80codigo attribute, and the bevelled labels next
	 * to them to aa80na, through the two ControleDeNavegacao instances below.
	 */
	private TextFieldNavegacao nvgAb80codigoIni;
	private TextFieldNavegacao nvgAb80codigoFin;
	private Label lblAa80naIni;
	private Label lblAa80naFin;
	private ButtonList btlAb80;
	private Panel panel4;
	private Label label7;
	private Label label8;
	private TextFieldData txtDtPgtoIni;
	private TextFieldData txtDtPgtoFin;
	private CheckBox chkAgruparEntidade;
	/**
	 * These are created in initComponents, linked as a start/end pair, and shared with btlAb80, so
	 * the same two objects drive both the typed codes and the list selection.
	 */
	private ControleDeNavegacao controleAb80codigoInicial;
	private ControleDeNavegacao controleAb80codigoFinal;

	/**
	 * The title is set and the components are built before setModal(true), so the dialog is fully
	 * assembled when the caller shows it and blocks its parent until closed.
	 */
	public CGS0508L1(Dialog parent) {
		super(parent);
		this.setTitle("CGS0508L1 - Registro de Vales");
		initComponents();
		this.setModal(true);
	}

	/**
	 * Builds every component, places it by fixed coordinates, then wires the entity navigation
	 * controls, the report name and the focus order.
	 */
	protected void initComponents() {
		this.panel1 = new Panel();
		this.label1 = new Label();
		this.label2 = new Label();
		this.txtNumIni = new TextFieldInteger();
		this.txtNumFin = new TextFieldInteger();
		this.panel2 = new Panel();
		this.label3 = new Label();
		this.label4 = new Label();
		this.txtDtEmisIni = new TextFieldData();
		this.txtDtEmisFin = new TextFieldData();
		this.panel3 = new Panel();
		this.label5 = new Label();
		this.label6 = new Label();
		this.nvgAb80codigoIni = new TextFieldNavegacao();
		this.nvgAb80codigoFin = new TextFieldNavegacao();
		this.lblAa80naIni = new Label();
		this.lblAa80naFin = new Label();
		this.btlAb80 = new ButtonList();
		this.panel4 = new Panel();
		this.label7 = new Label();
		this.label8 = new Label();
		this.txtDtPgtoIni = new TextFieldData();
		this.txtDtPgtoFin = new TextFieldData();
		this.chkAgruparEntidade = new CheckBox();

		// ======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout, positions and sizes come only from setBounds; a component added
		// without bounds would stay zero-sized and not show.
		contentPane.setLayout(null);

		// ======== panel1 ========
		{
			this.panel1.setBorder(new TitledBorder(null, "Número", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			this.panel1.setLayout(null);

			// ---- label1 ----
			this.label1.setText("Inicial");
			this.panel1.add(this.label1);
			this.label1.setBounds(new Rectangle(new Point(10, 18), this.label1.getPreferredSize()));

			// ---- label2 ----
			this.label2.setText("Final");
			this.panel1.add(this.label2);
			this.label2.setBounds(new Rectangle(new Point(11, 40), this.label2.getPreferredSize()));

			// ---- txtNumIni ----
			this.txtNumIni.setMaxValue(999999999L);
			this.panel1.add(this.txtNumIni);
			this.txtNumIni.setBounds(43, 13, 71, this.txtNumIni.getPreferredSize().height);

			// ---- txtNumFin ----
			this.txtNumFin.setMaxValue(999999999L);
			this.txtNumFin.setText("999999999");
			this.panel1.add(this.txtNumFin);
			this.txtNumFin.setBounds(43, 37, 71, 19);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel1.getComponentCount(); i++) {
					Rectangle bounds = this.panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel1.setMinimumSize(preferredSize);
				this.panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel1);
		// The top row tiles edge to edge: panel1 spans x 3–124, panel2 124–274 and panel4 274–424,
		// while panel3 sits below at y 62 with the same overall width.
		this.panel1.setBounds(3, 0, 121, 62);

		// ======== panel2 ========
		{
			this.panel2.setBorder(new TitledBorder(null, "Emissão", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			this.panel2.setLayout(null);

			// ---- label3 ----
			this.label3.setText("Inicial");
			this.panel2.add(this.label3);
			this.label3.setBounds(9, 17, 27, 14);

			// ---- label4 ----
			this.label4.setText("Final");
			this.panel2.add(this.label4);
			this.label4.setBounds(10, 39, 22, 14);

			// ---- txtDtEmisIni ----
			this.txtDtEmisIni.setText("01/01/1900");
			this.panel2.add(this.txtDtEmisIni);
			this.txtDtEmisIni.setBounds(43, 13, 100, this.txtDtEmisIni.getPreferredSize().height);

			// ---- txtDtEmisFin ----
			this.txtDtEmisFin.setText("31/12/2099");
			this.panel2.add(this.txtDtEmisFin);
			this.txtDtEmisFin.setBounds(43, 36, 100, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel2.getComponentCount(); i++) {
					Rectangle bounds = this.panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel2.setMinimumSize(preferredSize);
				this.panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel2);
		this.panel2.setBounds(124, 0, 150, 62);

		// ======== panel3 ========
		{
			this.panel3.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			this.panel3.setLayout(null);

			// ---- label5 ----
			this.label5.setText("Inicial");
			this.panel3.add(this.label5);
			this.label5.setBounds(8, 17, 27, 14);

			// ---- label6 ----
			this.label6.setText("Final");
			this.panel3.add(this.label6);
			this.label6.setBounds(9, 39, 22, 14);

			// ---- nvgAb80codigoIni ----
			this.nvgAb80codigoIni.setMaxLength(10);
			this.panel3.add(this.nvgAb80codigoIni);
			this.nvgAb80codigoIni.setBounds(42, 14, 102, this.nvgAb80codigoIni.getPreferredSize().height);

			// ---- nvgAb80codigoFin ----
			this.nvgAb80codigoFin.setMaxLength(10);
			this.panel3.add(this.nvgAb80codigoFin);
			this.nvgAb80codigoFin.setBounds(42, 36, 102, 20);

			// ---- lblAa80naIni ----
			this.lblAa80naIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel3.add(this.lblAa80naIni);
			this.lblAa80naIni.setBounds(146, 14, 233, 20);

			// ---- lblAa80naFin ----
			this.lblAa80naFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel3.add(this.lblAa80naFin);
			this.lblAa80naFin.setBounds(146, 36, 233, 20);

			// ---- btlAb80 ----
			this.btlAb80.setText("text");
			this.panel3.add(this.btlAb80);
			// The button list sits to the right of both label rows, at its preferred size.
			this.btlAb80.setBounds(new Rectangle(new Point(387, 22), this.btlAb80.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel3.getComponentCount(); i++) {
					Rectangle bounds = this.panel3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel3.setMinimumSize(preferredSize);
				this.panel3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel3);
		this.panel3.setBounds(3, 62, 421, 62);

		// ======== panel4 ========
		{
			this.panel4.setBorder(new TitledBorder(null, "Pagamento", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			this.panel4.setLayout(null);

			// ---- label7 ----
			this.label7.setText("Inicial");
			this.panel4.add(this.label7);
			this.label7.setBounds(9, 17, 27, 14);

			// ---- label8 ----
			this.label8.setText("Final");
			this.panel4.add(this.label8);
			this.label8.setBounds(10, 39, 22, 14);
			// Unlike the other start dates, the payment start field gets no default text. If its
			// value reads as null, getWhereDataPgto takes the branch that also keeps rows with no
			// payment date.
			this.panel4.add(this.txtDtPgtoIni);
			this.txtDtPgtoIni.setBounds(43, 13, 100, this.txtDtPgtoIni.getPreferredSize().height);

			// ---- txtDtPgtoFin ----
			this.txtDtPgtoFin.setText("31/12/2099");
			this.panel4.add(this.txtDtPgtoFin);
			this.txtDtPgtoFin.setBounds(43, 36, 100, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel4.getComponentCount(); i++) {
					Rectangle bounds = this.panel4.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel4.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel4.setMinimumSize(preferredSize);
				this.panel4.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel4);
		this.panel4.setBounds(274, 0, 150, 62);

		// ---- chkAgruparEntidade ----
		this.chkAgruparEntidade.setText("Agrupar por Entidade");
		contentPane.add(this.chkAgruparEntidade);
		this.chkAgruparEntidade.setBounds(new Rectangle(new Point(6, 126), this.chkAgruparEntidade.getPreferredSize()));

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
		// pack uses the preferred size computed just above, and centring on the owner comes after
		// pack so it uses the final window size.
		this.pack();
		this.setLocationRelativeTo(this.getOwner());
		this.txtDtEmisIni.setExibeDefault(true);
		this.txtDtEmisFin.setExibeDefault(true);
		// GregorianCalendar months are zero-based, so month 11 is December and this sets
		// 31/12/2099, the same end date as the issue range.
		this.txtDtPgtoFin.setValor(new GregorianCalendar(2099, 11, 31).getTime());
		this.txtDtPgtoFin.setExibeDefault(true);

		// Each control binds its code field to ab80codigo and its label to aa80na; inicialFinal
		// then joins the two controls as the start and end of one range.
		this.controleAb80codigoInicial = new ControleDeNavegacao(Ab80.class);
		this.controleAb80codigoInicial.adicionaComponente(this.nvgAb80codigoIni, "ab80codigo");
		this.controleAb80codigoInicial.adicionaComponente(this.lblAa80naIni, "aa80na");
		this.controleAb80codigoFinal = new ControleDeNavegacao(Ab80.class);
		this.controleAb80codigoFinal.adicionaComponente(this.nvgAb80codigoFin, "ab80codigo");
		this.controleAb80codigoFinal.adicionaComponente(this.lblAa80naFin, "aa80na");
		ControleDeNavegacao.inicialFinal(this.controleAb80codigoInicial, this.controleAb80codigoFinal);

		// The button list opens an "Entidades" list with code and description columns and fills
		// both controls; its getWhereInicialFinal later supplies the entity filter.
		this.btlAb80.configurarButtonList(this, "Entidades", new String[] {"ab80codigo;Código", "aa80na;Descrição"}, this.controleAb80codigoInicial, this.controleAb80codigoFinal);

		// The report name field starts with this title; executaImprimir copies whatever it holds
		// at print time into TITULO_RELATORIO.
		super.getTxtNomeRelatorio().setText("Registro de Vales");

		// Tab order runs number, issue, payment, then entity and checkbox, so it does not follow
		// the on-screen order, where entity is the second row.
		super.setFocusOrder(this.txtNumIni, this.txtNumFin, this.txtDtEmisIni, this.txtDtEmisFin, this.txtDtPgtoIni, this.txtDtPgtoFin, this.nvgAb80codigoIni, this.nvgAb80codigoFin, this.chkAgruparEntidade);
	}

	/**
	 * The title parameter is added before the thread starts, so the getParametros() call passed to
	 * the business object already contains it.
	 */
	@Override
	protected void executaImprimir() throws Exception {
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
		new MultitecSwingThread("Aguarde... ", false) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// The business object comes from the process-wide factory and receives this
				// thread's control object before the query runs.
				CGS0508L1BO cgs0508L1BO = ProcessoMultitec.factory.getCGS0508L1BO();
				cgs0508L1BO.setControleThread(this.getControleThread());
				// Arguments go in this order: number range, issue range, payment-date WHERE
				// fragment, entity range WHERE, grouping flag, report parameters; the result
				// replaces the outer dialog's print field.
				CGS0508L1.this.print = cgs0508L1BO.getDadosRelatorio(CGS0508L1.this.txtNumIni.getValorInteger(),
																															 CGS0508L1.this.txtNumFin.getValorInteger(),
																															 CGS0508L1.this.txtDtEmisIni.getValorDate(),
																															 CGS0508L1.this.txtDtEmisFin.getValorDate(),
																															 CGS0508L1.this.getWhereDataPgto(CGS0508L1.this.txtDtPgtoIni.getValorDate(),
																																															 CGS0508L1.this.txtDtPgtoFin.getValorDate()),
																															 CGS0508L1.this.btlAb80.getWhereInicialFinal(),
																															 CGS0508L1.this.chkAgruparEntidade.isSelected(),
																															 CGS0508L1.this.getParametros());
				// Returning true ends the execution step once print has been assigned.
				return true;
			}
		}.iniciaExecucao();
	}

	//aplica o filtro ab39pagto no where por data
	public ParametrosWhere getWhereDataPgto(Date dataIni, Date dataFin, String nameTableSQL) {
		
		// With no start date, the filter keeps rows whose ab39pagto is null or at most the end
		// date, and binds only dtPgtoFin. With nameTableSQL "t" this gives " (t.ab39pagto IS NULL
		// OR t.ab39pagto <= :dtPgtoFin) ".
		if ( dataIni == null ) {
			return ParametrosWhere.createWhere( " (" + (nameTableSQL != null ? nameTableSQL + "." : "") + "ab39pagto IS NULL OR " +
												(nameTableSQL != null ? nameTableSQL + "." : "") + "ab39pagto <= :dtPgtoFin) ",
	                    						"dtPgtoFin", dataFin );
			
		}
		// With a start date, rows without a payment date drop out, and BETWEEN keeps both end
		// dates inclusively. The names in the array are matched by position to the values, so
		// dtPgtoIni binds dataIni and dtPgtoFin binds dataFin.
		return ParametrosWhere.createWhere( " " + (nameTableSQL != null ? nameTableSQL + "." : "") + "ab39pagto BETWEEN :dtPgtoIni AND :dtPgtoFin ",
										    new String[] {"dtPgtoIni","dtPgtoFin"},
										    new Object[] {dataIni, dataFin} );
	}
	
	//aplica o filtro ab39pagto no where por data
	public ParametrosWhere getWhereDataPgto(Date dataIni, Date dataFin) {
		// Passing null leaves ab39pagto unqualified, which is the form executaImprimir uses.
		return getWhereDataPgto(dataIni, dataFin, null);
	}

	/**
	 * The getters return the live components and controls rather than copies, so changes made by
	 * callers show up directly in the dialog and in the next print.
	 */
	public Panel getPanel1() {
		return this.panel1;
	}

	public Label getLabel1() {
		return this.label1;
	}

	public Label getLabel2() {
		return this.label2;
	}

	public TextFieldInteger getTxtNumIni() {
		return this.txtNumIni;
	}

	public TextFieldInteger getTxtNumFin() {
		return this.txtNumFin;
	}

	public Panel getPanel2() {
		return this.panel2;
	}

	public Label getLabel3() {
		return this.label3;
	}

	public Label getLabel4() {
		return this.label4;
	}

	public TextFieldData getTxtDtEmisIni() {
		return this.txtDtEmisIni;
	}

	public TextFieldData getTxtDtEmisFin() {
		return this.txtDtEmisFin;
	}

	public Panel getPanel3() {
		return this.panel3;
	}

	public Label getLabel5() {
		return this.label5;
	}

	public Label getLabel6() {
		return this.label6;
	}

	public TextFieldNavegacao getNvgAb80codigoIni() {
		return this.nvgAb80codigoIni;
	}

	public TextFieldNavegacao getNvgAb80codigoFin() {
		return this.nvgAb80codigoFin;
	}

	public Label getLblAa80naIni() {
		return this.lblAa80naIni;
	}

	public Label getLblAa80naFin() {
		return this.lblAa80naFin;
	}

	public ButtonList getBtlAb80() {
		return this.btlAb80;
	}

	public Panel getPanel4() {
		return this.panel4;
	}

	public Label getLabel7() {
		return this.label7;
	}

	public Label getLabel8() {
		return this.label8;
	}

	public TextFieldData getTxtDtPgtoIni() {
		return this.txtDtPgtoIni;
	}

	public TextFieldData getTxtDtPgtoFin() {
		return this.txtDtPgtoFin;
	}

	public CheckBox getChkAgruparEntidade() {
		return this.chkAgruparEntidade;
	}

	public ControleDeNavegacao getControleAb80codigoInicial() {
		return this.controleAb80codigoInicial;
	}

	public ControleDeNavegacao getControleAb80codigoFinal() {
		return this.controleAb80codigoFinal;
	}
}
