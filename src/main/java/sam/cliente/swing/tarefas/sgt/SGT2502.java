/*
 * Provides a modal form, built on TelaCadastro, for editing Ed40 records. The constructor gives
 * the base class a new Ed40, the grid columns and a join that reaches Ab21 twice, once through the
 * alias deb and once through cred. The top panel shows an Eb04 record, picked by its number, with
 * every field read-only. The bottom panel holds the Ed40's own fields. Picking an Ab24 code there
 * pushes Ab21 and Ab23 ids into the controls that fill the account and history fields. The
 * overridden hooks split the work: windowLoad and operarTela set the panels by the combo's leading
 * type number, exibirObjeto loads a record, validarRegistro applies the per-type rules and
 * comporObjeto writes the fields back into the Ed40.
 */
package sam.cliente.swing.tarefas.sgt;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.cliente.business.kernel.DiversosLBO;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sgt.Ed40DAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab23;
import sam.vo.cgs.Ab24;
import sam.vo.sgc.Eb04;
import sam.vo.sgt.Ed40;

/**
 * Every control sits in a null layout and is placed by its own setBounds call, so moving or
 * resizing a control means editing those numbers by hand and checking that neighbours do not
 * overlap.
 */
@SuppressWarnings("serial")
public class SGT2502 extends TelaCadastro {
	
	private Label label1;
	private ScrollPane scrollPane3;
	private Panel pnlFCont;
	/**
	 * This is the history that gets saved. Three things can overwrite what the user typed here:
	 * the focus handlers that call montarHistorico, and the controleAb23 binding on ab23redacao.
	 */
	private TextArea txtEd40historico;
	private ScrollPane scrollPane4;
	/**
	 * This field is always disabled. It shows the ab23redacao text, which both controleAb24 and
	 * controleAb23 write, and it is the input that the focus handlers pass to montarHistorico.
	 */
	private TextArea txthPadraoFC;
	/**
	 * Zero here means no number has been assigned yet. comporObjeto replaces zero with
	 * ed40Dao.findProxNumLcto().
	 */
	private TextFieldInteger txtEd40num;
	private Label label14;
	private Label label19;
	private TextFieldData txtEd40data;
	private TextFieldDecimal txtEd40valor;
	private Label label20;
	private Label label21;
	private TextFieldNavegacao nvgAb23hpFC;
	private Label label22;
	private TextFieldNavegacao nvgAb24lcpFC;
	private Label label23;
	private Label label24;
	private Label label25;
	private Label label26;
	private TextFieldNavegacao nvgAb21NomeDebFC;
	private TextFieldNavegacao nvgAb21NomeCredFC;
	private TextFieldNavegacao nvgEd40ctaCred;
	private TextFieldNavegacao nvgEd40ctaDeb;
	private TextFieldNavegacao nvgAb21reduzidoDebFC;
	private Label label27;
	private Label label28;
	private TextFieldNavegacao nvgAb21reduzidoCredFC;
	/**
	 * Each rule on this screen reads the number at the start of the selected item through
	 * getStartNumber(1). Types 0 and 8 get special handling in configurarTela and validarRegistro,
	 * and type 0 also in comporObjeto.
	 */
	private ComboBox cmbEd40tipo;
	/**
	 * This panel mirrors the Eb04 picked in nvgEb04lct. configurarTela keeps it disabled, and only
	 * nvgEb04lct is re-enabled inside it.
	 */
	private Panel pnlLctoContabil;
	private ScrollPane scrollPane2;
	private TextArea txtEb04historico;
	private Label label17;
	private TextFieldData txtEb04data;
	private TextFieldDecimal txtEb04valor;
	private Label label18;
	private Label label16;
	private TextFieldNavegacao nvgAb21NomeDeb;
	private TextFieldNavegacao nvgAb21NomeCred;
	private TextFieldNavegacao nvgEb04ctaCred;
	private TextFieldNavegacao nvgEb04ctaDeb;
	private TextFieldNavegacao nvgAb21reduzidoDeb;
	private Label label9;
	private Label label10;
	private TextFieldNavegacao nvgAb21reduzidoCred;
	private TextFieldNavegacao nvgEb04lct;
	private Label label7;
	
	/**
	 * controleEb04 picks the Eb04 and, through its override, fills the top panel. controleEb04Deb
	 * and controleEb04Cred only display that Eb04's two Ab21 accounts.
	 */
	private ControleDeNavegacao controleEb04, controleEb04Cred, controleEb04Deb;
	/**
	 * controleAb21Deb and controleAb21Cred hold the Ab21 objects that comporObjeto stores on the
	 * Ed40. controleAb24 also sets them and controleAb23 when a pattern code is found.
	 */
	private ControleDeNavegacao controleAb21Cred, controleAb21Deb, controleAb24, controleAb23;
	/**
	 * Both DAOs are fetched near the end of initComponents, so they are null before it has run.
	 */
	private Aa131DAO aa131Dao;
	private Ed40DAO ed40Dao;

	public SGT2502(Frame pai) {
		// Each string is a "field;caption" pair, and the second array adds a one-letter third
		// part, which is C only for ed40num. The deb and cred aliases in the join must match the
		// deb.ab21... and cred.ab21... column names in both arrays.
		super(pai, new Ed40(), new String[] {
			"ed40num;Lançamento", "ed40data;Data", "deb.ab21codigo;Débito", "deb.ab21nome;Nome Débito", 
			"cred.ab21codigo;Crédito", "cred.ab21nome;Nome Crédito", "ed40valor;Valor", 
			"ed40historico;Histórico", "ed40du;Última Manutenção", "ed40nv;Nível"}, 
			new String[] {"ed40num;Lançamento;C", "ed40data;Data;N", 
			"deb.ab21codigo;Débito;N", "deb.ab21nome;Nome Débito;N", "cred.ab21codigo;Crédito;N", 
			"cred.ab21nome;Nome Crédito;N", "ed40valor;Valor;N", "ed40historico;Histórico;N", 
			"ed40du;Última Manutenção;N", "ed40nv;Nível;N"}, "INNER JOIN Ab21 deb ON deb.ab21id = ed40ctadeb " +
					"INNER JOIN Ab21 cred ON cred.ab21id = ed40ctacred ");
		setTitle("SGT2502 - Lançamentos para FCont");
		// initComponents runs after super, so no control or navigation control exists while the
		// TelaCadastro constructor executes.
		initComponents();
		setModal(true);
	}

	/**
	 * Creates every component, places it in the panels, packs the window, and only then fetches
	 * the DAOs and builds the navigation controls. The controls are therefore not ready until this
	 * method returns.
	 */
	protected void initComponents() {
		this.label1 = new Label();
		this.pnlFCont = new Panel();
		this.scrollPane3 = new ScrollPane();
		this.txtEd40historico = new TextArea();
		this.scrollPane4 = new ScrollPane();
		this.txthPadraoFC = new TextArea();
		this.txtEd40num = new TextFieldInteger();
		this.label14 = new Label();
		this.label19 = new Label();
		this.txtEd40data = new TextFieldData();
		this.txtEd40valor = new TextFieldDecimal();
		this.label20 = new Label();
		this.label21 = new Label();
		this.nvgAb23hpFC = new TextFieldNavegacao();
		this.label22 = new Label();
		this.nvgAb24lcpFC = new TextFieldNavegacao();
		this.label23 = new Label();
		this.label24 = new Label();
		this.label25 = new Label();
		this.label26 = new Label();
		this.nvgAb21NomeDebFC = new TextFieldNavegacao();
		this.nvgAb21NomeCredFC = new TextFieldNavegacao();
		this.nvgEd40ctaCred = new TextFieldNavegacao();
		this.nvgEd40ctaDeb = new TextFieldNavegacao();
		this.nvgAb21reduzidoDebFC = new TextFieldNavegacao();
		this.label27 = new Label();
		this.label28 = new Label();
		this.nvgAb21reduzidoCredFC = new TextFieldNavegacao();
		this.pnlLctoContabil = new Panel();
		this.scrollPane2 = new ScrollPane();
		this.txtEb04historico = new TextArea();
		this.label17 = new Label();
		this.txtEb04data = new TextFieldData();
		this.txtEb04valor = new TextFieldDecimal();
		this.label18 = new Label();
		this.label16 = new Label();
		this.nvgAb21NomeDeb = new TextFieldNavegacao();
		this.nvgAb21NomeCred = new TextFieldNavegacao();
		this.nvgEb04ctaCred = new TextFieldNavegacao();
		this.nvgEb04ctaDeb = new TextFieldNavegacao();
		this.nvgAb21reduzidoDeb = new TextFieldNavegacao();
		this.label9 = new Label();
		this.label10 = new Label();
		this.nvgAb21reduzidoCred = new TextFieldNavegacao();
		this.nvgEb04lct = new TextFieldNavegacao();
		this.label7 = new Label();
		this.cmbEd40tipo = new ComboBox();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, each child's setBounds is the only thing that decides its place on
		// screen.
		contentPane.setLayout(null);

		//======== pnlFCont ========
		{
			pnlFCont.setBorder(new TitledBorder("FCont"));
			pnlFCont.setLayout(null);

			//======== scrollPane3 ========
			{

				//---- txtEd40historico ----
				txtEd40historico.setMaxLength(2000);
				// The history text is limited to 2000 characters. The same limit is used on
				// txtEb04historico.
				scrollPane3.setViewportView(txtEd40historico);
			}
			pnlFCont.add(scrollPane3);
			scrollPane3.setBounds(79, 141, 429, 96);

			//======== scrollPane4 ========
			{

				//---- txthPadraoFC ----
				txthPadraoFC.setEnabled(false);
				scrollPane4.setViewportView(txthPadraoFC);
			}
			pnlFCont.add(scrollPane4);
			scrollPane4.setBounds(79, 77, 581, 57);

			//---- txtEd40num ----
			txtEd40num.setMaxValue(999999999L);
			txtEd40num.setEnabled(false);
			txtEd40num.setEditable(false);
			pnlFCont.add(txtEd40num);
			txtEd40num.setBounds(591, 144, 69, 21);

			//---- label14 ----
			label14.setText("Lançamento");
			pnlFCont.add(label14);
			label14.setBounds(513, 151, 58, 14);

			//---- label19 ----
			label19.setText("Data");
			pnlFCont.add(label19);
			label19.setBounds(513, 188, 25, 13);
			pnlFCont.add(txtEd40data);
			txtEd40data.setBounds(558, 181, 102, 20);
			pnlFCont.add(txtEd40valor);
			txtEd40valor.setBounds(558, 216, 102, 20);

			//---- label20 ----
			label20.setText("Valor");
			pnlFCont.add(label20);
			label20.setBounds(513, 225, 26, 11);

			//---- label21 ----
			label21.setText("Histórico");
			label21.setVerticalAlignment(SwingConstants.TOP);
			pnlFCont.add(label21);
			label21.setBounds(6, 141, 48, 17);

			//---- nvgAb23hpFC ----
			nvgAb23hpFC.setMaxLength(5);
			// Each FocusAdapter forwards to a private handler further down. Those handlers either
			// move focus to the next field or rebuild the history.
			nvgAb23hpFC.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgAb23hpFCFocusLost();
				}
			});
			pnlFCont.add(nvgAb23hpFC);
			nvgAb23hpFC.setBounds(6, 96, 69, 20);

			//---- label22 ----
			label22.setText("H. Padrão");
			label22.setVerticalAlignment(SwingConstants.BOTTOM);
			pnlFCont.add(label22);
			label22.setBounds(6, 76, 55, 20);

			//---- nvgAb24lcpFC ----
			nvgAb24lcpFC.setMaxLength(5);
			nvgAb24lcpFC.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgAb24lcpFCFocusLost();
				}
			});
			pnlFCont.add(nvgAb24lcpFC);
			nvgAb24lcpFC.setBounds(6, 38, 69, 20);

			//---- label23 ----
			label23.setText("L. Padrão");
			label23.setVerticalAlignment(SwingConstants.BOTTOM);
			pnlFCont.add(label23);
			label23.setBounds(6, 22, 59, 15);

			//---- label24 ----
			label24.setText("Reduzido");
			label24.setVerticalAlignment(SwingConstants.BOTTOM);
			pnlFCont.add(label24);
			label24.setBounds(121, 13, 57, 15);

			//---- label25 ----
			label25.setText("Conta");
			label25.setVerticalAlignment(SwingConstants.BOTTOM);
			pnlFCont.add(label25);
			label25.setBounds(196, 13, 75, 15);

			//---- label26 ----
			label26.setText("Nome");
			label26.setVerticalAlignment(SwingConstants.BOTTOM);
			pnlFCont.add(label26);
			label26.setBounds(309, 13, 58, 15);

			//---- nvgAb21NomeDebFC ----
			nvgAb21NomeDebFC.setMaxLength(35);
			nvgAb21NomeDebFC.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgAb21NomeDebFCFocusLost();
				}
			});
			pnlFCont.add(nvgAb21NomeDebFC);
			nvgAb21NomeDebFC.setBounds(309, 28, 351, 20);

			//---- nvgAb21NomeCredFC ----
			nvgAb21NomeCredFC.setMaxLength(35);
			nvgAb21NomeCredFC.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgAb21NomeCredFCFocusLost();
				}
			});
			pnlFCont.add(nvgAb21NomeCredFC);
			nvgAb21NomeCredFC.setBounds(309, 51, 351, 20);

			//---- nvgEd40ctaCred ----
			nvgEd40ctaCred.setMaxLength(11);
			nvgEd40ctaCred.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgEd40ctaCredFocusLost();
				}
			});
			pnlFCont.add(nvgEd40ctaCred);
			nvgEd40ctaCred.setBounds(196, 51, 111, 20);

			//---- nvgEd40ctaDeb ----
			nvgEd40ctaDeb.setMaxLength(11);
			nvgEd40ctaDeb.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgEd40ctaDebFocusLost();
				}
			});
			pnlFCont.add(nvgEd40ctaDeb);
			nvgEd40ctaDeb.setBounds(196, 28, 111, 20);

			//---- nvgAb21reduzidoDebFC ----
			nvgAb21reduzidoDebFC.setMaxLength(6);
			nvgAb21reduzidoDebFC.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgAb21reduzidoDebFCFocusLost();
				}
			});
			pnlFCont.add(nvgAb21reduzidoDebFC);
			nvgAb21reduzidoDebFC.setBounds(121, 28, 73, 20);

			//---- label27 ----
			label27.setText("Débito");
			label27.setVerticalAlignment(SwingConstants.BOTTOM);
			pnlFCont.add(label27);
			label27.setBounds(85, 33, 35, 15);

			//---- label28 ----
			label28.setText("Crédito");
			label28.setVerticalAlignment(SwingConstants.BOTTOM);
			pnlFCont.add(label28);
			label28.setBounds(85, 56, 35, 15);

			//---- nvgAb21reduzidoCredFC ----
			nvgAb21reduzidoCredFC.setMaxLength(6);
			nvgAb21reduzidoCredFC.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgAb21reduzidoCredFCFocusLost();
				}
			});
			pnlFCont.add(nvgAb21reduzidoCredFC);
			nvgAb21reduzidoCredFC.setBounds(121, 51, 73, 20);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// The preferred size is the furthest right and bottom edge of any child, plus the
				// border's right and bottom insets. For example, scrollPane4 ends at 79 + 581 =
				// 660, so the width is 660 plus the TitledBorder's right inset. The left and top
				// insets are not added because the child coordinates already start inside the
				// border.
				for (int i = 0; i < pnlFCont.getComponentCount(); i++) {
					Rectangle bounds = pnlFCont.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlFCont.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlFCont.setMinimumSize(preferredSize);
				pnlFCont.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlFCont);
		// The panel starts at y 253, which is below pnlLctoContabil (38 + 212 = 250).
		pnlFCont.setBounds(0, 253, 667, 244);

		//======== pnlLctoContabil ========
		{
			// Apart from nvgEb04lct, every control in this panel is created disabled and is filled
			// only by exibirLancamentoContabil.
			pnlLctoContabil.setBorder(new TitledBorder("Contabilidade (Tipo X)"));
			pnlLctoContabil.setLayout(null);

			//======== scrollPane2 ========
			{

				//---- txtEb04historico ----
				txtEb04historico.setMaxLength(2000);
				txtEb04historico.setEnabled(false);
				scrollPane2.setViewportView(txtEb04historico);
			}
			pnlLctoContabil.add(scrollPane2);
			scrollPane2.setBounds(57, 109, 603, 96);

			//---- label17 ----
			label17.setText("Data");
			pnlLctoContabil.add(label17);
			label17.setBounds(116, 17, 25, 13);

			//---- txtEb04data ----
			txtEb04data.setEnabled(false);
			pnlLctoContabil.add(txtEb04data);
			txtEb04data.setBounds(116, 31, 102, 20);

			//---- txtEb04valor ----
			txtEb04valor.setEnabled(false);
			pnlLctoContabil.add(txtEb04valor);
			txtEb04valor.setBounds(230, 31, 125, 20);

			//---- label18 ----
			label18.setText("Valor");
			pnlLctoContabil.add(label18);
			label18.setBounds(230, 19, 26, 11);

			//---- label16 ----
			label16.setText("Histórico");
			label16.setVerticalAlignment(SwingConstants.TOP);
			pnlLctoContabil.add(label16);
			label16.setBounds(10, 143, 44, 17);

			//---- nvgAb21NomeDeb ----
			nvgAb21NomeDeb.setMaxLength(35);
			nvgAb21NomeDeb.setEnabled(false);
			pnlLctoContabil.add(nvgAb21NomeDeb);
			nvgAb21NomeDeb.setBounds(247, 60, 413, 20);

			//---- nvgAb21NomeCred ----
			nvgAb21NomeCred.setMaxLength(35);
			nvgAb21NomeCred.setEnabled(false);
			pnlLctoContabil.add(nvgAb21NomeCred);
			nvgAb21NomeCred.setBounds(247, 85, 413, 20);

			//---- nvgEb04ctaCred ----
			nvgEb04ctaCred.setMaxLength(11);
			nvgEb04ctaCred.setEnabled(false);
			pnlLctoContabil.add(nvgEb04ctaCred);
			nvgEb04ctaCred.setBounds(132, 85, 111, 20);

			//---- nvgEb04ctaDeb ----
			nvgEb04ctaDeb.setMaxLength(11);
			nvgEb04ctaDeb.setEnabled(false);
			pnlLctoContabil.add(nvgEb04ctaDeb);
			nvgEb04ctaDeb.setBounds(132, 60, 111, 20);

			//---- nvgAb21reduzidoDeb ----
			nvgAb21reduzidoDeb.setMaxLength(6);
			nvgAb21reduzidoDeb.setEnabled(false);
			pnlLctoContabil.add(nvgAb21reduzidoDeb);
			nvgAb21reduzidoDeb.setBounds(57, 60, 73, 20);

			//---- label9 ----
			label9.setText("Débito");
			label9.setVerticalAlignment(SwingConstants.BOTTOM);
			pnlLctoContabil.add(label9);
			label9.setBounds(10, 65, 35, 15);

			//---- label10 ----
			label10.setText("Crédito");
			label10.setVerticalAlignment(SwingConstants.BOTTOM);
			pnlLctoContabil.add(label10);
			label10.setBounds(10, 90, 35, 15);

			//---- nvgAb21reduzidoCred ----
			nvgAb21reduzidoCred.setMaxLength(6);
			nvgAb21reduzidoCred.setEnabled(false);
			pnlLctoContabil.add(nvgAb21reduzidoCred);
			nvgAb21reduzidoCred.setBounds(57, 85, 73, 20);

			//---- nvgEb04lct ----
			nvgEb04lct.setMaxLength(9);
			// nvgEb04lct is the only control in this panel that is not disabled here.
			// configurarTela then switches it on or off according to the type.
			pnlLctoContabil.add(nvgEb04lct);
			nvgEb04lct.setBounds(10, 31, 95, 20);

			//---- label7 ----
			label7.setText("Lançamento");
			pnlLctoContabil.add(label7);
			label7.setBounds(10, 16, 58, 14);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlLctoContabil.getComponentCount(); i++) {
					Rectangle bounds = pnlLctoContabil.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlLctoContabil.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlLctoContabil.setMinimumSize(preferredSize);
				pnlLctoContabil.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlLctoContabil);
		// The panel starts at y 38, which leaves room for the type combo and its label above.
		pnlLctoContabil.setBounds(0, 38, 667, 212);

		//---- label1 ----
		label1.setText("Tipo");
		contentPane.add(label1);
		// The label's size comes from its own preferred size, so a change of font or text moves
		// its right edge automatically.
		label1.setBounds(new Rectangle(new Point(5, 15), label1.getPreferredSize()));

		//---- cmbEd40tipo ----
		cmbEd40tipo.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				cmbEd40tipoItemStateChanged();
			}
		});
		contentPane.add(cmbEd40tipo);
		cmbEd40tipo.setBounds(30, 5, 630, cmbEd40tipo.getPreferredSize().height);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// The same edge-plus-inset calculation as the panels gives the content pane its
			// preferred size. Both panels are 667 wide, so the width is 667 plus the right inset.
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
		// pack() uses the preferred sizes computed just above. It has to run after them and before
		// the window is centred on its owner.
		pack();
		setLocationRelativeTo(getOwner());
		
		aa131Dao = RootDAO.factory.getAa131DAO();
		ed40Dao = RootDAO.factory.getEd40DAO();
		
		// After the base fill, this override loads the selected Eb04 into the read-only panel.
		// When getObjeto() returns null, exibirLancamentoContabil clears that panel instead.
		controleEb04 = new ControleDeNavegacao(Eb04.class) {
			@Override
			protected void preencherComponentes(Object[] tupla, int qtd) {
				super.preencherComponentes(tupla, qtd);
				exibirLancamentoContabil((Eb04) controleEb04.getObjeto());							
			}
		};
		
		// The lookup field accepts whole numbers from 0 to 999999999, the same range as
		// txtEd40num.
		nvgEb04lct.setTextField(new TextFieldInteger(false, false, true, 0L, 999999999L));
		controleEb04.adicionaComponente(nvgEb04lct, "eb04lct");
		
		// These two controls are display-only. Their fields are disabled and only
		// exibirLancamentoContabil or limparLctoContabil set their ids.
		controleEb04Deb = new ControleDeNavegacao(Ab21.class);
		controleEb04Deb.adicionaComponente(nvgEb04ctaDeb, "ab21codigo");
		nvgAb21reduzidoDeb.setTextField(new TextFieldInteger(false, false, true, 0L, 999999L));
		controleEb04Deb.adicionaComponente(nvgAb21reduzidoDeb, "ab21reduzido");
		controleEb04Deb.adicionaComponente(nvgAb21NomeDeb, "ab21nome");
		
		controleEb04Cred = new ControleDeNavegacao(Ab21.class);
		controleEb04Cred.adicionaComponente(nvgEb04ctaCred, "ab21codigo");
		nvgAb21reduzidoCred.setTextField(new TextFieldInteger(false, false, true, 0L, 999999L));
		controleEb04Cred.adicionaComponente(nvgAb21reduzidoCred, "ab21reduzido");
		controleEb04Cred.adicionaComponente(nvgAb21NomeCred, "ab21nome");
		
		// Three fields (ab21codigo, ab21reduzido and ab21nome) are bound to one Ab21 control. This
		// is why the focus handlers treat a value in any one of the three as a finished choice.
		controleAb21Deb = new ControleDeNavegacao(Ab21.class);
		controleAb21Deb.adicionaComponente(nvgEd40ctaDeb, "ab21codigo");
		nvgAb21reduzidoDebFC.setTextField(new TextFieldInteger(false, false, true, 0L, 999999L));
		controleAb21Deb.adicionaComponente(nvgAb21reduzidoDebFC, "ab21reduzido");
		controleAb21Deb.adicionaComponente(nvgAb21NomeDebFC, "ab21nome");
		
		controleAb21Cred = new ControleDeNavegacao(Ab21.class);
		controleAb21Cred.adicionaComponente(nvgEd40ctaCred, "ab21codigo");
		nvgAb21reduzidoCredFC.setTextField(new TextFieldInteger(false, false, true, 0L, 999999L));
		controleAb21Cred.adicionaComponente(nvgAb21reduzidoCredFC, "ab21reduzido");
		controleAb21Cred.adicionaComponente(nvgAb21NomeCredFC, "ab21nome");
		
		// The aliases ab21deb and ab21cred in this join must match the hidden attribute names
		// added below, or getValorOculto will not find the ids.
		controleAb24 = new ControleDeNavegacao(Ab24.class, "LEFT JOIN Ab23 ON ab24hp = ab23id " +
				" LEFT JOIN Ab21 ab21deb ON ab24ctadeb = ab21deb.ab21id " +
				"  LEFT JOIN Ab21 ab21cred ON ab24ctacred = ab21cred.ab21id") {
			@Override
			protected void preencherComponentes(Object[] tupla, int qtd) {
				super.preencherComponentes(tupla, qtd);
				// When a pattern is found, its hidden ids are pushed into the credit, debit and
				// Ab23 controls. The Ab23 control in turn rewrites txthPadraoFC and
				// txtEd40historico. ab24hist is used only if txthPadraoFC is still empty after all
				// of that.
				if (tupla != null) {
					Long ab21cred = (Long) super.getValorOculto("ab21cred.ab21id");
					Long ab21deb = (Long) super.getValorOculto("ab21deb.ab21id");
					Long ab23 = (Long) super.getValorOculto("ab23id");
					controleAb21Cred.setObjetoIdTextFieldNavegacao(ab21cred);
					controleAb21Deb.setObjetoIdTextFieldNavegacao(ab21deb);
					controleAb23.setObjetoIdTextFieldNavegacao(ab23);
					if (txthPadraoFC.getValorString() == null) {
						Object hist = getValorOculto("ab24hist");
						if (hist != null)
							txthPadraoFC.setValor(hist);
					}
				} else {
					// When no pattern is found, the three dependent controls are cleared too, so
					// no accounts or history from an earlier pattern remain.
					controleAb21Cred.setObjetoIdTextFieldNavegacao(null);
					controleAb21Deb.setObjetoIdTextFieldNavegacao(null);
					controleAb23.setObjetoIdTextFieldNavegacao(null);
				}
			}	
		};
		controleAb24.adicionaComponente(nvgAb24lcpFC, "ab24codigo");
		// txthPadraoFC is bound to ab23redacao in this control and in controleAb23, so whichever
		// fills last decides its text.
		controleAb24.adicionaComponente(txthPadraoFC, "ab23redacao");
		controleAb24.adicionaAtributoOculto("ab21cred.ab21id");
		controleAb24.adicionaAtributoOculto("ab21deb.ab21id");
		controleAb24.adicionaAtributoOculto("ab23id");
		controleAb24.adicionaAtributoOculto("ab24hist");
		
		// controleAb23 is assigned after controleAb24 is built. This works because the override
		// above reads the field only when it runs, not when it is created.
		controleAb23 = new ControleDeNavegacao(Ab23.class);
		controleAb23.adicionaComponente(nvgAb23hpFC, "ab23codigo");		
		controleAb23.adicionaComponente(txthPadraoFC, "ab23redacao");
		// Binding txtEd40historico here means that selecting an Ab23 overwrites the history with
		// its redacao text.
		controleAb23.adicionaComponente(txtEd40historico, "ab23redacao");		
		
		// txtNivel is inherited from the base class and is enabled here so the level can be
		// edited.
		txtNivel.setHabilitado(true);
		
		super.setComponenteFocoDefault(cmbEd40tipo);
		
		// Tab order runs from the type combo to the Eb04 number, then to the pattern and account
		// fields, and finally to the history, date and value.
		super.setFocusOrder(cmbEd40tipo, nvgEb04lct, nvgAb24lcpFC, nvgAb21reduzidoDebFC, nvgAb21reduzidoCredFC, 
				nvgEd40ctaDeb, nvgEd40ctaCred, nvgAb21NomeDebFC, nvgAb21NomeCredFC,
				nvgAb23hpFC, txtEd40historico, txtEd40data, txtEd40valor);
		
	}

	@Override
	protected void windowLoad() {
		// The items come from the "ed40tipo" legend. They must start with a number, because
		// getStartNumber(1) reads it everywhere on this screen.
		cmbEd40tipo.addItens(aa131Dao.findLegendaByNome("ed40tipo"));
		configurarTela();
	}

	@Override
	protected void operarTela() {
		// On insert ("i") the number is set to 0, which marks it for comporObjeto to replace with
		// the next sequence number.
		if (super.getOperacao().equals("i"))
			txtEd40num.setValor(0);		
		txtEd40num.setHabilitado(false);
		txthPadraoFC.setHabilitado(false);
		// Re-applies the type rules so the panels match the combo for the new operation.
		configurarTela();
	}	

	@Override
	protected void exibirObjeto(EntidadeMultitec obj) {
		// The pattern control is reset to null so that a previous record's pattern does not remain
		// on screen.
		Ed40 vo = (Ed40) obj;		
		txtEd40num.setValor(vo.getEd40num());
		cmbEd40tipo.setSelectedByStartText(vo.getEd40tipo(), 1);
		controleAb24.setObjetoIdTextFieldNavegacao(null);
		txtEd40data.setValor(vo.getEd40data());
		
		Ab21 ab21cred = vo.getAb21ByEd40ctacred();
		Ab21 ab21deb = vo.getAb21ByEd40ctadeb();
		controleAb21Deb.setObjetoIdTextFieldNavegacao(ab21deb == null ? null : ab21deb.getAb21id());
		controleAb21Cred.setObjetoIdTextFieldNavegacao(ab21cred == null ? null : ab21cred.getAb21id());
		txtEd40valor.setValor(vo.getEd40valor());
		txtEd40historico.setValor(vo.getEd40historico());
		txtNivel.setValor(vo.getEd40nv());
		// The Eb04 is set last. Its override fills the read-only panel, and this also comes after
		// the combo change, whose configurarTela run could otherwise clear the Eb04.
		controleEb04.setObjetoIdTextFieldNavegacao(vo.getEb04() == null ? null : vo.getEb04().getEb04id());
	}

	/**
	 * Checks run in order and the first failure is thrown with its field name, so each later check
	 * can assume the earlier ones passed.
	 */
	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		// For any type above 0, both accounts, a history and a positive value are required. Type 0
		// skips these checks.
		if (cmbEd40tipo.getStartNumber(1).intValue() > 0) {
			if (controleAb21Deb.getObjeto() == null)
				throw new ValidacaoCadastroException("Necessário selecionar uma conta contábil para débito.", "ed40ctadeb");
			if (controleAb21Cred.getObjeto() == null)
				throw new ValidacaoCadastroException("Necessário selecionar uma conta contábil para crédito.", "ed40ctacred");		
			if (txtEd40historico.getValorString() == null)
				throw new ValidacaoCadastroException("Necessário informar um histórico.", "ed40historico");
			// Both 0 and negative values are rejected. For example, -5.00 fails here, while 0.01
			// passes.
			if (txtEd40valor.getValorDecimal().compareTo(0D) <= 0)
				throw new ValidacaoCadastroException("Necessário informar um valor maior que zero.", "ed40valor");
		}
		
		// For every type, a chosen account whose code is shorter than 11 characters is rejected.
		// For example, a 4-character code such as "1101" fails.
		if (controleAb21Deb.getObjeto() != null && nvgEd40ctaDeb.getText().length() < 11)
			throw new ValidacaoCadastroException("A conta contábil para débito não pode ser grupo.", "ed40ctadeb");
		if (controleAb21Cred.getObjeto() != null && nvgEd40ctaCred.getText().length() < 11)
			throw new ValidacaoCadastroException("A conta contábil para crédito não pode ser grupo.", "ed40ctacred");
		
		// Types 0 and 8 both require an Eb04, each with its own message.
		if (controleEb04.getObjeto() == null && cmbEd40tipo.getStartNumber(1).intValue() == 0)
			throw new ValidacaoCadastroException("O tipo informado deve possuir lançamento contábil.", "eb04lct");
		if (controleEb04.getObjeto() == null && cmbEd40tipo.getStartNumber(1).intValue() == 8)
			throw new ValidacaoCadastroException("O tipo informado deve possuir lançamento contábil correlato.", "eb04lct");
		
		// An empty date is an error for every type except 0. For type 0 the date is copied from
		// the Eb04 panel, which is the only place where validation changes a field.
		if (txtEd40data.getValorDate() == null) {
			if (cmbEd40tipo.getStartNumber(1).intValue() != 0)
				throw new ValidacaoCadastroException("Necessário informar a data do lançamento.", "ed40data");
			txtEd40data.setValor(txtEb04data.getValorDate());
		}
	}

	@Override
	protected void comporObjeto(EntidadeMultitec obj) throws ThreadCanceladaException {
		Ed40 vo = (Ed40) obj;
		Integer ed40num = txtEd40num.getValorInteger();
		if (ed40num.intValue() == 0)
			ed40num = ed40Dao.findProxNumLcto();
		vo.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(vo.getNomeEmpCentralizadora()));
		vo.setEd40num(ed40num);
		vo.setEb04((Eb04) controleEb04.getObjeto());		
		vo.setEd40tipo(cmbEd40tipo.getStartNumber(1));
		// For type 0 the Eb04 date always wins, even if txtEd40data holds a different value.
		vo.setEd40data(cmbEd40tipo.getStartNumber(1).intValue() == 0 ? txtEb04data.getValorDate() : txtEd40data.getValorDate());
		vo.setAb21ByEd40ctadeb((Ab21) controleAb21Deb.getObjeto());
		vo.setAb21ByEd40ctacred((Ab21) controleAb21Cred.getObjeto());
		vo.setEd40valor(txtEd40valor.getValorDecimal());
		vo.setEd40historico(txtEd40historico.getValorString());
		vo.setEd40nv(txtNivel.getValorInteger());
		vo.setEd40du(super.getDataUsrUltimaAlteracao());
	}

	/**
	 * Rebuilds the history from the pattern text only, with every other montarHistorico argument
	 * null or 0. Any failure is shown through TelaErro rather than escaping the focus event.
	 */
	private void nvgAb23hpFCFocusLost() {
		try {
			if (txthPadraoFC.getValorString() != null) {
				txtEd40historico.setText(
						DiversosLBO.montarHistorico(
								txthPadraoFC.getValorString(), 
								null, 0, null, null, null, 
								null, null, null));
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao montar histórico.");
		}
	}

	private void nvgAb24lcpFCFocusLost() {
		try {
			// This only runs when a pattern code was typed. Focus then jumps to the date, skipping
			// the account and Ab23 fields that the pattern has already filled.
			if (nvgAb24lcpFC.getText().trim().length() > 0) {
				txtEd40historico.setText(
						DiversosLBO.montarHistorico(
						txthPadraoFC.getValorString(), null, 0, null, null, null, null, null, null));
				txtEd40data.requestFocus();
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao montar histórico.");
		}
	}

	/**
	 * These six handlers move focus only when the field holds a value, sending debit to credit and
	 * credit to nvgAb23hpFC. If the field is empty, focus follows the normal order.
	 */
	private void nvgAb21reduzidoDebFCFocusLost() {
		if (nvgAb21reduzidoDebFC.getValor() != null)
			nvgAb21reduzidoCredFC.requestFocus();
	}

	private void nvgAb21reduzidoCredFCFocusLost() {
		if (nvgAb21reduzidoCredFC.getValor() != null)
			nvgAb23hpFC.requestFocus();
	}

	private void nvgEd40ctaDebFocusLost() {
		if (nvgEd40ctaDeb.getValor() != null)
			nvgEd40ctaCred.requestFocus();
	}

	private void nvgEd40ctaCredFocusLost() {
		if (nvgEd40ctaCred.getValor() != null)
			nvgAb23hpFC.requestFocus();		
	}

	private void nvgAb21NomeDebFCFocusLost() {
		if (nvgAb21NomeDebFC.getValor() != null)
			nvgAb21NomeCredFC.requestFocus();
	}

	private void nvgAb21NomeCredFCFocusLost() {		 
		if (nvgAb21NomeCredFC.getValor() != null)
			nvgAb23hpFC.requestFocus();
	}

	/**
	 * A null argument clears the panel. Otherwise the panel shows the Eb04's date, value and
	 * history, and its two Ab21 ids.
	 */
	private void exibirLancamentoContabil(Eb04 eb04) {
		if (eb04 == null)
			limparLctoContabil();
		else {
			txtEb04data.setValor(eb04.getEb04data());
			txtEb04valor.setValor(eb04.getEb04valor());
			txtEb04historico.setValor(eb04.getEb04historico());
			controleEb04Deb.setObjetoIdTextFieldNavegacao(eb04.getAb21ByEb04ctadeb() == null ? null : eb04.getAb21ByEb04ctadeb().getAb21id());
			controleEb04Cred.setObjetoIdTextFieldNavegacao(eb04.getAb21ByEb04ctacred() == null ? null : eb04.getAb21ByEb04ctacred().getAb21id());
		}
	}

	/**
	 * Clearing the two Ab21 controls through a null id also empties their code, reduzido and name
	 * fields.
	 */
	private void limparLctoContabil() {
		txtEb04data.setValor(null);
		txtEb04valor.setValor(null);
		txtEb04historico.setValor(null);
		controleEb04Deb.setObjetoIdTextFieldNavegacao(null);
		controleEb04Cred.setObjetoIdTextFieldNavegacao(null);		
	}

	private void cmbEd40tipoItemStateChanged() {
		configurarTela();
	}

	/**
	 * Rules apply only on insert ("i") or alter ("a"). Type 0 leaves only the Eb04 link open. Type
	 * 8 opens both the link and the lower panel. Any other type drops the Eb04, clears its panel
	 * and opens only the lower panel.
	 */
	private void configurarTela() {
		if (super.getOperacao().equals("i") || super.getOperacao().equals("a")) {
			pnlLctoContabil.setHabilitado(false);
			if (cmbEd40tipo.getStartNumber(1).intValue() == 0) {
				nvgEb04lct.setHabilitado(true);
				pnlFCont.setHabilitado(false);
			} else if (cmbEd40tipo.getStartNumber(1).intValue() == 8) {
				nvgEb04lct.setHabilitado(true);
				pnlFCont.setHabilitado(true);
			} else {
				controleEb04.setObjetoIdTextFieldNavegacao(null);
				limparLctoContabil();
				nvgEb04lct.setHabilitado(false);
				pnlFCont.setHabilitado(true);				
			}
		}
	}
	
	/**
	 * Each getter returns the live component held in its field, so a caller that changes it
	 * changes this screen.
	 */
	public Label getLabel1() {
		return label1;
	}
	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}
	public Panel getPnlFCont() {
		return pnlFCont;
	}
	public TextArea getTxtEd40historico() {
		return txtEd40historico;
	}
	public ScrollPane getScrollPane4() {
		return scrollPane4;
	}
	public TextArea getTxthPadraoFC() {
		return txthPadraoFC;
	}
	public TextFieldInteger getTxtEd40num() {
		return txtEd40num;
	}
	public Label getLabel14() {
		return label14;
	}
	public Label getLabel19() {
		return label19;
	}
	public TextFieldData getTxtEd40data() {
		return txtEd40data;
	}
	public TextFieldDecimal getTxtEd40valor() {
		return txtEd40valor;
	}
	public Label getLabel20() {
		return label20;
	}
	public Label getLabel21() {
		return label21;
	}
	public TextFieldNavegacao getNvgAb23hpFC() {
		return nvgAb23hpFC;
	}
	public Label getLabel22() {
		return label22;
	}
	public TextFieldNavegacao getNvgAb24lcpFC() {
		return nvgAb24lcpFC;
	}
	public Label getLabel23() {
		return label23;
	}
	public Label getLabel24() {
		return label24;
	}
	public Label getLabel25() {
		return label25;
	}
	public Label getLabel26() {
		return label26;
	}
	public TextFieldNavegacao getNvgAb21NomeDebFC() {
		return nvgAb21NomeDebFC;
	}
	public TextFieldNavegacao getNvgAb21NomeCredFC() {
		return nvgAb21NomeCredFC;
	}
	public TextFieldNavegacao getNvgEd40ctaCred() {
		return nvgEd40ctaCred;
	}
	public TextFieldNavegacao getNvgEd40ctaDeb() {
		return nvgEd40ctaDeb;
	}
	public TextFieldNavegacao getNvgAb21reduzidoDebFC() {
		return nvgAb21reduzidoDebFC;
	}
	public Label getLabel27() {
		return label27;
	}
	public Label getLabel28() {
		return label28;
	}
	public TextFieldNavegacao getNvgAb21reduzidoCredFC() {
		return nvgAb21reduzidoCredFC;
	}
	public ComboBox getCmbEd40tipo() {
		return cmbEd40tipo;
	}
	/**
	 * Enabling this panel from outside bypasses configurarTela, which otherwise keeps it disabled
	 * in every type.
	 */
	public Panel getPnlLctoContabil() {
		return pnlLctoContabil;
	}
	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}
	public TextArea getTxtEb04historico() {
		return txtEb04historico;
	}
	public Label getLabel17() {
		return label17;
	}
	public TextFieldData getTxtEb04data() {
		return txtEb04data;
	}
	public TextFieldDecimal getTxtEb04valor() {
		return txtEb04valor;
	}
	public Label getLabel18() {
		return label18;
	}
	public Label getLabel16() {
		return label16;
	}
	public TextFieldNavegacao getNvgAb21NomeDeb() {
		return nvgAb21NomeDeb;
	}
	public TextFieldNavegacao getNvgAb21NomeCred() {
		return nvgAb21NomeCred;
	}
	public TextFieldNavegacao getNvgEb04ctaCred() {
		return nvgEb04ctaCred;
	}
	public TextFieldNavegacao getNvgEb04ctaDeb() {
		return nvgEb04ctaDeb;
	}
	public TextFieldNavegacao getNvgAb21reduzidoDeb() {
		return nvgAb21reduzidoDeb;
	}
	public Label getLabel9() {
		return label9;
	}
	public Label getLabel10() {
		return label10;
	}
	public TextFieldNavegacao getNvgAb21reduzidoCred() {
		return nvgAb21reduzidoCred;
	}
	/**
	 * The enabled state of this field is owned by configurarTela, which turns it on only for types
	 * 0 and 8.
	 */
	public TextFieldNavegacao getNvgEb04lct() {
		return nvgEb04lct;
	}
	public Label getLabel7() {
		return label7;
	}
}
