/*
 * Builds a modal dialog with three separate sections that copy, clone, or copy process data
 * between items, and hands each job to a business object taken from ProcessoMultitec.factory.
 * initComponents places every widget at fixed pixel positions. It then binds lookup controllers to
 * the code fields and their read-only labels, pairs each initial/final lookup with a ButtonList,
 * and sets the starting radio choice and focus order. Each button handler checks only its own
 * section's fields, asks for confirmation, and calls the business object inside a
 * MultitecSwingThread; the boolean that comes back decides whether a success message appears. The
 * handlers use the DAO and controllers that initComponents creates, so the constructor must finish
 * before any button is pressed.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS1010P1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab76DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab73;
import sam.vo.cgs.Ab76;

/**
 * Relies on TelaProcesso for getVariaveisDoSistema, setComponenteFocoInicial and setFocusOrder.
 * The three sections share only the dialog: each has its own radio panel, lookups, formula fields
 * and button.
 */
public class CGS1010P1 extends TelaProcesso {

	private Label label4;
	private Label label1;
	private Panel panel3;
	private Panel panel1;
	/**
	 * Origin item code for Copiar. Validation checks its text for null and compares it with both
	 * destination ends.
	 */
	private TextFieldNavegacao nvgAb50codigoOrigem;
	private Label lblab50naOrigem;
	private Label lblab50umuOrigem;
	private Label lblUso;
	private Label lblVenda;
	private Label lblab50umvOrigem;
	private Label lblFormula;
	/**
	 * Origin formula for Copiar. Together with the origin record's id it is the key that loads the
	 * Ab76 record handed to copiarComposicao.
	 */
	private TextFieldInteger txtAb76formulaOrigem;
	/**
	 * Its selection is the first argument of copiarComposicao, and it picks the word Produto or
	 * Serviço in the not-found warning. Its controllers are attached to all three Copiar lookups,
	 * so they all follow this one panel.
	 */
	private PanelRadioMPS pnlMps;
	private Panel panel2;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label lblab50naInicial;
	private Label lblUsoInicial;
	private Label lblab50umuInicial;
	private Label lblInicial;
	private Label lblVendaInicial;
	private Label lblab50umvInicial;
	private TextFieldInteger txtAb76formulaDestino;
	private Label lblFormulaDestino;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblab50naFinal;
	private Label lblab50umuFinal;
	private Label lblab50umvFinal;
	private Label lblFinal;
	/**
	 * Tied to the initial and final destination lookups. getWhereInicialFinal turns their range
	 * into the condition passed to copiarComposicao.
	 */
	private ButtonList btlAb50;
	private Button btnCopiar;
	private Label label7;
	/**
	 * Quantity adjustment index for Copiar, with up to six decimal places. Its value is read only
	 * when the copy job runs, not when the button is clicked.
	 */
	private TextFieldDecimal txtIndiceCopiar;

	//Clonar
	private Panel panel4;

	//Clonar
	private Panel panel5;
	/**
	 * Start of the Clonar item range. The Clonar handler reads no text from this field; it reaches
	 * the job only through btlAb50Clone's range condition.
	 */
	private TextFieldNavegacao nvgAb50codigoInicialClone;
	private Label lblab50naInicialClone;
	private Label lblUsoInicial2;
	private Label lblab50umuInicialClone;
	private Label lblInicial2;
	private Label lblVendaInicial2;
	private Label lblab50umvInicialClone;
	private TextFieldInteger txtAb76formulaOrigemClone;
	private Label lblFormulaDestino2;
	private TextFieldNavegacao nvgAb50codigoFinalClone;
	private Label lblab50naFinalClone;
	private Label lblab50umuFinalClone;
	private Label lblab50umvFinalClone;
	private Label lblFinal2;
	private ButtonList btlAb50Clone;
	private PanelRadioMPS pnlMpsClone;

	//Clonar
	private Panel panel6;

	//Clonar
	private Label lblFormulaDestino3;
	/**
	 * Destination formula for Clonar. The handler stops if it equals the origin formula.
	 */
	private TextFieldInteger txtAb76formulaDestinoClone;
	private Button btnClonar;
	private Label label8;
	/**
	 * Quantity adjustment index for Clonar, set up the same way as the Copiar index and read only
	 * when the clone job runs.
	 */
	private TextFieldDecimal txtIndiceClonar;

	//Copiar Processo
	private Panel panel7;

	//Copiar Processo
	private Panel panel8;
	/**
	 * Origin item for Copiar Processo. The handler requires its controller to hold a resolved
	 * record, not just typed text.
	 */
	private TextFieldNavegacao nvgAb50codigoOrigemCopiarProcesso;
	private Label lblab50naOrigemCopiarProcesso;
	private Label lblab50umuOrigemCopiarProcesso;
	private Label lblUso2;
	private Label lblVenda2;
	private Label lblab50umvOrigemCopiarProcesso;
	private Label lblFormula2;
	private TextFieldInteger txtAb76formulaOrigemCopiarProcesso;
	private PanelRadioMPS pnlMpsCopiarProcesso;

	//Copiar Processo
	private Panel panel10;
	private Label label5;
	/**
	 * Start of the process code range. Its lookup is filtered to rows linked to the logged-in
	 * user, and it has no length cap, unlike the item code fields.
	 */
	private TextFieldNavegacao nvgAb73codigoCopiarProcessoInicial;
	private Label lblAb73descrCopiarProcessoInicial;
	private Label label6;
	private TextFieldNavegacao nvgAb73codigoCopiarProcessoFinal;
	private Label lblAb73descrCopiarProcessoFinal;
	private Label label2;
	/**
	 * Lower sequence bound for Copiar Processo, at most 99999, with no starting text; the upper
	 * bound starts at 99999.
	 */
	private TextFieldInteger txtSeqCopiarProcessoInicial;
	private Label label3;
	private TextFieldInteger txtSeqCopiarProcessoFinal;
	/**
	 * Tied to the two process lookups. getWhereInicialFinal supplies the process range condition
	 * to copiarProcesso.
	 */
	private ButtonList btlAb73CopiarProcesso;

	//Copiar Processo
	private Panel panel9;
	private TextFieldNavegacao nvgAb50codigoInicialCopiarProcesso;
	private Label lblab50naInicialCopiarProcesso;
	private Label lblUsoInicial3;
	private Label lblab50umuInicialCopiarProcesso;
	private Label lblInicial3;
	private Label lblVendaInicial3;
	private Label lblab50umvInicialCopiarProcesso;
	private TextFieldInteger txtAb76formulaDestinoCopiarProcesso;
	private Label lblFormulaDestino4;
	private TextFieldNavegacao nvgAb50codigoFinalCopiarProcesso;
	private Label lblab50naFinalCopiarProcesso;
	private Label lblab50umuFinalCopiarProcesso;
	private Label lblab50umvFinalCopiarProcesso;
	private Label lblFinal3;
	/**
	 * Tied to the destination item lookups of Copiar Processo. Its range condition is the
	 * destination argument of copiarProcesso.
	 */
	private ButtonList btlAb50CopiarProcesso;
	private Button btnCopiarProcesso;

	/**
	 * Assigned from RootDAO.factory near the end of initComponents. Only the Copiar handler uses
	 * it, to load the origin formula record.
	 */
	private Ab76DAO ab76Dao;
	/**
	 * The Copiar handler reads getObjeto().getValorId() from this controller, so the origin code
	 * must have resolved to a record by then.
	 */
	private ControleDeNavegacao controleAb50codigoOrigem;
	private ControleDeNavegacao controleAb50codigoInicial;
	private ControleDeNavegacao controleAb50codigoFinal;
	private ControleDeNavegacao controleAb50codigoInicialClone;
	private ControleDeNavegacao controleAb50codigoFinalClone;
	private ControleDeNavegacao controleAb50codigoOrigemCopiarProcesso;
	/**
	 * Both process range controllers are anonymous subclasses that add a per-user filter to every
	 * lookup query.
	 */
	private ControleDeNavegacao controleAb73codigoCopiarProcessoInicial;
	private ControleDeNavegacao controleAb73codigoCopiarProcessoFinal;
	private ControleDeNavegacao controleAb50codigoInicialCopiarProcesso;
	private ControleDeNavegacao controleAb50codigoFinalCopiarProcesso;

	/**
	 * Runs initComponents before setModal(true), so the dialog is fully built and packed before it
	 * is marked modal; once shown, it blocks input to other windows of the application.
	 */
	public CGS1010P1(Dialog pai) {
		super(pai);
		setTitle("CGS1010P1 - Copiar Composição");
		initComponents();
		setModal(true);
	}

	/**
	 * Runs once, from the constructor. It creates and positions every widget under null layouts,
	 * sizes the dialog with pack, then wires the lookups, button lists, default radios and focus
	 * order.
	 */
	protected void initComponents() {
		//<editor-fold defaultstate="collapsed" desc="Generated Code">
		label4 = new Label();
		label1 = new Label();
		panel3 = new Panel();
		panel1 = new Panel();
		nvgAb50codigoOrigem = new TextFieldNavegacao();
		lblab50naOrigem = new Label();
		lblab50umuOrigem = new Label();
		lblUso = new Label();
		lblVenda = new Label();
		lblab50umvOrigem = new Label();
		lblFormula = new Label();
		txtAb76formulaOrigem = new TextFieldInteger();
		pnlMps = new PanelRadioMPS();
		panel2 = new Panel();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		lblab50naInicial = new Label();
		lblUsoInicial = new Label();
		lblab50umuInicial = new Label();
		lblInicial = new Label();
		lblVendaInicial = new Label();
		lblab50umvInicial = new Label();
		txtAb76formulaDestino = new TextFieldInteger();
		lblFormulaDestino = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblab50naFinal = new Label();
		lblab50umuFinal = new Label();
		lblab50umvFinal = new Label();
		lblFinal = new Label();
		btlAb50 = new ButtonList();
		btnCopiar = new Button();
		label7 = new Label();
		txtIndiceCopiar = new TextFieldDecimal();
		panel4 = new Panel();
		panel5 = new Panel();
		nvgAb50codigoInicialClone = new TextFieldNavegacao();
		lblab50naInicialClone = new Label();
		lblUsoInicial2 = new Label();
		lblab50umuInicialClone = new Label();
		lblInicial2 = new Label();
		lblVendaInicial2 = new Label();
		lblab50umvInicialClone = new Label();
		txtAb76formulaOrigemClone = new TextFieldInteger();
		lblFormulaDestino2 = new Label();
		nvgAb50codigoFinalClone = new TextFieldNavegacao();
		lblab50naFinalClone = new Label();
		lblab50umuFinalClone = new Label();
		lblab50umvFinalClone = new Label();
		lblFinal2 = new Label();
		btlAb50Clone = new ButtonList();
		pnlMpsClone = new PanelRadioMPS();
		panel6 = new Panel();
		lblFormulaDestino3 = new Label();
		txtAb76formulaDestinoClone = new TextFieldInteger();
		btnClonar = new Button();
		label8 = new Label();
		txtIndiceClonar = new TextFieldDecimal();
		panel7 = new Panel();
		panel8 = new Panel();
		nvgAb50codigoOrigemCopiarProcesso = new TextFieldNavegacao();
		lblab50naOrigemCopiarProcesso = new Label();
		lblab50umuOrigemCopiarProcesso = new Label();
		lblUso2 = new Label();
		lblVenda2 = new Label();
		lblab50umvOrigemCopiarProcesso = new Label();
		lblFormula2 = new Label();
		txtAb76formulaOrigemCopiarProcesso = new TextFieldInteger();
		pnlMpsCopiarProcesso = new PanelRadioMPS();
		panel10 = new Panel();
		label5 = new Label();
		nvgAb73codigoCopiarProcessoInicial = new TextFieldNavegacao();
		lblAb73descrCopiarProcessoInicial = new Label();
		label6 = new Label();
		nvgAb73codigoCopiarProcessoFinal = new TextFieldNavegacao();
		lblAb73descrCopiarProcessoFinal = new Label();
		label2 = new Label();
		txtSeqCopiarProcessoInicial = new TextFieldInteger();
		label3 = new Label();
		txtSeqCopiarProcessoFinal = new TextFieldInteger();
		btlAb73CopiarProcesso = new ButtonList();
		panel9 = new Panel();
		nvgAb50codigoInicialCopiarProcesso = new TextFieldNavegacao();
		lblab50naInicialCopiarProcesso = new Label();
		lblUsoInicial3 = new Label();
		lblab50umuInicialCopiarProcesso = new Label();
		lblInicial3 = new Label();
		lblVendaInicial3 = new Label();
		lblab50umvInicialCopiarProcesso = new Label();
		txtAb76formulaDestinoCopiarProcesso = new TextFieldInteger();
		lblFormulaDestino4 = new Label();
		nvgAb50codigoFinalCopiarProcesso = new TextFieldNavegacao();
		lblab50naFinalCopiarProcesso = new Label();
		lblab50umuFinalCopiarProcesso = new Label();
		lblab50umvFinalCopiarProcesso = new Label();
		lblFinal3 = new Label();
		btlAb50CopiarProcesso = new ButtonList();
		btnCopiarProcesso = new Button();
		// With a null layout each child keeps exactly the bounds set on it and nothing moves when
		// the dialog resizes. A new widget needs its own setBounds, or it stays at zero size and
		// cannot be seen.
		Container contentPane = this.getContentPane();
		contentPane.setLayout(null);
		// The image must exist at this classpath path; a missing resource makes getResource return
		// null.
		label4.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/Simbolo_Exclamacao.gif")));
		contentPane.add(label4);
		label4.setBounds(9, 5, 48, 48);
		// HTML markup lets the bold warning wrap and center inside the fixed 549 by 40 pixel
		// bounds given below.
		label1.setText("<html><b><center>Este procedimento irá copiar a estrutura do item ORIGEM para o item DESTINO "
				+ "conforme os parâmetros especificados. Certifique-se da exatidão deste procedimento.</center></b></html>");
		contentPane.add(label1);
		label1.setBounds(60, 8, 549, 40);
		panel3.setBorder(new TitledBorder(null, "Copiar", TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel3.setLayout(null);
		panel1.setBorder(new TitledBorder(null, "Origem", TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
		panel1.setLayout(null);
		// Item codes are capped at 15 characters; every item code field on the dialog uses this
		// same cap.
		nvgAb50codigoOrigem.setMaxLength(15);
		panel1.add(nvgAb50codigoOrigem);
		nvgAb50codigoOrigem.setBounds(11, 39, 135, 20);
		lblab50naOrigem.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel1.add(lblab50naOrigem);
		lblab50naOrigem.setBounds(149, 39, 282, 20);
		lblab50umuOrigem.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel1.add(lblab50umuOrigem);
		lblab50umuOrigem.setBounds(436, 39, 56, 20);
		lblUso.setText("Uso");
		panel1.add(lblUso);
		lblUso.setBounds(436, 21, 18, 14);
		lblVenda.setText("Venda");
		panel1.add(lblVenda);
		lblVenda.setBounds(495, 21, 30, 14);
		lblab50umvOrigem.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel1.add(lblab50umvOrigem);
		lblab50umvOrigem.setBounds(495, 39, 56, 20);
		lblFormula.setText("Fórmula");
		panel1.add(lblFormula);
		// Sizing the label from its preferred size makes the bounds fit the text exactly, so only
		// the top-left point is fixed.
		lblFormula.setBounds(new Rectangle(new Point(558, 21), lblFormula.getPreferredSize()));
		// All six formula fields on the dialog get this same setup: a range of 1 to 99 and
		// starting text "01".
		txtAb76formulaOrigem.setWorkLong(false);
		txtAb76formulaOrigem.setMinValue(1L);
		txtAb76formulaOrigem.setMaxValue(99L);
		txtAb76formulaOrigem.setText("01");
		panel1.add(txtAb76formulaOrigem);
		txtAb76formulaOrigem.setBounds(566, 38, 22, 21);
		panel1.add(pnlMps);
		// Width comes from the radio panel's own preferred size, but height is fixed at 23. The
		// Clonar radio panel uses a fixed 185 by 24 instead.
		pnlMps.setBounds(6, 14, pnlMps.getPreferredSize().width, 23);
		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// Preferred size is taken from the farthest right edge and the farthest bottom edge
			// among the children. Only the right and bottom insets are added, because child bounds
			// are measured from the panel's own origin, which already includes the left and top
			// border area.
			for (int i = 0; i < panel1.getComponentCount(); i++) {
				Rectangle bounds = panel1.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel1.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			// Minimum and preferred size both get the computed value. The parent also uses a null
			// layout, so the setBounds call that follows fixes the size actually shown.
			panel1.setMinimumSize(preferredSize);
			panel1.setPreferredSize(preferredSize);
		}
		panel3.add(panel1);
		// The Origem box occupies 605 by 66 pixels starting at (5,15) inside the Copiar frame.
		panel1.setBounds(5, 15, 605, 66);
		panel2.setBorder(new TitledBorder(null, "Destino", TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
		panel2.setLayout(null);
		nvgAb50codigoInicial.setMaxLength(15);
		panel2.add(nvgAb50codigoInicial);
		nvgAb50codigoInicial.setBounds(46, 23, 134, 20);
		lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel2.add(lblab50naInicial);
		lblab50naInicial.setBounds(184, 23, 204, 20);
		lblUsoInicial.setText("Uso");
		panel2.add(lblUsoInicial);
		lblUsoInicial.setBounds(392, 9, 18, 14);
		lblab50umuInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel2.add(lblab50umuInicial);
		lblab50umuInicial.setBounds(392, 23, 56, 20);
		lblInicial.setText("Inicial");
		panel2.add(lblInicial);
		lblInicial.setBounds(new Rectangle(new Point(12, 27), lblInicial.getPreferredSize()));
		lblVendaInicial.setText("Venda");
		panel2.add(lblVendaInicial);
		lblVendaInicial.setBounds(451, 9, 30, 14);
		lblab50umvInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel2.add(lblab50umvInicial);
		lblab50umvInicial.setBounds(451, 23, 56, 20);
		txtAb76formulaDestino.setWorkLong(false);
		txtAb76formulaDestino.setMinValue(1L);
		txtAb76formulaDestino.setMaxValue(99L);
		txtAb76formulaDestino.setText("01");
		panel2.add(txtAb76formulaDestino);
		txtAb76formulaDestino.setBounds(567, 26, 22, 21);
		lblFormulaDestino.setText("Fórmula");
		panel2.add(lblFormulaDestino);
		lblFormulaDestino.setBounds(new Rectangle(new Point(559, 10), lblFormulaDestino.getPreferredSize()));
		nvgAb50codigoFinal.setMaxLength(15);
		panel2.add(nvgAb50codigoFinal);
		nvgAb50codigoFinal.setBounds(46, 45, 134, 20);
		lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel2.add(lblab50naFinal);
		lblab50naFinal.setBounds(184, 45, 204, 20);
		lblab50umuFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel2.add(lblab50umuFinal);
		lblab50umuFinal.setBounds(392, 45, 56, 20);
		lblab50umvFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel2.add(lblab50umvFinal);
		lblab50umvFinal.setBounds(451, 45, 56, 20);
		lblFinal.setText("Final");
		panel2.add(lblFinal);
		lblFinal.setBounds(new Rectangle(new Point(12, 51), lblFinal.getPreferredSize()));
		// The button list sits between the Venda column and the formula field, vertically spanning
		// both the Inicial and the Final rows.
		panel2.add(btlAb50);
		btlAb50.setBounds(516, 28, 40, 31);
		{
			// compute preferred size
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
		panel3.add(panel2);
		// Placed directly below the Origem box. Its top at y=80 is one pixel above the Origem
		// box's bottom edge, 15+66=81.
		panel2.setBounds(5, 80, 606, 71);
		btnCopiar.setText("Copiar");
		btnCopiar.setMnemonic('C');
		// The anonymous listener only forwards to btnCopiarActionPerformed, where the validation
		// and the job live.
		btnCopiar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnCopiarActionPerformed(e);
			}
		});
		panel3.add(btnCopiar);
		// The button is anchored at the bottom right of the Copiar frame, beside the index field.
		btnCopiar.setBounds(490, 152, 118, 27);
		label7.setText("Índice para ajuste das quantidades");
		panel3.add(label7);
		label7.setBounds(new Rectangle(new Point(10, 158), label7.getPreferredSize()));
		// The index starts at 1 written with a comma decimal separator and six decimals, matching
		// the six-place limit set just above.
		txtIndiceCopiar.setMaxCasasDecimais(6);
		txtIndiceCopiar.setText("1,000000");
		panel3.add(txtIndiceCopiar);
		txtIndiceCopiar.setBounds(186, 153, 83, 19);
		{
			// compute preferred size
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
		contentPane.add(panel3);
		// The Copiar frame spans y=53 to 238, right under the icon and warning text, whose bottom
		// edge is at 53.
		panel3.setBounds(0, 53, 616, 185);
		//Clonar
		panel4.setBorder(new TitledBorder(null, "Clonar", TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel4.setLayout(null);
		panel5.setBorder(new TitledBorder(null, "Origem", TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
		panel5.setLayout(null);
		nvgAb50codigoInicialClone.setMaxLength(15);
		panel5.add(nvgAb50codigoInicialClone);
		nvgAb50codigoInicialClone.setBounds(46, 40, 134, 20);
		lblab50naInicialClone.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel5.add(lblab50naInicialClone);
		lblab50naInicialClone.setBounds(184, 40, 204, 20);
		lblUsoInicial2.setText("Uso");
		panel5.add(lblUsoInicial2);
		lblUsoInicial2.setBounds(392, 22, 18, 14);
		lblab50umuInicialClone.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel5.add(lblab50umuInicialClone);
		lblab50umuInicialClone.setBounds(392, 40, 56, 20);
		lblInicial2.setText("Inicial");
		panel5.add(lblInicial2);
		lblInicial2.setBounds(new Rectangle(new Point(12, 44), lblInicial2.getPreferredSize()));
		lblVendaInicial2.setText("Venda");
		panel5.add(lblVendaInicial2);
		lblVendaInicial2.setBounds(451, 22, 30, 14);
		lblab50umvInicialClone.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel5.add(lblab50umvInicialClone);
		lblab50umvInicialClone.setBounds(451, 40, 56, 20);
		txtAb76formulaOrigemClone.setWorkLong(false);
		txtAb76formulaOrigemClone.setMinValue(1L);
		txtAb76formulaOrigemClone.setMaxValue(99L);
		txtAb76formulaOrigemClone.setText("01");
		panel5.add(txtAb76formulaOrigemClone);
		txtAb76formulaOrigemClone.setBounds(567, 39, 22, 21);
		lblFormulaDestino2.setText("Fórmula");
		panel5.add(lblFormulaDestino2);
		lblFormulaDestino2.setBounds(new Rectangle(new Point(559, 23), lblFormulaDestino2.getPreferredSize()));
		nvgAb50codigoFinalClone.setMaxLength(15);
		panel5.add(nvgAb50codigoFinalClone);
		nvgAb50codigoFinalClone.setBounds(46, 63, 134, 20);
		lblab50naFinalClone.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel5.add(lblab50naFinalClone);
		lblab50naFinalClone.setBounds(184, 63, 204, 20);
		lblab50umuFinalClone.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel5.add(lblab50umuFinalClone);
		lblab50umuFinalClone.setBounds(392, 63, 56, 20);
		lblab50umvFinalClone.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel5.add(lblab50umvFinalClone);
		lblab50umvFinalClone.setBounds(451, 63, 56, 20);
		lblFinal2.setText("Final");
		panel5.add(lblFinal2);
		lblFinal2.setBounds(new Rectangle(new Point(12, 69), lblFinal2.getPreferredSize()));
		panel5.add(btlAb50Clone);
		btlAb50Clone.setBounds(516, 45, 40, 31);
		panel5.add(pnlMpsClone);
		// Unlike the other two radio panels, this one gets fixed bounds rather than a width taken
		// from its preferred size.
		pnlMpsClone.setBounds(6, 14, 185, 24);
		{
			// compute preferred size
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
		panel4.add(panel5);
		// The Clonar Origem box holds an item range instead of a single item, so it is taller, at
		// 89 pixels, than the Copiar origin box.
		panel5.setBounds(5, 15, 606, 89);
		panel6.setBorder(new TitledBorder(null, "Destino", TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel6.setLayout(null);
		lblFormulaDestino3.setText("Fórmula");
		panel6.add(lblFormulaDestino3);
		lblFormulaDestino3.setBounds(16, 13, 38, 14);
		txtAb76formulaDestinoClone.setWorkLong(false);
		txtAb76formulaDestinoClone.setMinValue(1L);
		txtAb76formulaDestinoClone.setMaxValue(99L);
		txtAb76formulaDestinoClone.setText("01");
		panel6.add(txtAb76formulaDestinoClone);
		txtAb76formulaDestinoClone.setBounds(21, 27, 22, 21);
		btnClonar.setText("Clonar");
		btnClonar.setMnemonic('N');
		btnClonar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnClonarActionPerformed(e);
			}
		});
		panel6.add(btnClonar);
		btnClonar.setBounds(68, 21, 118, 27);
		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// Worked example: the children end at (16+38, 13+14) = (54, 27), (21+22, 27+21) = (43,
			// 48) and (68+118, 21+27) = (186, 48). The computed size is therefore 186 by 48, plus
			// the border's right and bottom insets.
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
		panel4.add(panel6);
		// The explicit 199 by 53 bounds decide what is shown, whatever preferred size was computed
		// just above.
		panel6.setBounds(412, 104, 199, 53);
		label8.setText("Índice para ajuste das quantidades");
		panel4.add(label8);
		label8.setBounds(9, 111, 169, 14);
		txtIndiceClonar.setMaxCasasDecimais(6);
		txtIndiceClonar.setText("1,000000");
		panel4.add(txtIndiceClonar);
		txtIndiceClonar.setBounds(185, 106, 83, 19);
		{
			// compute preferred size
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
		contentPane.add(panel4);
		// The Clonar frame runs from y=237 to 398, directly under the Copiar frame.
		panel4.setBounds(0, 237, 616, 161);
		//Copiar Processo
		panel7.setBorder(new TitledBorder(null, "Copiar Processo", TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel7.setLayout(null);
		panel8.setBorder(new TitledBorder(null, "Origem", TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
		panel8.setLayout(null);
		nvgAb50codigoOrigemCopiarProcesso.setMaxLength(15);
		panel8.add(nvgAb50codigoOrigemCopiarProcesso);
		nvgAb50codigoOrigemCopiarProcesso.setBounds(11, 39, 135, 20);
		lblab50naOrigemCopiarProcesso.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel8.add(lblab50naOrigemCopiarProcesso);
		lblab50naOrigemCopiarProcesso.setBounds(149, 39, 282, 20);
		lblab50umuOrigemCopiarProcesso.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel8.add(lblab50umuOrigemCopiarProcesso);
		lblab50umuOrigemCopiarProcesso.setBounds(436, 39, 56, 20);
		lblUso2.setText("Uso");
		panel8.add(lblUso2);
		lblUso2.setBounds(436, 21, 18, 14);
		lblVenda2.setText("Venda");
		panel8.add(lblVenda2);
		lblVenda2.setBounds(495, 21, 30, 14);
		lblab50umvOrigemCopiarProcesso.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel8.add(lblab50umvOrigemCopiarProcesso);
		lblab50umvOrigemCopiarProcesso.setBounds(495, 39, 56, 20);
		lblFormula2.setText("Fórmula");
		panel8.add(lblFormula2);
		lblFormula2.setBounds(new Rectangle(new Point(558, 21), lblFormula2.getPreferredSize()));
		txtAb76formulaOrigemCopiarProcesso.setWorkLong(false);
		txtAb76formulaOrigemCopiarProcesso.setMinValue(1L);
		txtAb76formulaOrigemCopiarProcesso.setMaxValue(99L);
		txtAb76formulaOrigemCopiarProcesso.setText("01");
		panel8.add(txtAb76formulaOrigemCopiarProcesso);
		txtAb76formulaOrigemCopiarProcesso.setBounds(566, 38, 22, 21);
		panel8.add(pnlMpsCopiarProcesso);
		// Same sizing rule as the Copiar radio panel: preferred width, fixed height of 23.
		pnlMpsCopiarProcesso.setBounds(6, 14, pnlMpsCopiarProcesso.getPreferredSize().width, 23);
		panel10.setBorder(new TitledBorder(null, "Processo", TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel10.setLayout(null);
		label5.setText("Inicial");
		panel10.add(label5);
		label5.setBounds(10, 20, 34, 14);
		panel10.add(nvgAb73codigoCopiarProcessoInicial);
		nvgAb73codigoCopiarProcessoInicial.setBounds(44, 14, 73, 20);
		lblAb73descrCopiarProcessoInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel10.add(lblAb73descrCopiarProcessoInicial);
		lblAb73descrCopiarProcessoInicial.setBounds(120, 14, 297, 20);
		label6.setText("Final");
		panel10.add(label6);
		label6.setBounds(10, 43, 34, 14);
		panel10.add(nvgAb73codigoCopiarProcessoFinal);
		nvgAb73codigoCopiarProcessoFinal.setBounds(44, 37, 73, 20);
		lblAb73descrCopiarProcessoFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel10.add(lblAb73descrCopiarProcessoFinal);
		lblAb73descrCopiarProcessoFinal.setBounds(120, 37, 297, 20);
		label2.setText("Seq. Inicial");
		panel10.add(label2);
		label2.setBounds(477, 20, 56, 14);
		// The sequence bounds accept values up to 99999. The upper field starts at that maximum,
		// so by default the range ends at the top value.
		txtSeqCopiarProcessoInicial.setMaxValue(99999L);
		panel10.add(txtSeqCopiarProcessoInicial);
		txtSeqCopiarProcessoInicial.setBounds(538, 15, 41, 19);
		label3.setText("Seq. Final");
		panel10.add(label3);
		label3.setBounds(477, 42, 56, 14);
		txtSeqCopiarProcessoFinal.setMaxValue(99999L);
		txtSeqCopiarProcessoFinal.setText("99999");
		panel10.add(txtSeqCopiarProcessoFinal);
		txtSeqCopiarProcessoFinal.setBounds(538, 37, 41, 19);
		panel10.add(btlAb73CopiarProcesso);
		btlAb73CopiarProcesso.setBounds(422, 21, 38, 30);
		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel10.getComponentCount(); i++) {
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
		// panel10 is added to panel8 before panel8's size block runs, so panel8's computed height
		// reaches panel10's bottom edge, 60+64=124, plus the insets.
		panel8.add(panel10);
		panel10.setBounds(7, 60, 588, 64);
		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel8.getComponentCount(); i++) {
				Rectangle bounds = panel8.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel8.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel8.setMinimumSize(preferredSize);
			panel8.setPreferredSize(preferredSize);
		}
		panel7.add(panel8);
		// The Copiar Processo Origem box also holds the nested Processo box, which is why it is
		// 128 pixels tall.
		panel8.setBounds(4, 14, 605, 128);
		panel9.setBorder(new TitledBorder(null, "Destino", TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
		panel9.setLayout(null);
		nvgAb50codigoInicialCopiarProcesso.setMaxLength(15);
		panel9.add(nvgAb50codigoInicialCopiarProcesso);
		nvgAb50codigoInicialCopiarProcesso.setBounds(46, 23, 134, 20);
		lblab50naInicialCopiarProcesso.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel9.add(lblab50naInicialCopiarProcesso);
		lblab50naInicialCopiarProcesso.setBounds(184, 23, 204, 20);
		lblUsoInicial3.setText("Uso");
		panel9.add(lblUsoInicial3);
		lblUsoInicial3.setBounds(392, 9, 18, 14);
		lblab50umuInicialCopiarProcesso.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel9.add(lblab50umuInicialCopiarProcesso);
		lblab50umuInicialCopiarProcesso.setBounds(392, 23, 56, 20);
		lblInicial3.setText("Inicial");
		panel9.add(lblInicial3);
		lblInicial3.setBounds(new Rectangle(new Point(12, 27), lblInicial3.getPreferredSize()));
		lblVendaInicial3.setText("Venda");
		panel9.add(lblVendaInicial3);
		lblVendaInicial3.setBounds(451, 9, 30, 14);
		lblab50umvInicialCopiarProcesso.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel9.add(lblab50umvInicialCopiarProcesso);
		lblab50umvInicialCopiarProcesso.setBounds(451, 23, 56, 20);
		txtAb76formulaDestinoCopiarProcesso.setWorkLong(false);
		txtAb76formulaDestinoCopiarProcesso.setMinValue(1L);
		txtAb76formulaDestinoCopiarProcesso.setMaxValue(99L);
		txtAb76formulaDestinoCopiarProcesso.setText("01");
		panel9.add(txtAb76formulaDestinoCopiarProcesso);
		txtAb76formulaDestinoCopiarProcesso.setBounds(567, 26, 22, 21);
		lblFormulaDestino4.setText("Fórmula");
		panel9.add(lblFormulaDestino4);
		lblFormulaDestino4.setBounds(new Rectangle(new Point(559, 10), lblFormulaDestino4.getPreferredSize()));
		nvgAb50codigoFinalCopiarProcesso.setMaxLength(15);
		panel9.add(nvgAb50codigoFinalCopiarProcesso);
		nvgAb50codigoFinalCopiarProcesso.setBounds(46, 45, 134, 20);
		lblab50naFinalCopiarProcesso.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel9.add(lblab50naFinalCopiarProcesso);
		lblab50naFinalCopiarProcesso.setBounds(184, 45, 204, 20);
		lblab50umuFinalCopiarProcesso.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel9.add(lblab50umuFinalCopiarProcesso);
		lblab50umuFinalCopiarProcesso.setBounds(392, 45, 56, 20);
		lblab50umvFinalCopiarProcesso.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel9.add(lblab50umvFinalCopiarProcesso);
		lblab50umvFinalCopiarProcesso.setBounds(451, 45, 56, 20);
		lblFinal3.setText("Final");
		panel9.add(lblFinal3);
		lblFinal3.setBounds(new Rectangle(new Point(12, 51), lblFinal3.getPreferredSize()));
		panel9.add(btlAb50CopiarProcesso);
		btlAb50CopiarProcesso.setBounds(516, 32, 40, 31);
		{
			// compute preferred size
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
		panel7.add(panel9);
		// The destination box starts at y=142, right after the origin box, which ends at
		// 14+128=142.
		panel9.setBounds(4, 142, 605, 71);
		btnCopiarProcesso.setText("Copiar Processo");
		btnCopiarProcesso.setMnemonic('P');
		btnCopiarProcesso.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnCopiarProcessoActionPerformed(e);
			}
		});
		panel7.add(btnCopiarProcesso);
		// The button sits under the destination box, near the bottom of the 253-pixel frame.
		btnCopiarProcesso.setBounds(488, 214, 118, 27);
		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel7.getComponentCount(); i++) {
				Rectangle bounds = panel7.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel7.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel7.setMinimumSize(preferredSize);
			panel7.setPreferredSize(preferredSize);
		}
		contentPane.add(panel7);
		panel7.setBounds(0, 397, 616, 253);
		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// Worked example: the widest and lowest child is the Copiar Processo frame at (0,397)
			// with size 616 by 253. That gives a preferred size of 616 by 650, plus the content
			// pane's insets.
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
		// pack sizes the dialog around the content pane's preferred size computed just above,
		// adding window decorations.
		pack();
		// Centers the dialog over the owner passed to the constructor; Swing centers on the screen
		// when there is no owner.
		this.setLocationRelativeTo(getOwner());
		//</editor-fold>

		ab76Dao = RootDAO.factory.getAb76DAO();

		// Drops the MATERIAL option from the radio panel. This leaves the product and service
		// radios that the focus setup below clicks.
		pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.MATERIAL);
		controleAb50codigoOrigem = new ControleDeNavegacao(Ab50.class);
		// Attaching the radio panel's controllers to each lookup makes the origin, initial and
		// final lookups of this section all follow the same radio panel.
		controleAb50codigoOrigem.adicionaControladorDeRegistro(pnlMps.getControladores());
		// Binds each component to a property name: the code field edits ab50codigo, and the three
		// labels show aa50na, ab50umu and ab50umv of the resolved record.
		controleAb50codigoOrigem.adicionaComponente(nvgAb50codigoOrigem, "ab50codigo");
		controleAb50codigoOrigem.adicionaComponente(lblab50naOrigem, "aa50na");
		controleAb50codigoOrigem.adicionaComponente(lblab50umuOrigem, "ab50umu");
		controleAb50codigoOrigem.adicionaComponente(lblab50umvOrigem, "ab50umv");

		controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class);
		controleAb50codigoInicial.adicionaControladorDeRegistro(pnlMps.getControladores());
		controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50codigoInicial.adicionaComponente(lblab50naInicial, "aa50na");
		controleAb50codigoInicial.adicionaComponente(lblab50umuInicial, "ab50umu");
		controleAb50codigoInicial.adicionaComponente(lblab50umvInicial, "ab50umv");

		controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class);
		controleAb50codigoFinal.adicionaControladorDeRegistro(pnlMps.getControladores());
		controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50codigoFinal.adicionaComponente(lblab50naFinal, "aa50na");
		controleAb50codigoFinal.adicionaComponente(lblab50umuFinal, "ab50umu");
		controleAb50codigoFinal.adicionaComponente(lblab50umvFinal, "ab50umv");

		// Links the initial and final lookups as one range pair; the Clonar and Copiar Processo
		// sections make the same pairing for their own controllers.
		ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);

		// Each column entry is written as "property;header". The button list is tied to the same
		// pair of lookups whose range it later returns through getWhereInicialFinal.
		btlAb50.configurarButtonList(this, "Itens", new String[] { "ab50codigo;Código", "aa50na;Descrição" },
				controleAb50codigoInicial, controleAb50codigoFinal);

		// The Clonar section repeats the Copiar wiring with its own radio panel, so choosing a
		// type there does not affect the other sections.
		pnlMpsClone.removerRadio(ComponenteMultitec.TipoEntidade.MATERIAL);
		controleAb50codigoInicialClone = new ControleDeNavegacao(Ab50.class);
		controleAb50codigoInicialClone.adicionaControladorDeRegistro(pnlMpsClone.getControladores());
		controleAb50codigoInicialClone.adicionaComponente(nvgAb50codigoInicialClone, "ab50codigo");
		controleAb50codigoInicialClone.adicionaComponente(lblab50naInicialClone, "aa50na");
		controleAb50codigoInicialClone.adicionaComponente(lblab50umuInicialClone, "ab50umu");
		controleAb50codigoInicialClone.adicionaComponente(lblab50umvInicialClone, "ab50umv");

		controleAb50codigoFinalClone = new ControleDeNavegacao(Ab50.class);
		controleAb50codigoFinalClone.adicionaControladorDeRegistro(pnlMpsClone.getControladores());
		controleAb50codigoFinalClone.adicionaComponente(nvgAb50codigoFinalClone, "ab50codigo");
		controleAb50codigoFinalClone.adicionaComponente(lblab50naFinalClone, "aa50na");
		controleAb50codigoFinalClone.adicionaComponente(lblab50umuFinalClone, "ab50umu");
		controleAb50codigoFinalClone.adicionaComponente(lblab50umvFinalClone, "ab50umv");

		ControleDeNavegacao.inicialFinal(controleAb50codigoInicialClone, controleAb50codigoFinalClone);

		btlAb50Clone.configurarButtonList(this, "Itens", new String[] { "ab50codigo;Código", "aa50na;Descrição" },
				controleAb50codigoInicialClone, controleAb50codigoFinalClone);

		// The Copiar Processo section wires its own origin lookup and destination range to its own
		// radio panel, in the same way.
		pnlMpsCopiarProcesso.removerRadio(ComponenteMultitec.TipoEntidade.MATERIAL);
		controleAb50codigoOrigemCopiarProcesso = new ControleDeNavegacao(Ab50.class);
		controleAb50codigoOrigemCopiarProcesso.adicionaControladorDeRegistro(pnlMpsCopiarProcesso.getControladores());
		controleAb50codigoOrigemCopiarProcesso.adicionaComponente(nvgAb50codigoOrigemCopiarProcesso, "ab50codigo");
		controleAb50codigoOrigemCopiarProcesso.adicionaComponente(lblab50naOrigemCopiarProcesso, "aa50na");
		controleAb50codigoOrigemCopiarProcesso.adicionaComponente(lblab50umuOrigemCopiarProcesso, "ab50umu");
		controleAb50codigoOrigemCopiarProcesso.adicionaComponente(lblab50umvOrigemCopiarProcesso, "ab50umv");

		controleAb50codigoInicialCopiarProcesso = new ControleDeNavegacao(Ab50.class);
		controleAb50codigoInicialCopiarProcesso.adicionaControladorDeRegistro(pnlMpsCopiarProcesso.getControladores());
		controleAb50codigoInicialCopiarProcesso.adicionaComponente(nvgAb50codigoInicialCopiarProcesso, "ab50codigo");
		controleAb50codigoInicialCopiarProcesso.adicionaComponente(lblab50naInicialCopiarProcesso, "aa50na");
		controleAb50codigoInicialCopiarProcesso.adicionaComponente(lblab50umuInicialCopiarProcesso, "ab50umu");
		controleAb50codigoInicialCopiarProcesso.adicionaComponente(lblab50umvInicialCopiarProcesso, "ab50umv");

		controleAb50codigoFinalCopiarProcesso = new ControleDeNavegacao(Ab50.class);
		controleAb50codigoFinalCopiarProcesso.adicionaControladorDeRegistro(pnlMpsCopiarProcesso.getControladores());
		controleAb50codigoFinalCopiarProcesso.adicionaComponente(nvgAb50codigoFinalCopiarProcesso, "ab50codigo");
		controleAb50codigoFinalCopiarProcesso.adicionaComponente(lblab50naFinalCopiarProcesso, "aa50na");
		controleAb50codigoFinalCopiarProcesso.adicionaComponente(lblab50umuFinalCopiarProcesso, "ab50umu");
		controleAb50codigoFinalCopiarProcesso.adicionaComponente(lblab50umvFinalCopiarProcesso, "ab50umv");

		ControleDeNavegacao.inicialFinal(controleAb50codigoInicialCopiarProcesso, controleAb50codigoFinalCopiarProcesso);

		btlAb50CopiarProcesso
				.configurarButtonList(this, "Itens", new String[] { "ab50codigo;Código", "aa50na;Descrição" },
						controleAb50codigoInicialCopiarProcesso, controleAb50codigoFinalCopiarProcesso);

		// Overrides getWhereNavegacao so every lookup query this controller builds keeps the base
		// conditions from super and then adds the per-user filter.
		controleAb73codigoCopiarProcessoInicial = new ControleDeNavegacao(Ab73.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoOpcao) {
				ParametrosWhere whereNavegacao = super.getWhereNavegacao(tipoOpcao);
				// Keeps only rows whose ab73id appears as ab733proc in Ab733 for the logged-in
				// user's aa30id. The :usuario parameter is bound to that id each time the query is
				// built.
				whereNavegacao.addWhere("AND", " ab73id IN (SELECT ab733proc FROM Ab733 WHERE ab733user = :usuario) ",
						"usuario", CGS1010P1.this.getVariaveisDoSistema().getUsuarioLogado().getAa30id());
				return whereNavegacao;
			}
		};
		controleAb73codigoCopiarProcessoInicial.adicionaComponente(nvgAb73codigoCopiarProcessoInicial, "ab73codigo");
		controleAb73codigoCopiarProcessoInicial.adicionaComponente(lblAb73descrCopiarProcessoInicial, "ab73descr");

		// The final process controller carries an identical filter, so both ends of the range draw
		// from the same set of rows.
		controleAb73codigoCopiarProcessoFinal = new ControleDeNavegacao(Ab73.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoOpcao) {
				ParametrosWhere whereNavegacao = super.getWhereNavegacao(tipoOpcao);
				whereNavegacao.addWhere("AND", " ab73id IN (SELECT ab733proc FROM Ab733 WHERE ab733user = :usuario) ",
						"usuario", CGS1010P1.this.getVariaveisDoSistema().getUsuarioLogado().getAa30id());
				return whereNavegacao;
			}
		};
		controleAb73codigoCopiarProcessoFinal.adicionaComponente(nvgAb73codigoCopiarProcessoFinal, "ab73codigo");
		controleAb73codigoCopiarProcessoFinal.adicionaComponente(lblAb73descrCopiarProcessoFinal, "ab73descr");

		// Pairs the two process lookups as a range, in the same way as the item ranges.
		ControleDeNavegacao.inicialFinal(controleAb73codigoCopiarProcessoInicial,
				controleAb73codigoCopiarProcessoFinal);

		btlAb73CopiarProcesso
				.configurarButtonList(this, "Processo", new String[] { "ab73codigo;Código", "ab73descr;Descrição" },
						controleAb73codigoCopiarProcessoInicial, controleAb73codigoCopiarProcessoFinal);

		// Applied to both process lookups, after their button list is configured. None of the item
		// lookups in this dialog gets this call.
		controleAb73codigoCopiarProcessoInicial.setObjetoIdTextFieldNavegacao(null);
		controleAb73codigoCopiarProcessoFinal.setObjetoIdTextFieldNavegacao(null);

		//Inicializa o foco
		if (pnlMps.getRdoProduto().isEnabled()) {
			// Only the main Copiar radio panel is checked. Whichever type is enabled there,
			// product first, is clicked in all three panels, so every section starts with the same
			// type. If neither radio is enabled, nothing is clicked and no initial focus is set.
			pnlMps.getRdoProduto().doClick();
			// Initial focus goes to the radio that was just clicked in the Copiar section.
			super.setComponenteFocoInicial(pnlMps.getRdoProduto());
			pnlMpsClone.getRdoProduto().doClick();
			pnlMpsCopiarProcesso.getRdoProduto().doClick();
		} else if (pnlMps.getRdoServico().isEnabled()) {
			pnlMps.getRdoServico().doClick();
			super.setComponenteFocoInicial(pnlMps.getRdoServico());
			pnlMpsClone.getRdoServico().doClick();
			pnlMpsCopiarProcesso.getRdoServico().doClick();
		}

		// Sets the tab order section by section: Copiar, then Clonar, then Copiar Processo. Each
		// section follows its radios, origin, ranges, formulas and index, and ends on its own
		// action button.
		super.setFocusOrder(pnlMps.getRdoProduto(), pnlMps.getRdoServico(), nvgAb50codigoOrigem, txtAb76formulaOrigem,
				nvgAb50codigoInicial, nvgAb50codigoFinal, btlAb50, txtAb76formulaDestino, txtIndiceCopiar, btnCopiar,

				pnlMpsClone.getRdoProduto(), pnlMpsClone.getRdoServico(), nvgAb50codigoInicialClone,
				nvgAb50codigoFinalClone, txtAb76formulaOrigemClone, txtAb76formulaDestinoClone, txtIndiceClonar,
				btnClonar,

				pnlMpsCopiarProcesso.getRdoProduto(), pnlMpsCopiarProcesso.getRdoServico(),
				nvgAb50codigoOrigemCopiarProcesso, txtAb76formulaOrigemCopiarProcesso,
				nvgAb73codigoCopiarProcessoInicial, nvgAb73codigoCopiarProcessoFinal, txtSeqCopiarProcessoInicial,
				txtSeqCopiarProcessoFinal, nvgAb50codigoInicialCopiarProcesso, nvgAb50codigoFinalCopiarProcesso,
				txtAb76formulaDestinoCopiarProcesso, btnCopiarProcesso);

	}

	/**
	 * Checks the Copiar fields in a fixed order. At the first failure it shows a warning, moves
	 * focus to the offending field and returns false. The order matters: the later equality checks
	 * call equals on values already proven non-null.
	 */
	private boolean validarCopiarComposicao() throws Exception {
		boolean valida = true;

		// Verifica se foi informado o código do item origem
		if (nvgAb50codigoOrigem.getValorString() == null) {
			// Only the text is tested here; a code that is filled in but did not resolve to a
			// record passes this step.
			Mensagem.exibirMensagem("Necessário informar o item ORIGEM.", TipoMensagem.WARNING);
			nvgAb50codigoOrigem.requestFocus();
			return false;
		}

		if (txtAb76formulaOrigem.getValorInteger() == null) {
			Mensagem.exibirMensagem("Necessário informar a fórmula do item ORIGEM.", TipoMensagem.WARNING);
			txtAb76formulaOrigem.requestFocus();
			return false;
		}

		if (nvgAb50codigoInicial.getValorString() == null) {
			Mensagem.exibirMensagem("Necessário informar o item DESTINO - Inicial.", TipoMensagem.WARNING);
			nvgAb50codigoInicial.requestFocus();
			return false;
		}
		if (nvgAb50codigoFinal.getValorString() == null) {
			Mensagem.exibirMensagem("Necessário informar o item DESTINO - Final.", TipoMensagem.WARNING);
			nvgAb50codigoFinal.requestFocus();
			return false;
		}

		if (txtAb76formulaDestino.getValorInteger() == null) {
			Mensagem.exibirMensagem("Necessário informar a fórmula do item DESTINO.", TipoMensagem.WARNING);
			txtAb76formulaDestino.requestFocus();
			return false;
		}

		// Rejects a copy onto the range's start when both the code and the formula match the
		// origin. For example, origin "A" with formula 1 and initial "A" with destination formula
		// 1 is refused, but the same codes with destination formula 2 pass.
		if (nvgAb50codigoOrigem.getValorString().equals(nvgAb50codigoInicial.getValorString())
				&& txtAb76formulaOrigem.getValorInteger().equals(txtAb76formulaDestino.getValorInteger())) {
			Mensagem.exibirMensagem("Código/fórmula origem igual ao Código/fórmula destino inicial.",
					TipoMensagem.WARNING);
			nvgAb50codigoOrigem.requestFocus();
			return false;
		}

		// The same rule applied to the range's final code. Both checks use the single destination
		// formula, because one formula applies to the whole destination range.
		if (nvgAb50codigoOrigem.getValorString().equals(nvgAb50codigoFinal.getValorString())
				&& txtAb76formulaOrigem.getValorInteger().equals(txtAb76formulaDestino.getValorInteger())) {
			Mensagem.exibirMensagem("Código/fórmula origem igual ao Código/fórmula destino final.",
					TipoMensagem.WARNING);
			nvgAb50codigoOrigem.requestFocus();
			return false;
		}

		// Reached only when every check has passed; valida is never changed, so this returns true.
		return valida;
	}

	/**
	 * Copiar flow: validate, load the origin formula record, confirm, then run copiarComposicao in
	 * the thread wrapper. Every early return is silent except the validation and not-found
	 * warnings.
	 */
	private void btnCopiarActionPerformed(ActionEvent evt) {
		try {
			if (!validarCopiarComposicao()) {
				return;
			}

			// The lookup key is the resolved origin record's id plus the origin formula. Declaring
			// the result final lets the anonymous thread class below capture it.
			final Ab76 ab76 = ab76Dao.findByUniqueKey(controleAb50codigoOrigem.getObjeto().getValorId(),
					txtAb76formulaOrigem.getValorInteger());

			// For a missing record, the warning shows the formula formatted to width 2 with '0'
			// fill, and it names Produto when getSelectedMPS() is 1, otherwise Serviço.
			if (ab76 == null) {
				Mensagem.exibirMensagem("ATENÇÃO... Não existe a fórmula "
						+ StringUtils.ajustarCampo(txtAb76formulaOrigem.getValorInteger(), 2, '0', true)
						+ " para o item origem " + (pnlMps.getSelectedMPS() == 1 ? "Produto " : "Serviço ")
						+ nvgAb50codigoOrigem.getValorString(), TipoMensagem.WARNING);
				nvgAb50codigoOrigem.requestFocus();
				return;
			}


			// Any answer other than NO_OPTION counts as confirmation.
			if (Mensagem.exibirMensagem("Confirma a cópia da composição?", TipoMensagem.QUESTION) != JOptionPane.NO_OPTION) {

				// The job body lives in execucao, and the wrapper gets the progress text
				// "Aguarde... Copiando composição".
				MultitecSwingThread ts = new MultitecSwingThread("Aguarde... Copiando composição", true) {
					@Override
					public boolean execucao() throws Exception, ThreadCanceladaException {
						CGS1010P1BO brBo = ProcessoMultitec.factory.getCGS1010P1BO();
						// The wrapper's thread control is handed to the business object before the
						// copy call starts.
						brBo.setControleThread(getControleThread());
						// The radio choice, the formulas, the destination range condition and the
						// index are all read when execucao runs, not when the button was clicked.
						brBo.copiarComposicao(pnlMps.getSelectedMPS(), ab76, txtAb76formulaOrigem.getValorInteger(),
								btlAb50.getWhereInicialFinal(), txtAb76formulaDestino.getValorInteger(),
								txtIndiceCopiar.getValorDecimal());
						return true;
					}
				};
				// Success is announced only when iniciaExecucao returns true; a false result
				// leaves the handler without any message.
				if (ts.iniciaExecucao()) {
					Mensagem.exibirMensagem("Cópia da composição realizada com sucesso!");
				} else {
					return;
				}


			} else {
				return;
			}

		} catch (ValidacaoException e) {
			// ValidacaoException is caught first, so its message appears as a plain warning rather
			// than on the generic error screen.
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			// Any other failure goes to TelaErro with a fixed Copiar error title.
			TelaErro.trataErro(e, "Erro ao copiar composição.");
		}
	}

	/**
	 * Clonar flow: it checks only the two formulas and their difference, confirms, and runs
	 * clonarComposicao over the range from btlAb50Clone. No item code is checked here, and no
	 * formula record is loaded first.
	 */
	private void btnClonarActionPerformed(ActionEvent evt) {
		try {
			if (txtAb76formulaOrigemClone.getValorInteger() == null) {
				Mensagem.exibirMensagem("Necessário informar a fórmula ORIGEM.", TipoMensagem.WARNING);
				txtAb76formulaOrigemClone.requestFocus();
				return;
			}


			if (txtAb76formulaDestinoClone.getValorInteger() == null) {
				Mensagem.exibirMensagem("Necessário informar a fórmula DESTINO.", TipoMensagem.WARNING);
				txtAb76formulaDestinoClone.requestFocus();
				return;
			}

			// For example, origin 1 and destination 1 are refused, while origin 1 and destination
			// 2 continue to the confirmation.
			if (txtAb76formulaOrigemClone.getValorInteger().equals(txtAb76formulaDestinoClone.getValorInteger())) {
				Mensagem.exibirMensagem("As fórmulas de ORIGEM e DESTINO não podem ser repetidas.",
						TipoMensagem.WARNING);
				txtAb76formulaOrigemClone.requestFocus();
				return;
			}


			// Same confirmation rule as Copiar, written the other way round: only NO_OPTION
			// cancels.
			if (Mensagem.exibirMensagem("Confirma a clonagem da composição?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {

				return;
			}


			// The progress text is the same as Copiar's, although this job clones.
			MultitecSwingThread ts = new MultitecSwingThread("Aguarde... Copiando composição", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					CGS1010P1BO brBo = ProcessoMultitec.factory.getCGS1010P1BO();
					brBo.setControleThread(getControleThread());
					// Passes the Clonar radio choice, the item range condition, both formulas and
					// the Clonar index, all read when the job runs.
					brBo.clonarComposicao(pnlMpsClone.getSelectedMPS(), btlAb50Clone.getWhereInicialFinal(),
							txtAb76formulaOrigemClone.getValorInteger(), txtAb76formulaDestinoClone.getValorInteger(),
							txtIndiceClonar.getValorDecimal());
					return true;
				}
			};
			// As in Copiar, only a true result from iniciaExecucao produces the success message.
			if (ts.iniciaExecucao()) {
				Mensagem.exibirMensagem("Clonagem de composição realizada com sucesso!");
			} else {
				return;
			}

		} catch (ValidacaoException e) {
			// Same exception split as Copiar, with a Clonar-specific title for the generic error
			// screen.
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao clonar composição.");
		}
	}

	/**
	 * Copiar Processo flow: it requires a resolved origin record and both formulas, confirms, then
	 * passes the process range, sequence bounds and destination item range to copiarProcesso. The
	 * process and destination ranges are not checked here.
	 */
	private void btnCopiarProcessoActionPerformed(ActionEvent evt) {
		try {
			// Unlike Copiar, this checks the controller's resolved record rather than the field's
			// text, so typed text that did not resolve is rejected.
			if (controleAb50codigoOrigemCopiarProcesso.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o item origem.", TipoMensagem.WARNING);
				nvgAb50codigoOrigemCopiarProcesso.requestFocus();
				return;
			}

			if (txtAb76formulaOrigemCopiarProcesso.getValorInteger() == null) {
				Mensagem.exibirMensagem("Necessário informar a fórmula do item origem.", TipoMensagem.WARNING);
				txtAb76formulaOrigemCopiarProcesso.requestFocus();
				return;
			}

			if (txtAb76formulaDestinoCopiarProcesso.getValorInteger() == null) {
				Mensagem.exibirMensagem("Necessário informar a fórmula destino.", TipoMensagem.WARNING);
				txtAb76formulaDestinoCopiarProcesso.requestFocus();
				return;
			}

			// Only NO_OPTION cancels; there is no else branch, so a cancel simply ends the
			// handler.
			if (Mensagem.exibirMensagem("Confirma a cópia de processo?", TipoMensagem.QUESTION) != JOptionPane.NO_OPTION) {
				MultitecSwingThread ts = new MultitecSwingThread("Aguarde... Copiando processo", true) {
					@Override
					public boolean execucao() throws Exception, ThreadCanceladaException {
						CGS1010P1BO brBo = ProcessoMultitec.factory.getCGS1010P1BO();
						brBo.setControleThread(getControleThread());
						// The origin record is cast to Ab50 because the controller was built for
						// that class. The sequence bounds go through as read; an empty field is
						// passed as whatever getValorInteger returns for it.
						brBo.copiarProcesso(pnlMpsCopiarProcesso.getSelectedMPS(),
								(Ab50) controleAb50codigoOrigemCopiarProcesso.getObjeto(),
								txtAb76formulaOrigemCopiarProcesso.getValorInteger(),
								btlAb73CopiarProcesso.getWhereInicialFinal(),
								txtSeqCopiarProcessoInicial.getValorInteger(),
								txtSeqCopiarProcessoFinal.getValorInteger(),
								btlAb50CopiarProcesso.getWhereInicialFinal(),
								txtAb76formulaDestinoCopiarProcesso.getValorInteger());
						return true;
					}
				};
				// As in the other two handlers, the success message depends only on iniciaExecucao
				// returning true.
				if (ts.iniciaExecucao()) {
					Mensagem.exibirMensagem("Cópia de processo realizada com sucesso!");
				} else {
					return;
				}

			}
		} catch (ValidacaoException e) {
			// Same exception split, with a process-specific title for the generic error screen.
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao copiar processo.");
		}
	}

	/**
	 * The public accessors return the live widgets and controllers as they are, so outside code
	 * that changes them changes this dialog directly.
	 */
	public Button getBtnCopiar() {
		return btnCopiar;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLblab50naFinal() {
		return lblab50naFinal;
	}

	public Label getLblab50naInicial() {
		return lblab50naInicial;
	}

	public Label getLblab50naOrigem() {
		return lblab50naOrigem;
	}

	public Label getLblab50umuFinal() {
		return lblab50umuFinal;
	}

	public Label getLblab50umuInicial() {
		return lblab50umuInicial;
	}

	public Label getLblab50umuOrigem() {
		return lblab50umuOrigem;
	}

	public Label getLblab50umvFinal() {
		return lblab50umvFinal;
	}

	public Label getLblab50umvInicial() {
		return lblab50umvInicial;
	}

	public Label getLblab50umvOrigem() {
		return lblab50umvOrigem;
	}

	public Label getLblFinal() {
		return lblFinal;
	}

	public Label getLblFormula() {
		return lblFormula;
	}

	public Label getLblFormulaDestino() {
		return lblFormulaDestino;
	}

	public Label getLblInicial() {
		return lblInicial;
	}

	public Label getLblUso() {
		return lblUso;
	}

	public Label getLblUsoInicial() {
		return lblUsoInicial;
	}

	public Label getLblVenda() {
		return lblVenda;
	}

	public Label getLblVendaInicial() {
		return lblVendaInicial;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public TextFieldNavegacao getNvgAb50codigoOrigem() {
		return nvgAb50codigoOrigem;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	/**
	 * The destination formula read by Copiar's validation and job; it is also compared with the
	 * origin formula.
	 */
	public TextFieldInteger getTxtAb76formulaDestino() {
		return txtAb76formulaDestino;
	}

	public TextFieldInteger getTxtAb76formulaOrigem() {
		return txtAb76formulaOrigem;
	}

	public Panel getPanel3() {
		return panel3;
	}

	/**
	 * The radio panel that drives all three Copiar lookups and supplies the type argument of
	 * copiarComposicao.
	 */
	public PanelRadioMPS getPnlMps() {
		return pnlMps;
	}

	/**
	 * Its getWhereInicialFinal is the destination range argument of copiarComposicao.
	 */
	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	//Clonar ==========================================================================================//
	public Panel getPanel4() {
		return panel4;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public TextFieldNavegacao getNvgAb50codigoInicialClone() {
		return nvgAb50codigoInicialClone;
	}

	public Label getLblab50naInicialClone() {
		return lblab50naInicialClone;
	}

	public Label getLblUsoInicial2() {
		return lblUsoInicial2;
	}

	public Label getLblab50umuInicialClone() {
		return lblab50umuInicialClone;
	}

	public Label getLblInicial2() {
		return lblInicial2;
	}

	public Label getLblVendaInicial2() {
		return lblVendaInicial2;
	}

	public Label getLblab50umvInicialClone() {
		return lblab50umvInicialClone;
	}

	public TextFieldInteger getTxtAb76formulaOrigemClone() {
		return txtAb76formulaOrigemClone;
	}

	public Label getLblFormulaDestino2() {
		return lblFormulaDestino2;
	}

	public TextFieldNavegacao getNvgAb50codigoFinalClone() {
		return nvgAb50codigoFinalClone;
	}

	public Label getLblab50naFinalClone() {
		return lblab50naFinalClone;
	}

	public Label getLblab50umuFinalClone() {
		return lblab50umuFinalClone;
	}

	public Label getLblab50umvFinalClone() {
		return lblab50umvFinalClone;
	}

	public Label getLblFinal2() {
		return lblFinal2;
	}

	/**
	 * Its range condition is the only item selection Clonar sends to clonarComposicao.
	 */
	public ButtonList getBtlAb50Clone() {
		return btlAb50Clone;
	}

	/**
	 * The Clonar radio panel, clicked to the same initial type as the Copiar panel during setup.
	 */
	public PanelRadioMPS getPnlMpsClone() {
		return pnlMpsClone;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public Label getLblFormulaDestino3() {
		return lblFormulaDestino3;
	}

	public TextFieldInteger getTxtAb76formulaDestinoClone() {
		return txtAb76formulaDestinoClone;
	}

	public Button getBtnClonar() {
		return btnClonar;
	}

	/**
	 * Set by initComponents, which the constructor runs, so it is assigned once construction
	 * completes.
	 */
	public Ab76DAO getAb76Dao() {
		return ab76Dao;
	}

	/**
	 * The controller whose resolved record id, together with the origin formula, is used to load
	 * the origin formula record.
	 */
	public ControleDeNavegacao getControleAb50codigoOrigem() {
		return controleAb50codigoOrigem;
	}

	public ControleDeNavegacao getControleAb50codigoInicial() {
		return controleAb50codigoInicial;
	}

	public ControleDeNavegacao getControleAb50codigoFinal() {
		return controleAb50codigoFinal;
	}

	public ControleDeNavegacao getControleAb50codigoInicialClone() {
		return controleAb50codigoInicialClone;
	}

	public ControleDeNavegacao getControleAb50codigoFinalClone() {
		return controleAb50codigoFinalClone;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public Panel getPanel8() {
		return panel8;
	}

	public TextFieldNavegacao getNvgAb50codigoOrigemCopiarProcesso() {
		return nvgAb50codigoOrigemCopiarProcesso;
	}

	public Label getLblab50naOrigemCopiarProcesso() {
		return lblab50naOrigemCopiarProcesso;
	}

	public Label getLblab50umuOrigemCopiarProcesso() {
		return lblab50umuOrigemCopiarProcesso;
	}

	public Label getLblUso2() {
		return lblUso2;
	}

	public Label getLblVenda2() {
		return lblVenda2;
	}

	public Label getLblab50umvOrigemCopiarProcesso() {
		return lblab50umvOrigemCopiarProcesso;
	}

	public Label getLblFormula2() {
		return lblFormula2;
	}

	public TextFieldInteger getTxtAb76formulaOrigemCopiarProcesso() {
		return txtAb76formulaOrigemCopiarProcesso;
	}

	public PanelRadioMPS getPnlMpsCopiarProcesso() {
		return pnlMpsCopiarProcesso;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel2() {
		return label2;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public TextFieldNavegacao getNvgAb50codigoInicialCopiarProcesso() {
		return nvgAb50codigoInicialCopiarProcesso;
	}

	public Label getLblab50naInicialCopiarProcesso() {
		return lblab50naInicialCopiarProcesso;
	}

	public Label getLblUsoInicial3() {
		return lblUsoInicial3;
	}

	public Label getLblab50umuInicialCopiarProcesso() {
		return lblab50umuInicialCopiarProcesso;
	}

	public Label getLblInicial3() {
		return lblInicial3;
	}

	public Label getLblVendaInicial3() {
		return lblVendaInicial3;
	}

	public Label getLblab50umvInicialCopiarProcesso() {
		return lblab50umvInicialCopiarProcesso;
	}

	public TextFieldInteger getTxtAb76formulaDestinoCopiarProcesso() {
		return txtAb76formulaDestinoCopiarProcesso;
	}

	public Label getLblFormulaDestino4() {
		return lblFormulaDestino4;
	}

	public TextFieldNavegacao getNvgAb50codigoFinalCopiarProcesso() {
		return nvgAb50codigoFinalCopiarProcesso;
	}

	public Label getLblab50naFinalCopiarProcesso() {
		return lblab50naFinalCopiarProcesso;
	}

	public Label getLblab50umuFinalCopiarProcesso() {
		return lblab50umuFinalCopiarProcesso;
	}

	public Label getLblab50umvFinalCopiarProcesso() {
		return lblab50umvFinalCopiarProcesso;
	}

	public Label getLblFinal3() {
		return lblFinal3;
	}

	public ButtonList getBtlAb50CopiarProcesso() {
		return btlAb50CopiarProcesso;
	}

	public Button getBtnCopiarProcesso() {
		return btnCopiarProcesso;
	}

	/**
	 * Its resolved record is cast to Ab50 and passed directly to copiarProcesso.
	 */
	public ControleDeNavegacao getControleAb50codigoOrigemCopiarProcesso() {
		return controleAb50codigoOrigemCopiarProcesso;
	}

	public ControleDeNavegacao getControleAb50codigoInicialCopiarProcesso() {
		return controleAb50codigoInicialCopiarProcesso;
	}

	public ControleDeNavegacao getControleAb50codigoFinalCopiarProcesso() {
		return controleAb50codigoFinalCopiarProcesso;
	}

	public Panel getPanel10() {
		return panel10;
	}

	public TextFieldNavegacao getNvgAb73codigoCopiarProcessoInicial() {
		return nvgAb73codigoCopiarProcessoInicial;
	}

	public Label getLblAb73descrCopiarProcessoInicial() {
		return lblAb73descrCopiarProcessoInicial;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldNavegacao getNvgAb73codigoCopiarProcessoFinal() {
		return nvgAb73codigoCopiarProcessoFinal;
	}

	public Label getLblAb73descrCopiarProcessoFinal() {
		return lblAb73descrCopiarProcessoFinal;
	}

	public TextFieldInteger getTxtSeqCopiarProcessoInicial() {
		return txtSeqCopiarProcessoInicial;
	}

	public Label getLabel3() {
		return label3;
	}

	/**
	 * Starts at 99999, the field's maximum, so by default the sequence range reaches the top
	 * value.
	 */
	public TextFieldInteger getTxtSeqCopiarProcessoFinal() {
		return txtSeqCopiarProcessoFinal;
	}

	/**
	 * Supplies the process range condition that copiarProcesso receives.
	 */
	public ButtonList getBtlAb73CopiarProcesso() {
		return btlAb73CopiarProcesso;
	}

	/**
	 * Returns the subclass with the per-user filter, not a plain controller; lookups through it
	 * stay limited to the logged-in user's rows.
	 */
	public ControleDeNavegacao getControleAb73codigoCopiarProcessoInicial() {
		return controleAb73codigoCopiarProcessoInicial;
	}

	/**
	 * Same per-user filter as the initial process controller, paired with it as the range end.
	 */
	public ControleDeNavegacao getControleAb73codigoCopiarProcessoFinal() {
		return controleAb73codigoCopiarProcessoFinal;
	}
}
