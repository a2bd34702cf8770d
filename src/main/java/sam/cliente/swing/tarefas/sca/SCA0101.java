/*
 * Provides a Swing registration screen for workers, stored as Ab83 records, built on the
 * TelaCadastro base class. Before the screen opens, isTarefaValida shows a modal dialog that turns
 * the chosen situation and type into SQL fragments in situacao and tipo. getWhereNavegacao appends
 * those fragments to the record navigation filter, and obterCodigoTrabalhador passes tipo on when
 * proposing a new code. windowLoad fills the combo boxes from legend lookups, and exibirObjeto
 * copies an Ab83 into the fields and the contractual-hours spread. validarRegistro checks required
 * fields, and comporObjeto copies the form back into the entity, filling fixed defaults when the
 * operation is "i".
 */
package sam.cliente.swing.tarefas.sca;

import java.awt.Container;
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
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Comparator;
import java.util.Date;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab83BO;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab83DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab833;
import sam.vo.cgs.Ab87;
import sam.vo.cgs.Ab88;
import sam.vo.cgs.Ab89;
import sam.vo.cgs.Ab96;
import sam.vo.cgs.Ab98;

/**
 * Tarefa para cadastro de trabalhadores
 */
public class SCA0101 extends TelaCadastro {
	
	/**
	 * Form components, each shown with a caption label. They are placed by absolute bounds in
	 * initComponents and read or written by exibirObjeto and comporObjeto.
	 */
	private Label lblAb83codigo;
	private TextFieldString txtAb83codigo;
	private Label lblAb83nome;
	private TextFieldString txtAb83nome;
	private Label lblAb83codaux;
	private TextFieldString txtAb83codaux;
	private Label lblAb83CPF;
	private TextFieldString txtAb83CPF;
	private Label lblAb83nasc;
	private TextFieldData txtAb83nasc;
	private ComboBox cmbAb83tipo;
	private Label lblAb83tipo;
	/**
	 * Static caption "Situação"; the computed situation text itself goes into lblSitTrabalhador.
	 */
	private Label label200;
	private Label lblAb83hs;
	private TextFieldInteger txtAb83hs;
	private Label labelAb83cc;
	/**
	 * Code field for the cost center; controleAb83cc pairs it with lblAb20nome, which shows the
	 * matching name.
	 */
	private TextFieldNavegacao nvgAb83cc;
	private Label lblAb20nome;
	private Label labelAb83sind;
	private TextFieldNavegacao nvgAb83sindsindical;
	private Label lblAb96nome;
	private TextFieldNavegacao nvgAb83divhe;
	private Label lblAb83divhor;
	private TextFieldNavegacao nvgAb83tabhor;
	private Label lblAb83hor;
	private Label lblAb89nome;
	private Label lblAb88nome;
	private ComboBox cmbAb83aplichor;
	private Label lblAb83aplichor;
	private Panel panel2;
	private ScrollPane scrollPane1;
	/**
	 * Grid of contractual hours (Ab833 rows). Its columns are addressed by caption, so the
	 * captions set in initComponents act as keys.
	 */
	private Spread sprAb833s;
	private Label lblAb98nome;
	private TextFieldNavegacao nvgAb83cargo;
	private Label labelAb83cargo;
	private ComboBox cmbAb83tiposal;
	private Label lblAb83tiposal;
	private Label lblAb83dtadmis;
	private TextFieldData txtAb83dtadmis;
	private Label lblAb83pis;
	private TextFieldString txtAb83nit;
	private Label lblAb83salvlr;
	private TextFieldDecimal txtAb83salvlr;
	private Label lblAb83dtres;
	private TextFieldData txtAb83dtres;
	/**
	 * Shows the situation from ab83BO in exibirObjeto, and is cleared when the operation is "i".
	 */
	private Label lblSitTrabalhador;
	private Label lblAb83ci;
	private TextFieldInteger txtAb83ci;
	// controles de navegacao
	private ControleDeNavegacao controleAb83cc;
	private ControleDeNavegacao controleAb83cargo;
	private ControleDeNavegacao controleAb83sindsindical;
	private ControleDeNavegacao controleAb83divhe;
	private ControleDeNavegacao controleAb83tabhor;
	/**
	 * Binds the spread's "Código" and "Nome" columns to Ab87, the way the other controllers bind a
	 * navigation field and a label.
	 */
	private ControleDeNavegacao controleAb83horcont;
	// DAO's
	private Aa131DAO aa131dao;
	private Ab83DAO ab83dao;
	// armazenam a situação e o tipo dos trabalhadores que serão exibidos no
	// cadastro
	private String situacao;
	/**
	 * Holds "AND ab83tipo = n " with n from 0 to 3. It is appended to the navigation filter and
	 * also given to findUltimoCodigoAb83.
	 */
	private String tipo;
	public static Ab83 trabalhador = null;
	// BO para obter a situação do trabalhador
	private Ab83BO ab83BO;

	/**
	 * Passes the base class a blank Ab83 prototype, two column lists ("field;caption" and
	 * "field;caption;flag") and a join clause. Cargo, cost center and union use INNER JOIN, so
	 * only workers that have all three are listed. Overtime division and schedule use LEFT JOIN
	 * and may be null, which is why exibirObjeto null-checks only getAb88 and getAb89.
	 */
	public SCA0101(Frame parent) {
		super(parent, new Ab83(),
				new String[] { "ab83codigo;Código", "ab83nome;Nome",
						"ab83codaux;Código Auxiliar", "ab83cpf;CPF",
						"ab83nasc;Nascimento", "ab83tipo;Tipo",
						"ab83hs;Horas Semanais", "ab83nit;PIS",
						"ab83dtadmis;Data de Admissão",
						"ab83aplichor;Aplicação do Horário", "ab98nome;Cargo",
						"ab20nome;Centro de Custo", "ab96nome;Sindicato",
						"ab88nome;Divisão Horas Extras",
						"ab89codigo;Horário", "ab89nome;Descrição do Horário",
						"ab83saltipo;Tipo de Salário",
						"ab83salvlr;Valor do Salário",
						"ab83du;Data e Usuário da última manutenção",
						"ab83nv;Nível de Acesso" }, new String[] {
						"ab83codigo;Código;C", "ab83nome;Nome;C",
						"ab83codaux;Código Auxiliar;C", "ab83cpf;CPF;N",
						"ab83nasc;Nascimento;N", "ab83tipo;Tipo;N",
						"ab83hs;Horas Semanais;N", "ab83nit;PIS;N",
						"ab83dtadmis;Data de Admissão;N",
						"ab83aplichor;Aplicação do Horário;N",
						"ab98nome;Cargo;N", "ab20nome;Centro de Custo;N",
						"ab96nome;Sindicato;N", "ab88nome;Divisão Horas Extras;N",
						"ab89codigo;Horário;N",
						"ab89nome;Descrição do Horário;N",
						"ab83saltipo;Tipo de Salário;N",
						"ab83salvlr;Valor do Salário;N",
						"ab83du;Data e Usuário da última manutenção;N",
						"ab83nv;Nível de Acesso;N" },
				"INNER JOIN Ab98 ON ab98id = ab83cargo "
						+ "INNER JOIN Ab20 ON ab20id = ab83cc "
						+ "INNER JOIN Ab96 ON ab96id = ab83sindsindical "
						+ "LEFT JOIN Ab88 ON ab88id = ab83divhe "
						+ "LEFT JOIN Ab89 ON ab89id = ab83tabhor");
		// The components are built only after the super constructor returns, so the field
		// references are null until initComponents runs.
		setTitle("SCA0101 - Trabalhadores");
		initComponents();
	}

	// <editor-fold defaultstate="collapsed"
	// desc=" Generated Code ">//GEN-BEGIN:initComponents
	private void initComponents() {
		// All components are created before any layout, because the listeners and the
		// preferred-size loops below refer to them.
		lblAb83codigo = new Label();
		txtAb83codigo = new TextFieldString();
		lblAb83nome = new Label();
		txtAb83nome = new TextFieldString();
		lblAb83codaux = new Label();
		txtAb83codaux = new TextFieldString();
		lblAb83CPF = new Label();
		txtAb83CPF = new TextFieldString();
		lblAb83nasc = new Label();
		txtAb83nasc = new TextFieldData();
		cmbAb83tipo = new ComboBox();
		lblAb83tipo = new Label();
		label200 = new Label();
		lblAb83hs = new Label();
		txtAb83hs = new TextFieldInteger();
		labelAb83cc = new Label();
		nvgAb83cc = new TextFieldNavegacao();
		lblAb20nome = new Label();
		labelAb83sind = new Label();
		nvgAb83sindsindical = new TextFieldNavegacao();
		lblAb96nome = new Label();
		nvgAb83divhe = new TextFieldNavegacao();
		lblAb83divhor = new Label();
		nvgAb83tabhor = new TextFieldNavegacao();
		lblAb83hor = new Label();
		lblAb89nome = new Label();
		lblAb88nome = new Label();
		cmbAb83aplichor = new ComboBox();
		lblAb83aplichor = new Label();
		panel2 = new Panel();
		scrollPane1 = new ScrollPane();
		sprAb833s = new Spread();
		lblAb98nome = new Label();
		nvgAb83cargo = new TextFieldNavegacao();
		labelAb83cargo = new Label();
		cmbAb83tiposal = new ComboBox();
		lblAb83tiposal = new Label();
		lblAb83dtadmis = new Label();
		txtAb83dtadmis = new TextFieldData();
		lblAb83pis = new Label();
		txtAb83nit = new TextFieldString();
		lblAb83salvlr = new Label();
		txtAb83salvlr = new TextFieldDecimal();
		lblAb83dtres = new Label();
		txtAb83dtres = new TextFieldData();
		lblSitTrabalhador = new Label();
		lblAb83ci = new Label();
		txtAb83ci = new TextFieldInteger();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout, every child is positioned only by its setBounds call. A component
		// added without bounds would be invisible.
		contentPane.setLayout(null);

		// ---- lblAb83codigo ----
		lblAb83codigo.setText("C\u00f3digo");
		contentPane.add(lblAb83codigo);
		lblAb83codigo.setBounds(4, 1, 33, 14);

		// ---- txtAb83codigo ----
		txtAb83codigo.setMaxLength(10);
		txtAb83codigo.setPattern('U');
		// Leaving the code field triggers the unique-key check in txtAb83codigoFocusLost.
		txtAb83codigo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtAb83codigoFocusLost(e);
			}
		});
		contentPane.add(txtAb83codigo);
		txtAb83codigo.setBounds(4, 15, 81, 19);

		// ---- lblAb83nome ----
		lblAb83nome.setText("Nome");
		contentPane.add(lblAb83nome);
		lblAb83nome.setBounds(113, 1, 27, 14);

		// ---- txtAb83nome ----
		txtAb83nome.setMaxLength(70);
		contentPane.add(txtAb83nome);
		txtAb83nome.setBounds(113, 15, 498, 19);

		// ---- lblAb83codaux ----
		lblAb83codaux.setText("C\u00f3digo auxiliar");
		contentPane.add(lblAb83codaux);
		lblAb83codaux.setBounds(620, 1, 70, 14);

		// ---- txtAb83codaux ----
		txtAb83codaux.setMaxLength(15);
		contentPane.add(txtAb83codaux);
		txtAb83codaux.setBounds(620, 15, 113, 19);

		// ---- lblAb83CPF ----
		lblAb83CPF.setText("CPF");
		contentPane.add(lblAb83CPF);
		lblAb83CPF.setBounds(741, 1, 19, 14);

		// ---- txtAb83CPF ----
		txtAb83CPF.setMaxLength(18);
		contentPane.add(txtAb83CPF);
		txtAb83CPF.setBounds(741, 15, 138, 19);

		// ---- lblAb83nasc ----
		lblAb83nasc.setText("Nascimento");
		contentPane.add(lblAb83nasc);
		lblAb83nasc.setBounds(4, 36, 59, 14);
		contentPane.add(txtAb83nasc);
		txtAb83nasc.setBounds(4, 51, 99, 20);
		contentPane.add(cmbAb83tipo);
		cmbAb83tipo.setBounds(113, 51, 155, 20);

		// ---- lblAb83tipo ----
		lblAb83tipo.setText("Tipo");
		contentPane.add(lblAb83tipo);
		lblAb83tipo.setBounds(113, 36, 20, 14);

		// ---- label200 ----
		label200.setText("Situa\u00e7\u00e3o");
		contentPane.add(label200);
		label200.setBounds(277, 36, 41, 14);

		// ---- lblAb83hs ----
		lblAb83hs.setText("H. sem.");
		contentPane.add(lblAb83hs);
		lblAb83hs.setBounds(427, 36, 43, 14);

		// ---- txtAb83hs ----
		txtAb83hs.setWorkLong(false);
		// Caps weekly hours at 99. The field is 22 pixels wide, sized for two digits.
		txtAb83hs.setMaxValue(99L);
		contentPane.add(txtAb83hs);
		txtAb83hs.setBounds(427, 50, 22, 21);

		// ---- labelAb83cc ----
		labelAb83cc.setText("Centro de custo");
		contentPane.add(labelAb83cc);
		labelAb83cc.setBounds(4, 111, 81, 14);

		// ---- nvgAb83cc ----
		nvgAb83cc.setMaxLength(7);
		contentPane.add(nvgAb83cc);
		nvgAb83cc.setBounds(4, 126, 78, 20);

		// ---- lblAb20nome ----
		lblAb20nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb20nome);
		lblAb20nome.setBounds(84, 126, 335, 20);

		// ---- labelAb83sind ----
		labelAb83sind.setText("Sindicato");
		contentPane.add(labelAb83sind);
		labelAb83sind.setBounds(4, 149, 46, 14);

		// ---- nvgAb83sindsindical ----
		nvgAb83sindsindical.setMaxLength(3);
		contentPane.add(nvgAb83sindsindical);
		nvgAb83sindsindical.setBounds(4, 164, 50, 20);

		// ---- lblAb96nome ----
		lblAb96nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb96nome);
		lblAb96nome.setBounds(56, 164, 363, 20);

		// ---- nvgAb83divhe ----
		nvgAb83divhe.setMaxLength(3);
		contentPane.add(nvgAb83divhe);
		// Height comes from the component's own preferred size, while the width is fixed.
		nvgAb83divhe.setBounds(4, 200, 54, nvgAb83divhe.getPreferredSize().height);

		// ---- lblAb83divhor ----
		lblAb83divhor.setText("Divis\u00e3o de horas extras");
		contentPane.add(lblAb83divhor);
		lblAb83divhor.setBounds(4, 185, 115, lblAb83divhor.getPreferredSize().height);

		// ---- nvgAb83tabhor ----
		nvgAb83tabhor.setMaxLength(5);
		contentPane.add(nvgAb83tabhor);
		nvgAb83tabhor.setBounds(4, 238, 66, nvgAb83tabhor.getPreferredSize().height);

		// ---- lblAb83hor ----
		lblAb83hor.setText("Hor\u00e1rio");
		contentPane.add(lblAb83hor);
		lblAb83hor.setBounds(4, 223, 40, lblAb83hor.getPreferredSize().height);

		// ---- lblAb89nome ----
		lblAb89nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb89nome);
		lblAb89nome.setBounds(72, 238, 347, 20);

		// ---- lblAb88nome ----
		lblAb88nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb88nome);
		lblAb88nome.setBounds(60, 200, 359, 20);
		contentPane.add(cmbAb83aplichor);
		cmbAb83aplichor.setBounds(728, 50, 151, cmbAb83aplichor.getPreferredSize().height);

		// ---- lblAb83aplichor ----
		lblAb83aplichor.setText("Aplica\u00e7\u00e3o do hor\u00e1rio");
		contentPane.add(lblAb83aplichor);
		lblAb83aplichor.setBounds(new Rectangle(new Point(728, 36), lblAb83aplichor.getPreferredSize()));

		// ======== panel2 ========
		panel2.setBorder(new TitledBorder(null, "Hor\u00e1rios Contratuais", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
		panel2.setLayout(null);
		// Columns keep their set text widths instead of being squeezed to fit, so a wide grid
		// scrolls horizontally inside scrollPane1.
		sprAb833s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane1.setViewportView(sprAb833s);
		panel2.add(scrollPane1);
		scrollPane1.setBounds(5, 14, 446, 198);

		{ // compute preferred size
			// Takes the farthest right and bottom edge over all children and adds only the right
			// and bottom insets, because child x and y already include the left and top offset.
			// With the one scroll pane at (5,14,446,198), this gives 451 x 212 plus the insets.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel2.getComponentCount(); i++) {
				Rectangle bounds = panel2.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = panel2.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel2.setMinimumSize(preferredSize);
			panel2.setPreferredSize(preferredSize);
		}
		contentPane.add(panel2);
		// The explicit bounds set here are what the null-layout content pane uses; the computed
		// preferred size only informs pack-style queries.
		panel2.setBounds(425, 81, 456, 217);

		// ---- lblAb98nome ----
		lblAb98nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb98nome);
		lblAb98nome.setBounds(72, 88, 347, 20);

		// ---- nvgAb83cargo ----
		nvgAb83cargo.setMaxLength(5);
		// When focus leaves the cargo field, the salary field is refilled from the chosen cargo
		// (see nvgAb83cargoFocusLost).
		nvgAb83cargo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				nvgAb83cargoFocusLost(e);
			}
		});
		contentPane.add(nvgAb83cargo);
		nvgAb83cargo.setBounds(4, 88, 66, nvgAb83cargo.getPreferredSize().height);

		// ---- labelAb83cargo ----
		labelAb83cargo.setText("Cargo");
		contentPane.add(labelAb83cargo);
		labelAb83cargo.setBounds(4, 73, 38, labelAb83cargo.getPreferredSize().height);
		contentPane.add(cmbAb83tiposal);
		cmbAb83tiposal.setBounds(4, 276, 108, 20);

		// ---- lblAb83tiposal ----
		lblAb83tiposal.setText("Tipo de sal\u00e1rio");
		contentPane.add(lblAb83tiposal);
		lblAb83tiposal.setBounds(new Rectangle(new Point(4, 261), lblAb83tiposal.getPreferredSize()));

		// ---- lblAb83dtadmis ----
		lblAb83dtadmis.setText("Admiss\u00e3o");
		contentPane.add(lblAb83dtadmis);
		lblAb83dtadmis.setBounds(620, 36, 50, 14);
		contentPane.add(txtAb83dtadmis);
		txtAb83dtadmis.setBounds(620, 51, 99, 20);

		// ---- lblAb83pis ----
		lblAb83pis.setText("PIS");
		contentPane.add(lblAb83pis);
		lblAb83pis.setBounds(477, 36, 20, 14);

		// ---- txtAb83nit ----
		txtAb83nit.setMaxLength(18);
		contentPane.add(txtAb83nit);
		txtAb83nit.setBounds(477, 50, 134, 21);

		// ---- lblAb83salvlr ----
		lblAb83salvlr.setText("Valor do sal\u00e1rio");
		contentPane.add(lblAb83salvlr);
		lblAb83salvlr.setBounds(122, 261, 73, 14);
		contentPane.add(txtAb83salvlr);
		txtAb83salvlr.setBounds(122, 275, 155, 21);

		// ---- lblAb83dtres ----
		lblAb83dtres.setText("Demiss\u00e3o");
		contentPane.add(lblAb83dtres);
		lblAb83dtres.setBounds(287, 261, 50, 14);
		contentPane.add(txtAb83dtres);
		txtAb83dtres.setBounds(287, 276, 99, 20);

		// ---- lblSitTrabalhador ----
		lblSitTrabalhador.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblSitTrabalhador);
		lblSitTrabalhador.setBounds(277, 51, 142, 20);

		// ---- lblAb83ci ----
		lblAb83ci.setText("CI");
		contentPane.add(lblAb83ci);
		lblAb83ci.setBounds(397, 261, 15, 14);

		// ---- txtAb83ci ----
		txtAb83ci.setWorkLong(false);
		txtAb83ci.setMaxValue(99L);
		contentPane.add(txtAb83ci);
		txtAb83ci.setBounds(397, 276, 22, 20);

		{ // compute preferred size
			// Same extent calculation for the whole content pane. pack() then sizes the window
			// from this preferred size, since a null layout gives no size of its own.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		pack();
		// Centers the window over its owner frame after packing, so the final size is known.
		setLocationRelativeTo(getOwner());
		// </editor-fold>//GEN-END:initComponents

		// acessando algumas DAOs
		aa131dao = RootDAO.factory.getAa131DAO();
		ab83dao = RootDAO.factory.getAb83DAO();
		ab83BO = ProcessoMultitec.factory.getAb83BO();

		// ////////////////////////////////////////////////////////////////////
		// controle de navegação para o centro de custo
		// ////////////////////////////////////////////////////////////////////
		controleAb83cc = new ControleDeNavegacao(Ab20.class);
		// Each controller ties a code field to the entity's code attribute and a read-only label
		// to its name attribute. The bound entity is later read back with getObjeto().
		controleAb83cc.adicionaComponente(nvgAb83cc, "ab20codigo");
		controleAb83cc.adicionaComponente(lblAb20nome, "ab20nome");

		// ////////////////////////////////////////////////////////////////////
		// controle de navegação para o cargo
		// ////////////////////////////////////////////////////////////////////
		controleAb83cargo = new ControleDeNavegacao(Ab98.class);
		controleAb83cargo.adicionaComponente(nvgAb83cargo, "ab98codigo");
		controleAb83cargo.adicionaComponente(lblAb98nome, "ab98nome");

		// ////////////////////////////////////////////////////////////////////
		// controle de navegação para o sindicato
		// ////////////////////////////////////////////////////////////////////
		controleAb83sindsindical = new ControleDeNavegacao(Ab96.class);
		controleAb83sindsindical.adicionaComponente(nvgAb83sindsindical,
				"ab96codigo");
		controleAb83sindsindical.adicionaComponente(lblAb96nome, "ab96nome");

		// ////////////////////////////////////////////////////////////////////
		// controle de navegação para divisão de horas extras
		// ////////////////////////////////////////////////////////////////////
		controleAb83divhe = new ControleDeNavegacao(Ab88.class);
		controleAb83divhe.adicionaComponente(nvgAb83divhe, "ab88codigo");
		controleAb83divhe.adicionaComponente(lblAb88nome, "ab88nome");

		// ////////////////////////////////////////////////////////////////////
		// controle de navegação para tabela de horário
		// ////////////////////////////////////////////////////////////////////
		controleAb83tabhor = new ControleDeNavegacao(Ab89.class);
		controleAb83tabhor.adicionaComponente(nvgAb83tabhor, "ab89codigo");
		controleAb83tabhor.adicionaComponente(lblAb89nome, "ab89nome");

		// ////////////////////////////////////////////////////////////////////
		// configurando o Spread de Horário Contratual
		// ////////////////////////////////////////////////////////////////////
		sprAb833s.adicionaColuna(
			new ColunaNavegacao(new TextFieldString(4, true))
			.setNome("Código").setLarguraTexto(8)
		);
		sprAb833s.adicionaColuna(
			new ColunaString(30)
			.setNome("Nome")
			.setLarguraTexto(34)
			.setEditavel(false)
		);
		// The day combo starts with no items; windowLoad adds them from the "ab833dia" legend.
		sprAb833s.adicionaColuna(
			new ColunaComboBox(new Object[] {}, true, 1)
			.setNome("Dia do horário")
			.setLarguraTexto(20)
		);
		// Hidden column holding the Ab833 object of each row, so comporObjeto can reuse existing
		// instances instead of creating new ones.
		sprAb833s.adicionaColuna(
			new ColunaInstancia()
			.setNome("Instancia")
		);
		// Called only after every column has been added, so the spread is configured with all four
		// columns.
		sprAb833s.configuraSpread();

		// ////////////////////////////////////////////////////////////////////
		// controle de navegação para o horário contratual (Spread)
		// ////////////////////////////////////////////////////////////////////
		controleAb83horcont = new ControleDeNavegacao(Ab87.class);
		// The spread is registered twice, once for the code column and once for the name column,
		// so filling a row's Ab87 id shows both values.
		controleAb83horcont.adicionaComponente(sprAb833s, "ab87codigo",
				"Código", true);
		controleAb83horcont.adicionaComponente(sprAb833s, "ab87nome", "Nome");
		
		// exibindo o valor default no componente txtAb83dtadmis
		txtAb83dtadmis.setExibeDefault(true);

		// //////////////////////////////////////////////////////////////
		// ordem de foco dos componentes
		// //////////////////////////////////////////////////////////////
		super.setComponenteFocoDefault(txtAb83codigo);
		// Tab order runs across the top rows, then down the navigation fields on the left, then
		// the salary row, and ends in the spread.
		super.setFocusOrder(txtAb83codigo,
							txtAb83nome,
							txtAb83codaux,
							txtAb83CPF,
							txtAb83nasc,
							cmbAb83tipo,
							txtAb83hs,
							txtAb83nit,
							txtAb83dtadmis,
							cmbAb83aplichor,
							nvgAb83cargo,
							nvgAb83cc,
							nvgAb83sindsindical,
							nvgAb83divhe,
							nvgAb83tabhor,
							cmbAb83tiposal,
							txtAb83salvlr,
							txtAb83dtres,
							txtAb83ci,
							sprAb833s);

		super.setExibeControleThread(true);
	}

	/**
	 * defini e obtem as regras de negócio a serem validadas antes da exibição
	 * da tarefa neste caso deve somente ser executada a tarefa SCA0101 se a
	 * opção de visualização de trabalhadores propria da classe for atendida
	 * 
	 * @return boolean indicando se os parâmetros da tela forão passados
	 */
	@Override
	protected boolean isTarefaValida() {
		// Shows a blocking option dialog and stores the chosen filters in situacao and tipo.
		// Returns false only if building or showing the dialog throws. If the dialog is closed
		// without Ok, JDialog's default hide-on-close lets setVisible return with both strings
		// still "", so no situation or type filter is applied.
		try {
			class InnerClassOpcaoVisualizacao extends JDialog implements
					ActionListener {
				private JPanel panel1;
				private JRadioButton rdoAtivos;
				private JRadioButton rdoDemitidos;
				private JRadioButton rdoAmbos;
				private JPanel panel2;
				private JRadioButton rdoTrabalhador;
				private JRadioButton rdoProLabore;
				private JRadioButton rdoAutonomo;
				private JRadioButton rdoTerceiros;
				private JButton btnOk;
				/**
				 * Both start empty and are read by the outer method after the modal dialog
				 * returns.
				 */
				public String sitEscolhida = "";
				public String tipoEscolhido = "";

				// <editor-fold defaultstate="collapsed"
				// desc=" Generated Code ">//GEN-BEGIN:initComponents
				InnerClassOpcaoVisualizacao() {
					panel1 = new JPanel();
					rdoAtivos = new JRadioButton();
					rdoDemitidos = new JRadioButton();
					rdoAmbos = new JRadioButton();
					panel2 = new JPanel();
					rdoTrabalhador = new JRadioButton();
					rdoProLabore = new JRadioButton();
					rdoAutonomo = new JRadioButton();
					rdoTerceiros = new JRadioButton();
					btnOk = new JButton();

					// ======== this ========
					setTitle("Op\u00e7\u00f5es de Visualiza\u00e7\u00e3o");
					setResizable(false);
					// Modal, so setVisible(true) in the enclosing method blocks until
					// actionPerformed hides the dialog.
					setModal(true);
					Container contentPane = getContentPane();
					contentPane.setLayout(null);

					// ======== panel1 ========
					panel1.setBorder(new TitledBorder("Situa\u00e7\u00e3o"));
					panel1.setLayout(null);

					// ---- rdoAtivos ----
					rdoAtivos.setText("Ativos");
					// "Ativos" and "Trabalhador" are the preselected defaults.
					rdoAtivos.setSelected(true);
					panel1.add(rdoAtivos);
					rdoAtivos.setBounds(new Rectangle(new Point(10, 18), rdoAtivos.getPreferredSize()));

					// ---- rdoDemitidos ----
					rdoDemitidos.setText("Demitidos");
					panel1.add(rdoDemitidos);
					rdoDemitidos.setBounds(new Rectangle(new Point(10, 39),
							rdoDemitidos.getPreferredSize()));

					// ---- rdoAmbos ----
					rdoAmbos.setText("Ambos");
					panel1.add(rdoAmbos);
					rdoAmbos.setBounds(new Rectangle(new Point(10, 60), rdoAmbos.getPreferredSize()));
					contentPane.add(panel1);
					panel1.setBounds(3, 1, 105, 111);

					// ======== panel2 ========
					panel2.setBorder(new TitledBorder("Tipo"));
					panel2.setLayout(null);

					// ---- rdoTrabalhador ----
					rdoTrabalhador.setText("Trabalhador");
					rdoTrabalhador.setSelected(true);
					panel2.add(rdoTrabalhador);
					rdoTrabalhador.setBounds(new Rectangle(new Point(10, 18),
							rdoTrabalhador.getPreferredSize()));

					// ---- rdoProLabore ----
					rdoProLabore.setText("Pr\u00f3-labore");
					panel2.add(rdoProLabore);
					// Pró-labore is placed at y=60 and Autônomo at y=39, so the visible order is
					// Trabalhador, Autônomo, Pró-labore, Terceiros. This matches the type codes 0,
					// 1, 2 and 3 assigned in actionPerformed.
					rdoProLabore.setBounds(new Rectangle(new Point(10, 60),
							rdoProLabore.getPreferredSize()));

					// ---- rdoAutonomo ----
					rdoAutonomo.setText("Aut\u00f4nomo");
					panel2.add(rdoAutonomo);
					rdoAutonomo.setBounds(new Rectangle(new Point(10, 39),
							rdoAutonomo.getPreferredSize()));

					// ---- rdoTerceiros ----
					rdoTerceiros.setText("Terceiros");
					panel2.add(rdoTerceiros);
					rdoTerceiros.setBounds(new Rectangle(new Point(10, 81),
							rdoTerceiros.getPreferredSize()));
					contentPane.add(panel2);
					panel2.setBounds(112, 1, 105, 111);

					// ---- btnOk ----
					btnOk.setText("Ok");
					btnOk.setMnemonic('O');
					contentPane.add(btnOk);
					btnOk.setBounds(51, 119, 114, 29);
					// The dialog is its own listener; only the Ok button is registered.
					btnOk.addActionListener(this);
					MetodosDiversos.retiraEnterComoTab(btnOk);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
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
					// Fixed size of 230 x 185, set regardless of the preferred size computed just
					// above.
					setSize(230, 185);
					setLocationRelativeTo(getOwner());
					// </editor-fold>//GEN-END:initComponents

					// adicionando os componentes dos radioButton
					// no ButtonGroup para que seja possivel seleciona-los
					ButtonGroup group = new ButtonGroup();
					group.add(rdoAtivos);
					group.add(rdoDemitidos);
					group.add(rdoAmbos);

					ButtonGroup group1 = new ButtonGroup();
					group1.add(rdoTrabalhador);
					group1.add(rdoProLabore);
					group1.add(rdoAutonomo);
					group1.add(rdoTerceiros);

					// Reselects "Ativos" when the window opens, whatever situation was selected
					// before.
					addWindowListener(new WindowAdapter() {
						@Override
						public void windowOpened(WindowEvent e) {
							rdoAtivos.setSelected(true);
						}
					});
					// A null reference centers the dialog on the screen, replacing the earlier
					// owner-relative placement.
					setLocationRelativeTo(null);
				}

				@Override
				public void actionPerformed(ActionEvent e) {
					try {
						// Maps the selections to SQL fragments. For example, Demitidos with
						// Autônomo gives "AND ab83dtres IS NOT NULL " and "AND ab83tipo = 1 ".
						// Ambos leaves the situation empty, and the final else yields type 3 for
						// Terceiros. The trailing spaces keep fragments separated when they are
						// appended one after another.
						if (rdoAtivos.isSelected())
							sitEscolhida = "AND ab83dtres IS NULL ";
						else if (rdoDemitidos.isSelected())
							sitEscolhida = "AND ab83dtres IS NOT NULL ";
						else
							sitEscolhida = "";

						if (rdoTrabalhador.isSelected())
							tipoEscolhido = "AND ab83tipo = 0 ";
						else if (rdoAutonomo.isSelected())
							tipoEscolhido = "AND ab83tipo = 1 ";
						else if (rdoProLabore.isSelected())
							tipoEscolhido = "AND ab83tipo = 2 ";
						else
							tipoEscolhido = "AND ab83tipo = 3 ";

						// Hiding the dialog releases the blocked setVisible call in
						// isTarefaValida.
						setVisible(false);
					} catch (Exception ee) {
						TelaErro.trataErro(ee, "Erro ao escolher opção.");
					}
				}
			}
			// mostra a inner class.
			InnerClassOpcaoVisualizacao ic = new InnerClassOpcaoVisualizacao();
			// Blocks here until Ok is pressed or the dialog is closed.
			ic.setVisible(true);

			// guarda as opções escolhidas
			situacao = ic.sitEscolhida;
			tipo = ic.tipoEscolhido;

			// Disposed only after both values are copied out.
			ic.dispose();
		} catch (Exception ee) {
			TelaErro.trataErro(ee, "Erro ao carregar parâmetros.");
			return false;
		}

		return true;
	}

	@Override
	protected void windowLoad() {
		try {
			// Items are loaded from legends looked up by name. Elsewhere the combos are read with
			// getStartNumber(1) and set with setSelectedByStartText(...,1), so the stored value is
			// tied to the item text.
			cmbAb83tipo.addItens(aa131dao.findLegendaByNome("ab83tipo"));
			cmbAb83aplichor.addItens(aa131dao
					.findLegendaByNome("ab83aplichor"));
			cmbAb83tiposal.addItens(aa131dao.findLegendaByNome("ab83saltipo"));

			((ColunaComboBox) sprAb833s.getColuna("Dia do horário"))
					.addItens(aa131dao.findLegendaByNome("ab833dia"));
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			// Any load failure closes the screen after reporting the error.
			super.dispose();
		}
	}

	@Override
	protected void operarTela() {
		// When the operation is "i", proposes the next code and clears the situation label, since
		// no saved worker is shown.
		if (super.getOperacao().equals("i")) {
			obterCodigoTrabalhador();
			lblSitTrabalhador.setText("");
		}
		// Cargo and cost center are editable only when the operation is "i"; every other operation
		// locks them.
		nvgAb83cargo.setHabilitado(super.getOperacao().equals("i"));
		nvgAb83cc.setHabilitado(super.getOperacao().equals("i"));
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec entidade) {
		// Copies every persisted attribute into its component. Combo values are matched to items
		// through setSelectedByStartText, the counterpart of getStartNumber in comporObjeto.
		Ab83 ab83 = (Ab83) entidade;
		txtAb83codigo.setValor(ab83.getAb83codigo());
		txtAb83nome.setValor(ab83.getAb83nome());
		txtAb83codaux.setValor(ab83.getAb83codaux());
		txtAb83nasc.setValor(ab83.getAb83nasc());
		cmbAb83tipo.setSelectedByStartText(ab83.getAb83tipo(), 1);
		txtAb83CPF.setValor(ab83.getAb83cpf());
		txtAb83hs.setValor(ab83.getAb83hs());
		cmbAb83aplichor.setSelectedByStartText(ab83.getAb83aplichor(), 1);
		cmbAb83tiposal.setSelectedByStartText(ab83.getAb83saltipo(), 1);

		// Cost center, cargo and union are dereferenced directly because the listing uses INNER
		// JOINs on them. Overtime division and schedule pass a null id when absent, which leaves
		// their fields empty.
		controleAb83cc.setObjetoIdTextFieldNavegacao(ab83.getAb20().getAb20id());
		controleAb83cargo.setObjetoIdTextFieldNavegacao(ab83.getAb98().getAb98id());
		controleAb83sindsindical.setObjetoIdTextFieldNavegacao(ab83.getAb96ByAb83sindsindical().getAb96id());
		controleAb83divhe.setObjetoIdTextFieldNavegacao(ab83.getAb88() == null ? null : ab83.getAb88().getAb88id());
		controleAb83tabhor.setObjetoIdTextFieldNavegacao(ab83.getAb89() == null ? null : ab83.getAb89().getAb89id());

		txtAb83nit.setValor(ab83.getAb83nit());
		txtAb83dtadmis.setValor(ab83.getAb83dtadmis());
		txtAb83salvlr.setValor(ab83.getAb83salvlr());
		txtAb83dtres.setValor(ab83.getAb83dtres());
		txtAb83ci.setValor(ab83.getAb83ci());

		// Situation codes map to text as 0 = "Trabalhando", 1 = "Em férias", 2 = "Afastado", and
		// any other value to "Demitido". For example, 3 shows "Demitido".
		int sit = ab83BO.obterSituacaoDoTrabalhador(ab83);
		lblSitTrabalhador.setText(sit == 0 ? "Trabalhando" : sit == 1 ? "Em férias"
						: sit == 2 ? "Afastado" : "Demitido");

		// Empties the grid first, so rows from the previously shown worker do not remain.
		sprAb833s.apagarSpread();
		// ordenando a lista dos horários do trabalhador e inserindo as
		// informações na spread
		TreeSet<Ab833> lista = new TreeSet<Ab833>(new Comparator<Ab833>() {
			@Override
			public int compare(Ab833 o1, Ab833 o2) {
				int r = o1.getAb87().getAb87codigo().compareTo(o2.getAb87().getAb87codigo());
				Integer d1 = o1.getAb833dia();
				Integer d2 = o2.getAb833dia();
				if (r == 0 && d1 != null && d2 != null)
					r = d1.compareTo(d2);
				return r;
			}
		});

		lista.addAll(ab83.getAb833s());

		// Counts only rows actually added, so it always equals the index of the row just appended.
		int linha = 0;
		for (Ab833 ab833 : lista) {
			if (ab833 == null)
				continue;

			sprAb833s.addRow();
			// Setting the Ab87 id on the row fills both the "Código" and "Nome" columns through
			// the two registrations made in initComponents.
			controleAb83horcont.setObjetoIdSpread(ab833.getAb87() == null ? null : ab833
					.getAb87().getAb87id(), linha);
			sprAb833s.setValueAt(ab833.getAb833dia(), linha,
					"Dia do horário");
			// Keeps the original Ab833 in the hidden column, so saving updates it rather than
			// creating a new one.
			sprAb833s.setValueAt(ab833, linha, "Instancia");
			linha++;
		}
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException,
			ValidacaoSpreadException {
		// Checks run in this order, and the first failure is thrown with its message and the
		// attribute name. Overtime division, schedule and the other fields are optional.
		if (txtAb83codigo.getValorString() == null)
			throw new ValidacaoCadastroException("Necessário informar o código.", "ab83codigo");

		// Zero weekly hours counts as not informed.
		if (txtAb83hs.getValorInteger() == 0)
			throw new ValidacaoCadastroException("Necessário informar as horas semanais.", "ab83hs");

		if (controleAb83cargo.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar o cargo.", "ab83cargo");

		// Any cost-center code shorter than 7 characters is rejected as a group. For example, a
		// 4-character code fails here, while a 7-character one, the field's maximum, passes.
		Ab20 ab20 = (Ab20) controleAb83cc.getObjeto();
		if (ab20 == null)
			throw new ValidacaoCadastroException("Necessário informar o centro de custo.", "ab83cc");
		else if (ab20.getAb20codigo().length() < 7)
			throw new ValidacaoCadastroException("O centro de custo não pode ser grupo.", "ab83cc");

		if (controleAb83sindsindical.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar o sindicato.", "ab83sindsindical");
		
		// Birth date is required even though it is not first in the tab order.
		if (txtAb83nasc.getValorDate() == null)
			throw new ValidacaoCadastroException("Necessário informar a data de nascimento.", "ab83nasc");
	}

	@Override
	protected void comporObjeto(EntidadeMultitec entidade)
			throws ThreadCanceladaException {
		// Copies every component back into the entity. Combo values are stored as the leading
		// number read by getStartNumber(1).
		Ab83 ab83 = (Ab83) entidade;
		ab83.setAb83codigo(txtAb83codigo.getValorString());
		ab83.setAb83nome(txtAb83nome.getValorString());
		ab83.setAb83codaux(txtAb83codaux.getValorString());
		ab83.setAb83nasc(txtAb83nasc.getValorDate());
		ab83.setAb83tipo(cmbAb83tipo.getStartNumber(1));
		ab83.setAb83cpf(txtAb83CPF.getValorString());
		ab83.setAb83hs(txtAb83hs.getValorInteger());
		ab83.setAb83aplichor(cmbAb83aplichor.getStartNumber(1));
		ab83.setAb83saltipo(cmbAb83tiposal.getStartNumber(1));
		// The entities chosen through the navigation controllers are stored directly. Overtime
		// division and schedule may be null.
		ab83.setAb20((Ab20) controleAb83cc.getObjeto());
		ab83.setAb98((Ab98) controleAb83cargo.getObjeto());
		ab83.setAb96ByAb83sindsindical((Ab96) controleAb83sindsindical.getObjeto());
		ab83.setAb88((Ab88) controleAb83divhe.getObjeto());
		ab83.setAb89((Ab89) controleAb83tabhor.getObjeto());
		ab83.setAb83nit(txtAb83nit.getValorString());
		ab83.setAb83dtadmis(txtAb83dtadmis.getValorDate());
		ab83.setAb83salvlr(txtAb83salvlr.getValorDecimal());
		ab83.setAb83dtres(txtAb83dtres.getValorDate());
		ab83.setAb83ci(txtAb83ci.getValorInteger());
		
		// Only when the operation is "i": the fields not edited on this screen get fixed starting
		// values. The single zero Decimal c is passed to every decimal setter.
		if (super.getOperacao().equals("i")) {
			// variável para instanciar valores Decimal
			Decimal c = new Decimal(0);
			
			ab83.setAb83tiponac(0);
			
			// Value 1 matches the "ab83sca = :sca" filter in getWhereNavegacao, so workers created
			// here show up in this screen's navigation.
			ab83.setAb83sca(1);
			
			ab83.setAb83cp(0);
			
			ab83.setAb83sexo(0);
			
			ab83.setAb83segdesemp(0);
			
			// Salário família
			ab83.setAb83salfv(0);
			
			// Tipo Previdência - INSS
			ab83.setAb83tpprev(1);
			
			// Regime Jornada
			ab83.setAb83regjor(1);
			
			// Natureza Atividade
			ab83.setAb83natativ(1);
			
			// Conjugue trabalha
			ab83.setAb83conjbras(0);
			
			// Deficiente Físico
			ab83.setAb83deffisico(0);
			
			// Deficiente Visual
			ab83.setAb83defvisual(0);
			
			// Deficiente Auditivo
			ab83.setAb83defauditivo(0);
			
			// Deficiente Mental
			ab83.setAb83defmental(0);
			
			// Deficiencia Intelectual
			ab83.setAb83defintelecto(0);
			
			// Deficiente Reabilitado
			ab83.setAb83defreabil(0);
			
			// Motiv. CCT - Admissão
			ab83.setAb83indadmis(1);
			
			// Classificação Estrangeiro
			ab83.setAb83clasestrang(1);
			
			// Tipo Horário
			ab83.setAb83tphor(1);
			
			// Filho Menor Brasileiro
			ab83.setAb83filhobras(0);
			
			// Mês Data Base
			ab83.setAb83mesdtbase(1);
			
			// Vale Transporte
			ab83.setAb83vt0(0);
			
			ab83.setAb83vt1(0);
			
			ab83.setAb83vt2(0);
			
			ab83.setAb83vt3(0);
			
			ab83.setAb83vt4(0);
			
			// Desconto Vale Transporte
			ab83.setAb83dvt(0);
			
			// Taxa de Confiança
			ab83.setAb83txconf(c);
			
			// Taxa Sindical
			ab83.setAb83tsind(0);
			
			// Contribuição Sindic.
			ab83.setAb83cs(0);
			
			// Saldo FGTS
			ab83.setAb83sdofgts(c);
			
			// Taxa FGTS
			ab83.setAb83txfgts(c);

			// Taxa Acidente
			ab83.setAb83txsat(c);
			
			// Contribuição INSS
			ab83.setAb83contribinss(0);
			
			// Taxa da Empresa
			ab83.setAb83txempr(c);
			
			// - Aut
			ab83.setAb83txauton(c);

			// - Terc
			ab83.setAb83txterc(c);

			// - Frete/Cooper
			ab83.setAb83txfrete(c);
			
			// Aprendiz
			ab83.setAb83aprendiz(0);
			
			// PAT
			ab83.setAb83pat(0);
			
			// Alvara
			ab83.setAb83alvara(0);
			
			// Porcentagem de Autônomo de Responsabilidade da Empresa
			ab83.setAb83pares(c);
			
			// Porcentagem de Autônomo de Responsabilidade do Funcionário
			ab83.setAb83pafgts(c);
			
			// Valor Ajuda de Custo
			ab83.setAb83vlr0(c);
			
			ab83.setAb83vlr1(c);
			
			ab83.setAb83vlr2(c);
			
			ab83.setAb83vlr3(c);
			
			ab83.setAb83vlr4(c);
			
			ab83.setAb83vlr5(c);
			
			ab83.setAb83vlr6(c);
			
			ab83.setAb83vlr7(c);
			
			ab83.setAb83vlr8(c);
			
			ab83.setAb83vlr9(c);
			
			ab83.setAb83vlr10(c);
			
			ab83.setAb83vlr11(c);
			
			ab83.setAb83vlr12(c);
			
			ab83.setAb83vlr13(c);
			
			ab83.setAb83vlr14(c);
			
			// Deficiente Cota
			ab83.setAb83defcota(0);
			
			// Recap Opção
			ab83.setAb83recapos(0);
			
			// Regime Irregular
			ab83.setAb83regparc(0);
			
			// Tipo de Jornada
			ab83.setAb83jortipo(1);
			
			// Primeiro Emprego
			ab83.setAb83primempr(0);
			
			// Motivo desligamento Direto
			ab83.setAb83motdesldir(0);
			
			// Estagiário
			ab83.setAb83estagiario(0);
			
			// Estagiário Natureza
			ab83.setAb83estnat(0);
			
			// Estagiário Nivel
			ab83.setAb83estnivel(0);
			
			// Valor bolsa Estagiário
			ab83.setAb83estvlrbolsa(c);
			
			// Stamped with the moment the entity is composed.
			ab83.setAb83esdti(new Date());
		}// if operação
		
		// definindo a empresa centralizadora do trabalhador
		ab83.setAa65ByAb83empresa(getVariaveisDoSistema().getEmpresaCentralizadora(
				ab83.getNomeEmpCentralizadora()));
		// Last-change date and user, plus the access level from the inherited txtNivel field.
		ab83.setAb83du(super.getDataUsrUltimaAlteracao());
		ab83.setAb83nv(txtNivel.getValorInteger());

		// The child list is rebuilt from the grid. A row deleted in the grid is therefore not
		// re-added, reused rows keep their Ab833 instance from the "Instancia" column, and new
		// rows get a fresh Ab833.
		if (ab83.getAb833s() != null)
			ab83.getAb833s().clear();

		for (int i = 0; i < sprAb833s.getRowCount(); i++) {
			Ab833 ab833 = (Ab833) sprAb833s.getValueAt(i, "Instancia");
			if (ab833 == null)
				ab833 = new Ab833();

			ab833.setAb87((Ab87) controleAb83horcont.getObjetoInSpread(i));
			// The day is read back as an integer from the combo column.
			ab833.setAb833dia(sprAb833s.getValorInteger(i, "Dia do horário"));
			ab83.addToAb833s(ab833);
		}
	}

	@Override
	protected ParametrosWhere comporObjetoBusca(EntidadeMultitec entidade) {
		// definindo os componentes a serem utilizados para as busca.
		String cod = txtAb83codigo.getValorString();
		String nome = txtAb83nome.getValorString();
		String codaux = txtAb83codaux.getValorString();
		String cpf = txtAb83CPF.getValorString();

		// Code, name, auxiliary code and CPF are each added only when filled in; each is an exact
		// match, not a partial one.
		ParametrosWhere whr = new ParametrosWhere();
		if (cod != null)
			whr.addWhere("AND", "ab83codigo = :codigo" + RootDAO.getWhereEmpresa("AND", Ab83.class, getIdClientServer()), "codigo", cod);

		if (nome != null)
			whr.addWhere("AND", "ab83nome = :nome", "nome", nome);

		if (codaux != null)
			whr.addWhere("AND", "ab83codaux = :codaux", "codaux", codaux);

		if (cpf != null)
			whr.addWhere("AND", "ab83cpf = :cpf", "cpf", cpf);

		return whr;
	}

	/**
	 * Construi o where, para a navegacao dos registros do cadastro.
	 * 
	 * @return o where para ser utilizado
	 */
	@Override
	public ParametrosWhere getWhereNavegacao() {
		// Extends the base navigation filter with ab83sca = 1 and the standard Ab83 conditions,
		// then appends the dialog's fragments with an empty connector. For Ativos with Trabalhador
		// the added text ends in "AND ab83dtres IS NULL AND ab83tipo = 0 "; with Ambos only the
		// type part is added.
		ParametrosWhere whr = super.getWhereNavegacao();
		whr.addWhere("AND", "ab83sca = :sca "
				+ RootDAO.getWherePadrao("AND", Ab83.class, getIdClientServer()),
				"sca", Integer.valueOf(1));
		// concatenando o tipo e situação no where
		whr.addWhere("", situacao);
		whr.addWhere("", tipo);

		return whr;
	}

	/**
	 * Fills the salary from the chosen cargo's salary, or with zero when no cargo is set. Any
	 * salary typed earlier is overwritten each time focus leaves the cargo field.
	 */
	private void nvgAb83cargoFocusLost(FocusEvent e) {
		try {
			Ab98 ab98 = (Ab98) controleAb83cargo.getObjeto();
			if (ab98 != null) {
				txtAb83salvlr.setValor(ab98.getAb98salario());
			} else {
				txtAb83salvlr.setValor(new Decimal(0));
			}
		} catch (Exception ee) {
			TelaErro.trataErro(ee, "Erro ao exibir salário");
		}
	}

	/**
	 * Evento lançado quando o código do trabalhador perde o foco. O método
	 * chama outro para que seja validado o código digitado
	 * 
	 * @param e
	 *            informações referente ao evento
	 */
	private void txtAb83codigoFocusLost(FocusEvent e) {
		// The uniqueness check uses the case-insensitive where built below.
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// Both sides are uppercased, so "ab01" and "AB01" count as the same code. An empty field
		// gives a null parameter.
		String cod = txtAb83codigo.getValorString() == null ? null : txtAb83codigo
				.getValorString().toUpperCase();

		return ParametrosWhere.createWhere(
			"UPPER(ab83codigo) = :codigo"+ RootDAO.getWherePadrao("AND", Ab83.class,
					getIdClientServer()),
			"codigo", cod
		);
	}

	/**
	 * Método para obter o ultimo código cadastrado para o tipo em questão e em
	 * seguida preencher o componente txtAb83codigo.
	 */
	private void obterCodigoTrabalhador() {
		// The field is cleared first, so it stays empty whenever no numeric last code is found.
		txtAb83codigo.setText("");
		// The last code is looked up with the type fragment chosen in the option dialog.
		String codigo = ab83dao.findUltimoCodigoAb83(tipo);
		if (codigo != null) {
			boolean isCodigo = true;
			// verificando o código obtido;
			// se o código não tiver todos os caracteres de números
			// atribuimos a variável a falta de validez.
			for (int i = 0; i < codigo.length(); i++)
				if (!Character.isDigit(codigo.charAt(i))) {
					isCodigo = false;
					break;
				}

			// caso o código possua somente números;
			// somamos um a ele e exibimos no objeto.
			if (isCodigo) {
				Long aux = Long.parseLong(codigo);
				aux++;
				// exibe o novo código concatenando a quantidade de 0
				// necessários.
				txtAb83codigo.setValor(String.format("%0" + codigo.length()
						+ "d", aux));
			}
			// caso o código possua um ou mais caracteres que não seja um número.
			else
				return;
		}
		// caso o código seja nulo
		else
			return;
	}

	/**
	 * Public accessors return the live components, so changes made through them affect this screen
	 * directly.
	 */
	public Label getLblAb83dtres() {
		return lblAb83dtres;
	}

	public TextFieldData getTxtAb83dtres() {
		return txtAb83dtres;
	}

	public Label getLblAb83salvlr() {
		return lblAb83salvlr;
	}

	public TextFieldDecimal getTxtAb83salvlr() {
		return txtAb83salvlr;
	}

	public Label getLblAb83tiposal() {
		return lblAb83tiposal;
	}

	public Label getLblAb83dtadmis() {
		return lblAb83dtadmis;
	}

	public TextFieldData getTxtAb83dtadmis() {
		return txtAb83dtadmis;
	}

	public Label getLblAb83pis() {
		return lblAb83pis;
	}

	public TextFieldString getTxtAb83nit() {
		return txtAb83nit;
	}

	public ComboBox getCmbAb83tiposal() {
		return cmbAb83tiposal;
	}

	public Label getLblAb83codigo() {
		return lblAb83codigo;
	}

	public TextFieldString getTxtAb83codigo() {
		return txtAb83codigo;
	}

	public Label getLblAb83nome() {
		return lblAb83nome;
	}

	public TextFieldString getTxtAb83nome() {
		return txtAb83nome;
	}

	public Label getLblAb83codaux() {
		return lblAb83codaux;
	}

	public TextFieldString getTxtAb83codaux() {
		return txtAb83codaux;
	}

	public Label getLblAb83CPF() {
		return lblAb83CPF;
	}

	public TextFieldString getTxtAb83CPF() {
		return txtAb83CPF;
	}

	public Label getLblAb83nasc() {
		return lblAb83nasc;
	}

	public TextFieldData getTxtAb83nasc() {
		return txtAb83nasc;
	}

	public ComboBox getCmbAb83tipo() {
		return cmbAb83tipo;
	}

	public Label getLblAb83tipo() {
		return lblAb83tipo;
	}

	public Label getLblAb83hs() {
		return lblAb83hs;
	}

	public TextFieldInteger getTxtAb83hs() {
		return txtAb83hs;
	}

	public Label getLabelAb83cc() {
		return labelAb83cc;
	}

	public TextFieldNavegacao getNvgAb83cc() {
		return nvgAb83cc;
	}

	public Label getLblAb20nome() {
		return lblAb20nome;
	}

	public Label getLabelAb83cargo() {
		return labelAb83cargo;
	}

	public TextFieldNavegacao getNvgAb83cargo() {
		return nvgAb83cargo;
	}

	public Label getLblAb98nome() {
		return lblAb98nome;
	}

	public Label getLabelAb83sind() {
		return labelAb83sind;
	}

	public TextFieldNavegacao getNvgAb83sindsindical() {
		return nvgAb83sindsindical;
	}

	public Label getLblAb96nome() {
		return lblAb96nome;
	}

	public TextFieldNavegacao getNvgAb83divhe() {
		return nvgAb83divhe;
	}

	public Label getLblAb83divhor() {
		return lblAb83divhor;
	}

	public TextFieldNavegacao getNvgAb83tabhor() {
		return nvgAb83tabhor;
	}

	public Label getLblAb83hor() {
		return lblAb83hor;
	}

	public Label getLblAb89nome() {
		return lblAb89nome;
	}

	public Label getLblAb88nome() {
		return lblAb88nome;
	}

	public ComboBox getCmbAb83aplichor() {
		return cmbAb83aplichor;
	}

	public Label getLblAb83aplichor() {
		return lblAb83aplichor;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * Exposes the contractual-hours grid, whose column captions are the keys used by exibirObjeto
	 * and comporObjeto.
	 */
	public Spread getSprAb833s() {
		return sprAb833s;
	}

	public Label getLabel200() {
		return label200;
	}

	/**
	 * The text of this label is set only by exibirObjeto and operarTela.
	 */
	public Label getLblSitTrabalhador() {
		return lblSitTrabalhador;
	}

	public Label getLblAb83ci() {
		return lblAb83ci;
	}

	public TextFieldInteger getTxtAb83ci() {
		return txtAb83ci;
	}
}
