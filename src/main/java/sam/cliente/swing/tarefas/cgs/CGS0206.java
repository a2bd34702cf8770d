/*
 * Swing maintenance screen for Ab15 records, built on TelaCadastro. initComponents places every
 * field with fixed pixel bounds, and the inherited hooks windowLoad, operarTela, exibirObjeto,
 * validarRegistro and comporObjeto move data between those fields and an Ab15. The record code is
 * split over two text fields: txtAb15codigo0 holds up to two characters and txtAb15codigo1 up to
 * three. exibirObjeto splits a stored code after its second character, and comporObjeto,
 * getWhereValidacaoUniqueKey and comporObjetoBusca all join the two parts the same way. A spread
 * lists Ab01 entries loaded in windowLoad, and its hidden Valor column holds the index used with
 * Ab15.getValor and setValor, so each row's checkbox maps to one numbered flag of the record.
 */
package sam.cliente.swing.tarefas.cgs;

import com.jgoodies.forms.factories.Borders;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.SwingConstants;
import javax.swing.border.CompoundBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab15;

/**
 * Tipos de documento do sistema
 */
public class CGS0206 extends TelaCadastro {
	/**
	 * Construtor padrão.
	 */
	public CGS0206(Frame frame) {
		// Passes a new Ab15 instance to TelaCadastro before the title and components are set; the
		// widget fields and ab01Dao stay null until initComponents below has run.
		super(frame, new Ab15());
		setTitle("CGS0206 - Tipos de Documentos");
		initComponents();
	}

	/**
	 * Builds every widget and places it with a null layout and fixed pixel bounds. After the
	 * generated block it adds the radio groups, the DAO, the file-extension limits, the spread
	 * columns and the focus order, none of which the form designer writes.
	 */
	protected void initComponents() {
		// JFormDesigner - Component initialization - DO NOT MODIFY
		// //GEN-BEGIN:initComponents
		lblModelo = new Label();
		cmbAb15modelo = new ComboBox();
		chkAb15di = new CheckBox();
		txtAb15nome = new TextFieldString();
		lblAb20codigo2 = new Label();
		panel1 = new Panel();
		rdoAb15TipoFiscal0 = new RadioButton();
		rdoAb15TipoInterno1 = new RadioButton();
		txtAb15codSCi = new TextFieldString();
		lblAb20codigo4 = new Label();
		panel2 = new Panel();
		rdoAb15SemLiquidez0 = new RadioButton();
		rdoAb15LiquidezImediata = new RadioButton();
		panel3 = new Panel();
		scrollPane1 = new ScrollPane();
		sprValores = new Spread();
		panel4 = new Panel();
		label2 = new Label();
		label3 = new Label();
		txtAb15faturaIdm = new TextFieldArquivo();
		txtAb15rotuloIdm = new TextFieldArquivo();
		label4 = new Label();
		txtAb15docIdm = new TextFieldArquivo();
		label1 = new Label();
		txtAb15na = new TextFieldString();
		chkAb15entHomon = new CheckBox();
		panel5 = new Panel();
		txtAb15codigo0 = new TextFieldString();
		lblAb20codigo = new Label();
		txtAb15codigo1 = new TextFieldString();
		txtAb15serie = new TextFieldString();
		lblAb15Serie = new Label();
		label5 = new Label();
		cmbAb15nomeParc = new ComboBox();
		chkAb15b2b = new CheckBox();
		label6 = new Label();
		cmbAb15formapgto = new ComboBox();
		label7 = new Label();
		txtAb15ci = new TextFieldInteger();
		chkAb15impressao = new CheckBox();
		label8 = new Label();
		cmbAb15qtdefatped = new ComboBox();
		label9 = new Label();
		txtAb15percfatped = new TextFieldDecimal();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is positioned automatically, so each component must get
		// setBounds after add or it keeps a zero size and does not show.
		contentPane.setLayout(null);

		// ---- lblModelo ----
		lblModelo.setText("Modelo");
		contentPane.add(lblModelo);
		lblModelo.setBounds(5, 52, 37, 14);
		contentPane.add(cmbAb15modelo);
		cmbAb15modelo.setBounds(43, 45, 519, 21);

		// ---- chkAb15di ----
		chkAb15di.setText("Inativar");
		chkAb15di.setHorizontalAlignment(SwingConstants.RIGHT);
		// Flags this checkbox through setCheckDeInativacao; exibirObjeto rewrites its text and
		// state, and comporObjeto reads it to set or clear the Ab15 inactivation date.
		chkAb15di.setCheckDeInativacao(true);
		contentPane.add(chkAb15di);
		chkAb15di.setBounds(415, 5, 147, 18);

		// ---- txtAb15nome ----
		txtAb15nome.setMaxLength(15);
		contentPane.add(txtAb15nome);
		txtAb15nome.setBounds(99, 16, 113, 21);

		// ---- lblAb20codigo2 ----
		lblAb20codigo2.setText("Nome");
		contentPane.add(lblAb20codigo2);
		lblAb20codigo2.setBounds(99, 2, 29, 14);

		// ======== panel1 ========
		{
			panel1.setBorder(new CompoundBorder(
					new TitledBorder(null, "Documento", TitledBorder.LEADING,
							TitledBorder.TOP), Borders.DLU2_BORDER));
			panel1.setLayout(null);

			// ---- rdoAb15TipoFiscal0 ----
			rdoAb15TipoFiscal0.setText("Fiscal");
			// Fiscal starts selected, and comporObjeto saves it as ab15tipo 0; Interno is saved as
			// 1.
			rdoAb15TipoFiscal0.setSelected(true);
			rdoAb15TipoFiscal0.setSelectDefault(true);
			panel1.add(rdoAb15TipoFiscal0);
			rdoAb15TipoFiscal0.setBounds(new Rectangle(new Point(10, 15),
					rdoAb15TipoFiscal0.getPreferredSize()));

			// ---- rdoAb15TipoInterno1 ----
			rdoAb15TipoInterno1.setText("Interno");
			panel1.add(rdoAb15TipoInterno1);
			rdoAb15TipoInterno1.setBounds(new Rectangle(new Point(10, 35),
					rdoAb15TipoInterno1.getPreferredSize()));

			{ // compute preferred size
				// Preferred size is the largest right edge and bottom edge among the children,
				// plus the right and bottom insets. The left and top space needs no extra term
				// because each child's x and y are already measured from the panel's own corner.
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
		// Under the parent's null layout, these bounds decide the panel's size on screen; the
		// preferred size computed above is only what getPreferredSize reports.
		panel1.setBounds(241, 69, 85, 60);

		// ---- txtAb15codSCi ----
		txtAb15codSCi.setMaxLength(1);
		contentPane.add(txtAb15codSCi);
		txtAb15codSCi.setBounds(305, 16, 15, 21);

		// ---- lblAb20codigo4 ----
		lblAb20codigo4.setText("SCI");
		contentPane.add(lblAb20codigo4);
		lblAb20codigo4.setBounds(305, 2, 21, 14);

		// ======== panel2 ========
		{
			panel2.setBorder(new CompoundBorder(new TitledBorder(null,
					"Liquidez", TitledBorder.LEADING, TitledBorder.TOP),
					Borders.DLU2_BORDER));
			panel2.setLayout(null);

			// ---- rdoAb15SemLiquidez0 ----
			rdoAb15SemLiquidez0.setText("Sem Liquidez");
			// Sem Liquidez starts selected, and comporObjeto saves it as ab15liquidez 0; Imediata
			// is saved as 1.
			rdoAb15SemLiquidez0.setSelected(true);
			rdoAb15SemLiquidez0.setSelectDefault(true);
			panel2.add(rdoAb15SemLiquidez0);
			rdoAb15SemLiquidez0.setBounds(new Rectangle(new Point(10, 15),
					rdoAb15SemLiquidez0.getPreferredSize()));

			// ---- rdoAb15LiquidezImediata ----
			rdoAb15LiquidezImediata.setText("Imediata");
			panel2.add(rdoAb15LiquidezImediata);
			rdoAb15LiquidezImediata.setBounds(new Rectangle(new Point(10, 35),
					rdoAb15LiquidezImediata.getPreferredSize()));

			{ // compute preferred size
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
		panel2.setBounds(326, 69, 97, 60);

		// ======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Valores Utilizados",
					TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
							Font.BOLD, 11)));
			panel3.setLayout(null);

			// ======== scrollPane1 ========
			{
				// The spread is shown through the scroll pane's viewport, so a list taller than
				// the 359-pixel pane scrolls instead of growing panel3.
				scrollPane1.setViewportView(sprValores);
			}
			panel3.add(scrollPane1);
			scrollPane1.setBounds(7, 16, 220, 359);

			{ // compute preferred size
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
		panel3.setBounds(4, 69, 235, 383);

		// ======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null,
					"Local/Nome do Arquivo Jasper para Impress\u00e3o de IDM",
					TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
							Font.BOLD, 11)));
			panel4.setLayout(null);

			// ---- label2 ----
			label2.setText("Fatura/Produ\u00e7\u00e3o");
			panel4.add(label2);
			label2.setBounds(new Rectangle(new Point(6, 16), label2
					.getPreferredSize()));

			// ---- label3 ----
			label3.setText("R\u00f3tulo");
			panel4.add(label3);
			label3.setBounds(new Rectangle(new Point(6, 54), label3
					.getPreferredSize()));
			// The three TextFieldArquivo fields hold the file paths that exibirObjeto and
			// comporObjeto copy to and from ab15faturaidm, ab15rotuloidm and ab15docidm.
			panel4.add(txtAb15faturaIdm);
			txtAb15faturaIdm.setBounds(6, 31, 311, 21);
			panel4.add(txtAb15rotuloIdm);
			txtAb15rotuloIdm.setBounds(6, 68, 311, 21);

			// ---- label4 ----
			label4.setText("Documento Financeiro");
			panel4.add(label4);
			label4.setBounds(new Rectangle(new Point(6, 90), label4
					.getPreferredSize()));
			panel4.add(txtAb15docIdm);
			txtAb15docIdm.setBounds(6, 105, 311, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel4.getComponentCount(); i++) {
					Rectangle bounds = panel4.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel4.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel4.setMinimumSize(preferredSize);
				panel4.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel4);
		panel4.setBounds(241, 320, 323, 132);

		// ---- label1 ----
		label1.setText("Nome abreviado");
		contentPane.add(label1);
		label1
				.setBounds(new Rectangle(new Point(219, 2), label1
						.getPreferredSize()));

		// ---- txtAb15na ----
		txtAb15na.setMaxLength(6);
		contentPane.add(txtAb15na);
		txtAb15na.setBounds(219, 16, 49, 21);

		// ---- chkAb15entHomon ----
		chkAb15entHomon
				.setText("Permitir numera\u00e7\u00e3o hom\u00f4nima nas opera\u00e7\u00f5es de entrada");
		contentPane.add(chkAb15entHomon);
		// Only the width comes from the preferred size; the height is fixed at 17 so the box fits
		// between the emission checkbox, which spans 132 to 148, and the Nome da parcela label at
		// 169.
		chkAb15entHomon.setBounds(244, 150, chkAb15entHomon.getPreferredSize().width, 17);

		// ======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "C\u00f3digo",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			// ---- txtAb15codigo0 ----
			txtAb15codigo0.setMaxLength(2);
			panel5.add(txtAb15codigo0);
			txtAb15codigo0.setBounds(28, 15, 23, 21);

			// ---- lblAb20codigo ----
			lblAb20codigo.setText("Tipo");
			panel5.add(lblAb20codigo);
			lblAb20codigo.setBounds(6, 22, 21, 14);

			// ---- txtAb15codigo1 ----
			txtAb15codigo1.setMaxLength(3);
			// Leaving the second code part calls txtAb15codigo1FocusLost, which either warns that
			// the first part is too short or runs the unique-key check.
			txtAb15codigo1.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					txtAb15codigo1FocusLost();
				}
			});
			panel5.add(txtAb15codigo1);
			txtAb15codigo1.setBounds(55, 15, 29, 21);

			{ // compute preferred size
				// For this panel the children's right edges are 51, 27 and 84 and their bottom
				// edges are all 36. The preferred size is therefore 84 plus the right inset wide
				// and 36 plus the bottom inset high.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel5.getComponentCount(); i++) {
					Rectangle bounds = panel5.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel5.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel5.setMinimumSize(preferredSize);
				panel5.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel5);
		panel5.setBounds(3, 1, 92, 42);

		// ---- txtAb15serie ----
		txtAb15serie.setMaxLength(3);
		contentPane.add(txtAb15serie);
		txtAb15serie.setBounds(337, 16, 31, 21);

		// ---- lblAb15Serie ----
		lblAb15Serie.setText("S\u00e9rie");
		contentPane.add(lblAb15Serie);
		lblAb15Serie.setBounds(337, 2, 25, 14);

		// ---- label5 ----
		label5.setText("Nome da parcela");
		contentPane.add(label5);
		label5.setBounds(new Rectangle(new Point(244, 169), label5
				.getPreferredSize()));
		contentPane.add(cmbAb15nomeParc);
		cmbAb15nomeParc.setBounds(244, 184, 320, cmbAb15nomeParc
				.getPreferredSize().height);

		// ---- chkAb15b2b ----
		chkAb15b2b.setText("Gerar XML B2B");
		contentPane.add(chkAb15b2b);
		chkAb15b2b.setBounds(new Rectangle(new Point(245, 250), chkAb15b2b
				.getPreferredSize()));

		// ---- label6 ----
		label6.setText("Forma de Pagamento ");
		contentPane.add(label6);
		label6.setBounds(new Rectangle(new Point(244, 209), label6
				.getPreferredSize()));
		contentPane.add(cmbAb15formapgto);
		cmbAb15formapgto.setBounds(244, 223, 320, cmbAb15formapgto
				.getPreferredSize().height);

		// ---- label7 ----
		label7.setText("C.I. (SGC)");
		contentPane.add(label7);
		label7.setBounds(new Rectangle(new Point(487, 254), label7
				.getPreferredSize()));

		// ---- txtAb15ci ----
		txtAb15ci.setMaxValue(99L);
		contentPane.add(txtAb15ci);
		txtAb15ci.setBounds(new Rectangle(new Point(542, 249), txtAb15ci
				.getPreferredSize()));

		// ---- chkAb15impressao ----
		chkAb15impressao.setText("Controlar emiss\u00e3o de documento");
		contentPane.add(chkAb15impressao);
		chkAb15impressao.setBounds(244, 132, chkAb15impressao.getPreferredSize().width, 16);

		// ---- label8 ----
		label8.setText("N\u00e3o faturar quantidade do pedido:");
		contentPane.add(label8);
		label8.setBounds(new Rectangle(new Point(244, 277), label8
				.getPreferredSize()));
		contentPane.add(cmbAb15qtdefatped);
		cmbAb15qtdefatped.setBounds(413, 274, 150, cmbAb15qtdefatped
				.getPreferredSize().height);

		// ---- label9 ----
		label9.setText("Percentual faturamento pedido");
		contentPane.add(label9);
		label9.setBounds(new Rectangle(new Point(244, 303), label9
				.getPreferredSize()));

		// ---- txtAb15percfatped ----
		txtAb15percfatped.setMaxValue(999.99);
		txtAb15percfatped.setMinValue(0.0);
		contentPane.add(txtAb15percfatped);
		txtAb15percfatped.setBounds(414, 299, 55, txtAb15percfatped
				.getPreferredSize().height);

		{ // compute preferred size
			// pack sizes the window from these preferred sizes, so this block must run before
			// pack. setLocationRelativeTo then centres the packed window on its owner, or on the
			// screen when there is none.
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
		pack();
		setLocationRelativeTo(getOwner());
		// JFormDesigner - End of component initialization
		// //GEN-END:initComponents

		ButtonGroup grupoTipo = new ButtonGroup();
		grupoTipo.add(rdoAb15TipoFiscal0);
		grupoTipo.add(rdoAb15TipoInterno1);

		ButtonGroup grupoLiquidez = new ButtonGroup();
		grupoLiquidez.add(rdoAb15SemLiquidez0);
		grupoLiquidez.add(rdoAb15LiquidezImediata);

		// Kept in a field because windowLoad uses it to fetch the Ab01 entries that become the
		// spread rows.
		ab01Dao = RootDAO.factory.getAb01DAO();

		// Both Jasper layout fields accept files with the jasper extension.
		txtAb15faturaIdm.setExtensoesPermitidas(new String[] { "jasper" });
		txtAb15rotuloIdm.setExtensoesPermitidas(new String[] { "jasper" });

		// Nome shows the Ab01 text and is read-only, S/N is the only editable cell, and Valor is
		// hidden and holds the flag index. windowLoad, operarTela, exibirObjeto and comporObjeto
		// reach these columns by name, so renaming one here breaks them.
		sprValores.adicionaColuna(new ColunaString(10).setNome("Nome").setEditavel(false));
		sprValores.adicionaColuna(new ColunaCheckBox(false).setNome("S/N"));
		sprValores.adicionaColuna(new ColunaInteger(false).setNome("Valor").setEditavel(false).setVisivel(false));

		// Users cannot add or remove rows, so the rows stay exactly those built in windowLoad.
		// configuraSpread is called only after all columns and these flags are set.
		sprValores.setPermiteInclusao(false);
		sprValores.setPermiteExclusao(false);
		sprValores.configuraSpread();

		// The first code part gets focus by default, as the code is the first thing filled in.
		setComponenteFocoDefault(txtAb15codigo0);

		// Tab order runs through the code parts, the top text fields and modelo, then the spread
		// and the radio pairs, then the checkboxes and combos on the right, and ends with the
		// Jasper file fields.
		super.setFocusOrder(txtAb15codigo0, txtAb15codigo1, txtAb15nome, txtAb15na, txtAb15codSCi, txtAb15serie, cmbAb15modelo,
				sprValores, rdoAb15TipoFiscal0, rdoAb15TipoInterno1, rdoAb15SemLiquidez0, rdoAb15LiquidezImediata, chkAb15impressao,
				chkAb15entHomon, cmbAb15nomeParc, cmbAb15formapgto, chkAb15b2b, cmbAb15qtdefatped, txtAb15percfatped, txtAb15faturaIdm,
				txtAb15rotuloIdm);
	}

	@Override
	protected void windowLoad() {
		// Fills the four combos from Aa131 legends looked up by name. exibirObjeto later selects
		// among these items by their leading text, so matching a stored value depends on the items
		// loaded here.
		Aa131DAO aa131DAO = RootDAO.factory.getAa131DAO();

		cmbAb15modelo.addItens(aa131DAO.findLegendaByNome("ab15modelo"));
		cmbAb15nomeParc.addItens(aa131DAO.findLegendaByNome("ab15nomeparc"));
		cmbAb15formapgto.addItens(aa131DAO.findLegendaByNome("ab15formapgto"));
		cmbAb15qtdefatped.addItens(aa131DAO.findLegendaByNome("ab15qtdefatped"));

		// Fetches the Ab01 rows for CAS whose ccp lies between NOMEVALOR000 and NOMEVALOR129. A
		// null or empty result leaves the spread without rows, so exibirObjeto shows no flags and
		// comporObjeto only writes the zeroed defaults.
		List<Ab01> lstAb01 = ab01Dao.findBetweenCcp("NOMEVALOR000", "NOMEVALOR129", "CAS");
		if (lstAb01 != null && lstAb01.size() > 0) {
			int linha = 0;
			for (Ab01 ab01 : lstAb01) {
				sprValores.addRow();
				sprValores.setValueAt(ab01.getAb01conteudo(), linha, "Nome");
				// Characters 9 to 11 of the key are the three digits after NOMEVALOR; for
				// NOMEVALOR042 this puts 042 in the hidden Valor cell. linha starts at 0 and rises
				// by one per addRow, so it matches the new row's index when the spread starts
				// empty.
				sprValores.setValueAt(ab01.getAb01ccp().substring(9, 12), linha, "Valor");
				linha++;
			}
		}
	}

	@Override
	protected void operarTela() {
		// For operation i outside state 7, every S/N box is cleared so the checkboxes do not keep
		// flags left from a record shown earlier.
		if (getOperacao().equals("i") && getEstado() != 7) {
			for (int i = 0; i < sprValores.getRowCount(); i++) {
				sprValores.setValueAt(false, i, "S/N");
			}
		}

		// For operation b both code parts are enabled, and comporObjetoBusca later joins the same
		// two fields into the entity passed to the search.
		if (getOperacao().equals("b")) {
			txtAb15codigo0.setHabilitado(true);
			txtAb15codigo1.setHabilitado(true);
		}
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec objeto) {
		Ab15 ab15 = (Ab15) objeto;
		// Splits the stored code after two characters: NF001 puts NF in the first field and 001 in
		// the second. A code of two characters or fewer goes wholly into the first field, and the
		// second is set to null.
		txtAb15codigo0.setValor(ab15.getAb15codigo().length() <= 2 ? ab15.getAb15codigo() : ab15.getAb15codigo().substring(0, 2));
		txtAb15codigo1.setValor(ab15.getAb15codigo().length() > 2 ? ab15.getAb15codigo().substring(2) : null);
		txtAb15serie.setValor(ab15.getAb15serie());
		txtAb15nome.setValor(ab15.getAb15nome());
		txtAb15na.setValor(ab15.getAb15na());
		txtAb15codSCi.setValor(ab15.getAb15codsci());
		// ab15tipo and ab15liquidez are read as 0 or 1 to pick a button of each pair, and
		// comporObjeto writes them back with the same values.
		rdoAb15TipoFiscal0.setSelected(ab15.getAb15tipo() == 0);
		rdoAb15TipoInterno1.setSelected(ab15.getAb15tipo() == 1);
		chkAb15impressao.setSelected(ab15.getAb15impressao() == 1);
		rdoAb15SemLiquidez0.setSelected(ab15.getAb15liquidez() == 0);
		rdoAb15LiquidezImediata.setSelected(ab15.getAb15liquidez() == 1);
		// The widths passed here match those used when saving: two for modelo and formapgto, one
		// for nomeparc and qtdefatped.
		cmbAb15modelo.setSelectedByStartText(ab15.getAb15modelo(), 2);
		cmbAb15nomeParc.setSelectedByStartText(ab15.getAb15nomeparc(), 1);
		cmbAb15formapgto.setSelectedByStartText(ab15.getAb15formapgto(), 2);
		chkAb15b2b.setSelected(ab15.getAb15b2b() == 1);
		txtAb15ci.setValor(ab15.getAb15ci());
		chkAb15entHomon.setSelected(ab15.getAb15enthomon() == 1);
		cmbAb15qtdefatped.setSelectedByStartText(ab15.getAb15qtdefatped(), 1);
		txtAb15percfatped.setValor(ab15.getAb15percfatped());

		txtAb15rotuloIdm.setValor(ab15.getAb15rotuloidm());
		txtAb15faturaIdm.setValor(ab15.getAb15faturaidm());
		txtAb15docIdm.setValor(ab15.getAb15docidm());
		
		// txtNivel is not declared in this class and comes from TelaCadastro; it shows ab15nv
		// here, and comporObjeto saves it back into ab15nv.
		txtNivel.setValor(ab15.getAb15nv());

		// A set inactivation date appears in the checkbox text as day/month/year and ticks the
		// box. Otherwise the text goes back to Inativar, so switching records does not leave an
		// old date on the label.
		if (ab15.getAb15di() != null) {
			chkAb15di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(ab15.getAb15di()));
			chkAb15di.setSelected(true);
		} else {
			chkAb15di.setText("Inativar");
			chkAb15di.setSelected(false);
		}

		if (sprValores.getRowCount() > 0) {
			for (int i = 0; i < sprValores.getRowCount(); i++) {
				// Each row's hidden Valor cell gives the flag index, and the box is ticked only
				// when the record holds exactly 1 at that index.
				boolean b = (ab15.getValor(sprValores.getValorInteger(i, "Valor")) == 1);
				sprValores.setValueAt(b, i, "S/N");
			}
		}
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		// The first code part is required. A second part needs a first part of exactly two
		// characters: NF with 001 passes, N with 001 is rejected, and N alone passes; both errors
		// name the field ab15codigo.
		if (txtAb15codigo0.getValorString() == null) {
			throw new ValidacaoCadastroException("Necess\u00e1rio informar o c\u00f3digo.", "ab15codigo");
		}

		if (txtAb15codigo1.getValorString() != null && (txtAb15codigo0.getValorString() == null || txtAb15codigo0.getValorString().length() < 2)) {
			throw new ValidacaoCadastroException("A primeira parte do c\u00f3digo deve conter 2 d\u00edgitos.", "ab15codigo");

		}
	}

	@Override
	protected void comporObjeto(EntidadeMultitec objeto) throws ThreadCanceladaException {
		Ab15 ab15 = (Ab15) objeto;

		// NF and 001 give NF001. With an empty second part the code is just the first part, such
		// as NF.
		String codigo = txtAb15codigo0.getValorString();
		if (txtAb15codigo1.getValorString() != null) {
			codigo += txtAb15codigo1.getValorString();
		}

		ab15.setAb15codigo(codigo);
		ab15.setAb15serie(txtAb15serie.getValorString());
		ab15.setAb15nome(txtAb15nome.getValorString());
		ab15.setAb15na(txtAb15na.getValorString());
		ab15.setAb15codsci(txtAb15codSCi.getValorString());
		// Only the first button of each pair is tested: Fiscal saves tipo 0 and anything else 1,
		// and Sem Liquidez saves liquidez 0 and anything else 1. Each checkbox maps to 1 when
		// ticked and 0 otherwise.
		ab15.setAb15tipo(rdoAb15TipoFiscal0.isSelected() ? 0 : 1);
		ab15.setAb15impressao(chkAb15impressao.isSelected() ? 1 : 0);
		ab15.setAb15liquidez(rdoAb15SemLiquidez0.isSelected() ? 0 : 1);
		// Modelo is stored as the first two characters of the selected item's text, the same width
		// exibirObjeto passes when reselecting it.
		ab15.setAb15modelo(cmbAb15modelo.getSelectedItem().toString().substring(0, 2));
		ab15.setAb15nomeparc(cmbAb15nomeParc.getStartNumber(1));
		ab15.setAb15formapgto(cmbAb15formapgto.getStartNumber(2));
		ab15.setAb15b2b(chkAb15b2b.isSelected() ? 1 : 0);
		ab15.setAb15ci(txtAb15ci.getValorInteger());
		ab15.setAb15enthomon(chkAb15entHomon.isSelected() ? 1 : 0);
		ab15.setAb15qtdefatped(cmbAb15qtdefatped.getStartNumber(1));
		ab15.setAb15percfatped(txtAb15percfatped.getValorDecimal());

		ab15.setAb15faturaidm(txtAb15faturaIdm.getValorString());
		ab15.setAb15rotuloidm(txtAb15rotuloIdm.getValorString());
		ab15.setAb15docidm(txtAb15docIdm.getValorString());

		ab15.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab15.getNomeEmpCentralizadora()));

		ab15.setAb15du(getDataUsrUltimaAlteracao());
		ab15.setAb15nv(txtNivel.getValorInteger());

		// Outside operation i, a ticked box sets ab15di to the current time, but an existing date
		// is kept so saving again does not move it. An unticked box, or operation i, clears the
		// date.
		if (!getOperacao().equals("i") && chkAb15di.isSelected()) {
			if (ab15.getAb15di() == null) {
				ab15.setAb15di(new Date());
			}
		} else {
			ab15.setAb15di(null);
		}

		// All 130 flags, indexes 0 to 129 in step with NOMEVALOR000 to NOMEVALOR129, are zeroed
		// first. An index with no spread row is therefore saved as 0 rather than keeping an
		// earlier value.
		for (int i = 0; i < 130; i++) {
			ab15.setValor(i, 0);
		}

		Integer indice;
		// Each row then writes 1 or 0 at the index held in its hidden Valor cell; if two rows
		// share an index, the later row wins.
		for (int i = 0; i < sprValores.getRowCount(); i++) {
			indice = sprValores.getValorInteger(i, "Valor");
			ab15.setValor(indice, sprValores.getValorBoolean(i, "S/N") ? 1 : 0);
		}
	}

	/**
	 * In operations i and a, a filled second part with a first part shorter than two characters
	 * gets the same warning as validarRegistro, and focus returns to txtAb15codigo0 without the
	 * key check. In every other case, validaUniqueKey runs with the clause from
	 * getWhereValidacaoUniqueKey.
	 */
	private void txtAb15codigo1FocusLost() {
		if ((getOperacao().equals("i") || getOperacao().equals("a")) && txtAb15codigo1.getValorString() != null
				&& (txtAb15codigo0.getValorString() == null || txtAb15codigo0.getValorString().length() < 2)) {
			Mensagem.exibirMensagem("A primeira parte do c\u00f3digo deve conter 2 d\u00edgitos.", TipoMensagem.WARNING);
			txtAb15codigo0.requestFocus();
		} else {
			validaUniqueKey(getWhereValidacaoUniqueKey());
		}
	}

	// JFormDesigner - Variables declaration - DO NOT MODIFY
	//GEN-BEGIN:variables
	private Label lblModelo;
	private ComboBox cmbAb15modelo;
	private CheckBox chkAb15di;
	private TextFieldString txtAb15nome;
	private Label lblAb20codigo2;
	private Panel panel1;
	private RadioButton rdoAb15TipoFiscal0;
	private RadioButton rdoAb15TipoInterno1;
	private TextFieldString txtAb15codSCi;
	private Label lblAb20codigo4;
	private Panel panel2;
	private RadioButton rdoAb15SemLiquidez0;
	private RadioButton rdoAb15LiquidezImediata;
	private Panel panel3;
	private ScrollPane scrollPane1;
	/**
	 * Spread of Ab01 names with one S/N checkbox per flag. It is built in initComponents, filled
	 * in windowLoad, and read or written by exibirObjeto, operarTela and comporObjeto.
	 */
	private Spread sprValores;
	private Panel panel4;
	private Label label2;
	private Label label3;
	private TextFieldArquivo txtAb15faturaIdm;
	private TextFieldArquivo txtAb15rotuloIdm;
	private Label label4;
	private TextFieldArquivo txtAb15docIdm;
	private Label label1;
	private TextFieldString txtAb15na;
	private CheckBox chkAb15entHomon;
	private Panel panel5;
	private TextFieldString txtAb15codigo0;
	private Label lblAb20codigo;
	private TextFieldString txtAb15codigo1;
	private TextFieldString txtAb15serie;
	private Label lblAb15Serie;
	private Label label5;
	private ComboBox cmbAb15nomeParc;
	private CheckBox chkAb15b2b;
	private Label label6;
	private ComboBox cmbAb15formapgto;
	private Label label7;
	private TextFieldInteger txtAb15ci;
	private CheckBox chkAb15impressao;
	private Label label8;
	private ComboBox cmbAb15qtdefatped;
	private Label label9;
	private TextFieldDecimal txtAb15percfatped;
	// JFormDesigner - End of variables declaration //GEN-END:variables

	private Ab01DAO ab01Dao;

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// When both code fields are empty, codigo stays null, and the return passes null as the
		// parameter instead of calling toUpperCase on it.
		String codigo = txtAb15codigo0.getValorString();

		if (txtAb15codigo1.getValorString() != null) {
			codigo += txtAb15codigo1.getValorString();
		}

		// The code is joined in the same way as in comporObjeto, so the key checked is the key
		// that will be saved. The comparison uses UPPER(ab15codigo) against the upper-cased code, so
		// the case typed does not matter, and is limited by the company filter from
		// RootDAO.getWhereEmpresa.
		return ParametrosWhere.createWhere("UPPER(ab15codigo) = :codigo " + RootDAO.getWhereEmpresa("And", Ab15.class, getIdClientServer()), "codigo", codigo == null ? null : codigo.toUpperCase());
	}

	@Override
	protected ParametrosWhere comporObjetoBusca(EntidadeMultitec entidade) {
		// Puts the joined code on the entity before delegating, so the search that TelaCadastro
		// builds from it uses the code typed across both fields.
		String codigo = txtAb15codigo0.getValorString();

		if (txtAb15codigo1.getValorString() != null)
			codigo += txtAb15codigo1.getValorString();
		((Ab15) entidade).setAb15codigo(codigo);

		return super.comporObjetoBusca(entidade);
	}

	/**
	 * These accessors return the screen's own component instances, so any change a caller makes
	 * shows on this screen.
	 */
	public CheckBox getChkAb15di() {
		return chkAb15di;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldInteger getTxtAb15ci() {
		return txtAb15ci;
	}

	public TextFieldString getTxtAb15na() {
		return txtAb15na;
	}

	public ComboBox getCmbAb15modelo() {
		return cmbAb15modelo;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldString getTxtAb15codigo0() {
		return txtAb15codigo0;
	}

	public TextFieldString getTxtAb15codigo1() {
		return txtAb15codigo1;
	}

	public Label getLabel5() {
		return label5;
	}

	public ComboBox getCmbAb15nomeParc() {
		return cmbAb15nomeParc;
	}

	public TextFieldArquivo getTxtAb15docIdm() {
		return txtAb15docIdm;
	}

	public Label getLabel2() {
		return label2;
	}

	public CheckBox getChkAb15entHomon() {
		return chkAb15entHomon;
	}

	public Label getLabel3() {
		return label3;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public TextFieldArquivo getTxtAb15faturaIdm() {
		return txtAb15faturaIdm;
	}

	public TextFieldArquivo getTxtAb15rotuloIdm() {
		return txtAb15rotuloIdm;
	}

	public Label getLblAb15Serie() {
		return lblAb15Serie;
	}

	public Label getLblAb20codigo() {
		return lblAb20codigo;
	}

	public Label getLblAb20codigo2() {
		return lblAb20codigo2;
	}

	public Label getLblAb20codigo4() {
		return lblAb20codigo4;
	}

	public Label getLblModelo() {
		return lblModelo;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public CheckBox getChkAb15impressao() {
		return chkAb15impressao;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public RadioButton getRdoAb15LiquidezImediata() {
		return rdoAb15LiquidezImediata;
	}

	public RadioButton getRdoAb15SemLiquidez0() {
		return rdoAb15SemLiquidez0;
	}

	public RadioButton getRdoAb15TipoFiscal0() {
		return rdoAb15TipoFiscal0;
	}

	public RadioButton getRdoAb15TipoInterno1() {
		return rdoAb15TipoInterno1;
	}

	/**
	 * Null until initComponents assigns it from RootDAO.factory.
	 */
	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * Returns the spread whose rows windowLoad builds; its hidden Valor column carries the flag
	 * indexes.
	 */
	public Spread getSprValores() {
		return sprValores;
	}

	public TextFieldString getTxtAb15codSCi() {
		return txtAb15codSCi;
	}

	public TextFieldString getTxtAb15nome() {
		return txtAb15nome;
	}

	public TextFieldString getTxtAb15serie() {
		return txtAb15serie;
	}

	public CheckBox getChkAb15b2b() {
		return chkAb15b2b;
	}

	public Label getLabel6() {
		return label6;
	}

	public ComboBox getCmbAb15formapgto() {
		return cmbAb15formapgto;
	}
}
