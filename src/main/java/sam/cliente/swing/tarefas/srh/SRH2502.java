/*
 * Swing editing screen for one Fa26 record, shown with the title "Lançamentos de Cursos e
 * Treinamentos", with a grid of Fa261 rows that each link to an Ab83 record. The constructor hands
 * a new Fa26 to TelaCadastro and builds an absolute-positioned form whose header fields mirror the
 * Fa26 properties. The overrides exibirObjeto and comporObjeto copy data in opposite directions
 * between the entity and the widgets, and validarRegistro checks the form before composition. Two
 * ControleDeNavegacao instances hold the chosen Fa25 and the per-row Ab83 objects, and the grid
 * columns are addressed everywhere by the name strings given in initComponents. Leaving the date
 * field runs a uniqueness check on the course and date pair built by getWhereValidacaoUniqueKey.
 */
package sam.cliente.swing.tarefas.srh;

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
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab83;
import sam.vo.srh.Fa25;
import sam.vo.srh.Fa261;

public class SRH2502 extends TelaCadastro {

	/**
	 * The superclass receives a fresh, empty Fa26 as the screen's entity, and the widgets are
	 * created only afterwards by initComponents.
	 */
	public SRH2502(Frame pai) {
		super(pai, new sam.vo.srh.Fa26());
		setTitle("SRH2502 - Lançamentos de Cursos e Treinamentos");
		initComponents();
	}

	/**
	 * Builds every widget with fixed pixel bounds, then wires the navigation controllers and the
	 * grid columns. The column names registered here ("Trabalhador", "Eficácia", "Instancia" and
	 * the rest) are the same keys that exibirObjeto, validarRegistro and comporObjeto use, so
	 * renaming a column means updating every such call.
	 */
	private void initComponents() {
		nvgFa26curso = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		lblFa26curso = new sam.cliente.swing.kernel.componentes.Label();
		label1 = new sam.cliente.swing.kernel.componentes.Label();
		label5 = new sam.cliente.swing.kernel.componentes.Label();
		txtFa26CHor = new sam.cliente.swing.kernel.componentes.text.TextFieldHora();
		txtFa26Data = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		label2 = new sam.cliente.swing.kernel.componentes.Label();
		label4 = new sam.cliente.swing.kernel.componentes.Label();
		txtFa26Classificacao = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
		txtFa26EntMin = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
		label3 = new sam.cliente.swing.kernel.componentes.Label();
		label6 = new sam.cliente.swing.kernel.componentes.Label();
		scrollPane8 = new sam.cliente.swing.kernel.componentes.ScrollPane();
		txtFa26Ementa = new sam.cliente.swing.kernel.componentes.text.TextArea();
		label7 = new sam.cliente.swing.kernel.componentes.Label();
		scrollPane9 = new sam.cliente.swing.kernel.componentes.ScrollPane();
		txtFa26Obs = new sam.cliente.swing.kernel.componentes.text.TextArea();
		panel1 = new sam.cliente.swing.kernel.componentes.Panel();
		scrollPane1 = new sam.cliente.swing.kernel.componentes.ScrollPane();
		sprTrabalhadores = new sam.cliente.swing.kernel.componentes.spread.Spread();
		pnlOperacoes = new sam.cliente.swing.kernel.componentes.Panel();
		btnIncluir = new sam.cliente.swing.kernel.componentes.Button();
		btnExcluir = new sam.cliente.swing.kernel.componentes.Button();
		label8 = new sam.cliente.swing.kernel.componentes.Label();
		txtFa26instrutor = new sam.cliente.swing.kernel.componentes.text.TextFieldString();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is sized automatically, so each component added below needs
		// its own setBounds or it stays at zero size.
		contentPane.setLayout(null);

		//---- nvgFa26curso ----
		nvgFa26curso.setMaxLength(9);
		// Losing focus on the code field runs nvgFa26cursoFocusLost, which refills several fields
		// from the chosen Fa25 or clears them.
		nvgFa26curso.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				nvgFa26cursoFocusLost(e);
			}
		});
		contentPane.add(nvgFa26curso);
		nvgFa26curso.setBounds(5, 17, 94, 20);

		//---- lblFa26curso ----
		lblFa26curso.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblFa26curso);
		lblFa26curso.setBounds(101, 17, 333, 20);

		//---- label1 ----
		label1.setText("Curso");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(5, 2), label1.getPreferredSize()));

		//---- label5 ----
		label5.setText("Carga hor\u00e1ria");
		contentPane.add(label5);
		label5.setBounds(588, 2, 66, 14);
		// Limits the hour value that can be typed; comporObjeto later reads this field back as a
		// minute count through getValorQtdMinutos.
		txtFa26CHor.setMaxHoraValor(999);
		contentPane.add(txtFa26CHor);
		txtFa26CHor.setBounds(588, 17, 50, 20);

		//---- txtFa26Data ----
		txtFa26Data.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtFa26DataFocusLost(e);
			}
		});
		contentPane.add(txtFa26Data);
		txtFa26Data.setBounds(460, 17, 99, 20);

		//---- label2 ----
		label2.setText("Data");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(460, 2), label2.getPreferredSize()));

		//---- label4 ----
		label4.setText("Classifica\u00e7\u00e3o");
		contentPane.add(label4);
		label4.setBounds(5, 39, 61, 14);

		//---- txtFa26Classificacao ----
		txtFa26Classificacao.setMaxLength(50);
		contentPane.add(txtFa26Classificacao);
		txtFa26Classificacao.setBounds(5, 54, 357, 20);

		//---- txtFa26EntMin ----
		txtFa26EntMin.setMaxLength(50);
		contentPane.add(txtFa26EntMin);
		txtFa26EntMin.setBounds(369, 54, 357, 20);

		//---- label3 ----
		label3.setText("Entidade ministradora");
		contentPane.add(label3);
		label3.setBounds(new Rectangle(new Point(369, 39), label3.getPreferredSize()));

		//---- label6 ----
		label6.setText("Ementa");
		contentPane.add(label6);
		label6.setBounds(5, 115, 36, 14);

		//======== scrollPane8 ========
		{
			scrollPane8.setViewportView(txtFa26Ementa);
		}
		contentPane.add(scrollPane8);
		scrollPane8.setBounds(5, 130, 357, 185);

		//---- label7 ----
		label7.setText("Observa\u00e7\u00e3o");
		contentPane.add(label7);
		label7.setBounds(369, 115, 58, 14);

		//======== scrollPane9 ========
		{
			scrollPane9.setViewportView(txtFa26Obs);
		}
		contentPane.add(scrollPane9);
		scrollPane9.setBounds(369, 130, 357, 185);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Trabalhadores", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//======== scrollPane1 ========
			{

				//---- sprTrabalhadores ----
				sprTrabalhadores.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane1.setViewportView(sprTrabalhadores);
			}
			panel1.add(scrollPane1);
			scrollPane1.setBounds(5, 15, 714, 221);

			{ // compute preferred size
				// The preferred size is the farthest right and bottom edge of any child plus the
				// right and bottom insets. For example, scrollPane1 at (5,15) with size 714x221
				// gives 719x236 before the insets. Left and top insets are not added because the
				// child coordinates already include that offset.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel1.getComponentCount(); i++) {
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
		contentPane.add(panel1);
		// The panel gets a fixed size of 724x241 here, because the content pane has no layout that
		// would use the preferred size computed above.
		panel1.setBounds(3, 317, 724, 241);

		//======== pnlOperacoes ========
		{
			pnlOperacoes.setBorder(new TitledBorder(null, "Opera\u00e7\u00f5es Auxiliares", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlOperacoes.setLayout(null);

			//---- btnIncluir ----
			btnIncluir.setText("Incluir");
			btnIncluir.setMnemonic('I');
			btnIncluir.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnIncluirActionPerformed(e);
				}
			});
			pnlOperacoes.add(btnIncluir);
			btnIncluir.setBounds(7, 19, 74, 26);

			//---- btnExcluir ----
			btnExcluir.setText("Excluir");
			btnExcluir.setMnemonic('E');
			btnExcluir.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnExcluirActionPerformed(e);
				}
			});
			pnlOperacoes.add(btnExcluir);
			btnExcluir.setBounds(85, 19, 76, 26);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlOperacoes.getComponentCount(); i++) {
					Rectangle bounds = pnlOperacoes.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlOperacoes.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlOperacoes.setMinimumSize(preferredSize);
				pnlOperacoes.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlOperacoes);
		// The auxiliary operations panel sits just below the grid panel. operarTela enables or
		// disables it as a whole.
		pnlOperacoes.setBounds(559, 559, 168, 53);

		//---- label8 ----
		label8.setText("Instrutor");
		contentPane.add(label8);
		label8.setBounds(new Rectangle(new Point(5, 77), label8.getPreferredSize()));

		//---- txtFa26instrutor ----
		txtFa26instrutor.setMaxLength(50);
		contentPane.add(txtFa26instrutor);
		// Only the width is fixed here; the height comes from the field's own preferred size.
		txtFa26instrutor.setBounds(5, 92, 357, txtFa26instrutor.getPreferredSize().height);

		{ // compute preferred size
			// Same extent calculation as for the inner panels, applied to the whole content pane
			// so that pack() has a size to work with.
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
		pack();
		// Centering depends on the window size, so this call must come after pack().
		setLocationRelativeTo(getOwner());
		// JFormDesigner - End of component initialization  //GEN-END:initComponents
		controleFa25curso = new ControleDeNavegacao(sam.vo.srh.Fa25.class);
		controleFa25curso.adicionaComponente(nvgFa26curso, "fa25codigo");
		controleFa25curso.adicionaComponente(lblFa26curso, "fa25descr");
		// The column order set up here is the grid's order: code, read-only name, two check boxes,
		// a 15-character text and a hidden-purpose "Instancia" column. The last column carries the
		// Fa261 object behind each row.
		sprTrabalhadores.adicionaColuna(new ColunaNavegacao().setNome("Trabalhador").setLarguraTexto(10));
		// Not editable because its value comes from the Ab83 record chosen in the code column.
		sprTrabalhadores.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(57).setEditavel(false));
		sprTrabalhadores.adicionaColuna(new ColunaCheckBox().setNome("Eficácia").setLarguraTexto(7));
		sprTrabalhadores.adicionaColuna(new ColunaCheckBox().setNome("Certificado").setLarguraTexto(9));
		sprTrabalhadores.adicionaColuna(new ColunaString(15).setNome("Aproveitamento").setLarguraTexto(15));
		sprTrabalhadores.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Called after all columns are added so that the grid is configured with the full column
		// set.
		sprTrabalhadores.configuraSpread();

		controleAb83Trab = new ControleDeNavegacao(sam.vo.cgs.Ab83.class);
		// Ties the grid's "Trabalhador" column to ab83codigo and "Nome" to ab83nome, so each row
		// resolves its own Ab83 through this controller by row index.
		controleAb83Trab.adicionaComponente(sprTrabalhadores, "ab83codigo", "Trabalhador", true);
		controleAb83Trab.adicionaComponente(sprTrabalhadores, "ab83nome", "Nome");

		// Enabling the print menu item is what leads to executaImprimir.
		getMenu().setMenuImprimirEnabled(true);
		setExibeControleThread(true);

		setComponenteFocoDefault(nvgFa26curso);

		// Tab order runs through the header fields in reading order, then the grid, then the two
		// auxiliary buttons.
		setFocusOrder(nvgFa26curso, txtFa26Data, txtFa26CHor, txtFa26Classificacao, txtFa26EntMin, txtFa26instrutor,
				txtFa26Ementa, txtFa26Obs, sprTrabalhadores, btnIncluir, btnExcluir);
	}

	@Override
	protected void operarTela() {
		if (getOperacao().equals("c")) {
			pnlOperacoes.setHabilitado(true);
		} else {
			pnlOperacoes.setHabilitado(false);
		}
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec entidadeMultitec) {
		sam.vo.srh.Fa26 entidade = (sam.vo.srh.Fa26) entidadeMultitec;
		controleFa25curso.setObjetoIdTextFieldNavegacao(entidade.getFa25().getFa25id());
		txtFa26Data.setValor(entidade.getFa26data());
		txtFa26CHor.setValor(entidade.getFa26ch());
		txtFa26Classificacao.setValor(entidade.getFa26clas());
		txtFa26EntMin.setValor(entidade.getFa26em());
		txtFa26instrutor.setValor(entidade.getFa26instrutor());
		txtFa26Ementa.setValor(entidade.getFa26ementa());
		txtFa26Obs.setValor(entidade.getFa26obs());
		sprTrabalhadores.apagarSpread();
		// i counts only the rows actually added, so null entries in the list are skipped without
		// leaving gaps. For a list [a, null, b] the grid gets rows 0 and 1.
		int i = 0;
		for (Fa261 registro : entidade.getFa261s()) {
			if (registro == null) {
				continue;
			}
			sprTrabalhadores.addRow();
			controleAb83Trab.setObjetoIdSpread(registro.getAb83().getAb83id(), i);
			// Only the stored value 1 shows as checked; 0 or any other number shows unchecked.
			// comporObjeto writes the value back as 1 or 0.
			sprTrabalhadores.setValueAt(Boolean.valueOf(registro.getFa261eficacia() == 1), i, "Eficácia");
			sprTrabalhadores.setValueAt(Boolean.valueOf(registro.getFa261certificado() == 1), i, "Certificado");
			sprTrabalhadores.setValueAt(registro.getFa261aproveitam(), i, "Aproveitamento");
			// Keeps the loaded Fa261 in the row so that comporObjeto updates that same object
			// instead of creating a new one.
			sprTrabalhadores.setValueAt(registro, i, "Instancia");

			i++;
		}
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		if (controleFa25curso.getObjeto() == null) {
			throw new ValidacaoCadastroException("Necessário informar o curso.", "fa26curso");
		}
		if (txtFa26Data.getValorDate() == null) {
			throw new ValidacaoCadastroException("Necessário informar a data.", "fa26data");
		}
		Set<String> trabalhadores = new HashSet<>();
		for (int i = 0; i < sprTrabalhadores.getRowCount(); i++) {
			String trabalhador = sprTrabalhadores.getValorString(i, "Trabalhador");
			if (trabalhadores.contains(trabalhador)) {
				throw new ValidacaoSpreadException("Registro já existe. Código: " + trabalhador + ".", sprTrabalhadores, i, "Trabalhador");
			}
			trabalhadores.add(trabalhador);
		}
	}

	@Override
	protected void comporObjeto(EntidadeMultitec entidadeMultitec) throws ThreadCanceladaException {
		sam.vo.srh.Fa26 entidade = (sam.vo.srh.Fa26) entidadeMultitec;
		entidade.setFa25((Fa25) controleFa25curso.getObjeto());
		entidade.setFa26data(txtFa26Data.getValorDate());
		// The hour field is stored as a total number of minutes.
		entidade.setFa26ch(txtFa26CHor.getValorQtdMinutos());
		entidade.setFa26clas(txtFa26Classificacao.getValorString());
		entidade.setFa26em(txtFa26EntMin.getValorString());
		entidade.setFa26instrutor(txtFa26instrutor.getValorString());
		entidade.setFa26ementa(txtFa26Ementa.getValorString());
		entidade.setFa26obs(txtFa26Obs.getValorString());
		// The centralizing company is resolved from the system variables using the name the entity
		// itself reports.
		entidade.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(entidade.getNomeEmpCentralizadora()));
		entidade.setFa26du(getDataUsrUltimaAlteracao());
		// txtNivel is inherited from TelaCadastro, since it is not declared in this class.
		entidade.setFa26nv(txtNivel.getValorInteger());
		// The collection is emptied and refilled, so a row removed from the grid disappears from
		// the entity. The null check covers an entity that has no collection yet.
		if (entidade.getFa261s() != null) {
			entidade.getFa261s().clear();
		}
		for (int i = 0; i < sprTrabalhadores.getRowCount(); i++) {
			// Cancellation is checked before each row. Throwing here stops composition partway,
			// leaving the collection with only the rows added so far.
			if (isCancelado()) {
				throw new ThreadCanceladaException();
			}
			// Progress uses a 1-based count, for example "Compondo curso/treinamento: 3 de 10.".
			setMensagem("Compondo curso/treinamento: "+(i+1)+" de "+sprTrabalhadores.getRowCount()+".");
			// Rows loaded by exibirObjeto bring back their original Fa261; new grid rows have no
			// instance, so a fresh one is created.
			Fa261 registro = (Fa261) sprTrabalhadores.getValueAt(i, "Instancia");
			if (registro == null) {
				registro = new Fa261();
			}
			registro.setAb83((Ab83) controleAb83Trab.getObjetoInSpread(i));
			// Maps the check boxes back to 1 for checked and 0 for unchecked, the inverse of the
			// mapping in exibirObjeto.
			registro.setFa261eficacia(sprTrabalhadores.getValorBoolean(i, "Eficácia").booleanValue() ? 1 : 0);
			registro.setFa261certificado(sprTrabalhadores.getValorBoolean(i, "Certificado").booleanValue() ? 1 : 0);
			registro.setFa261aproveitam(sprTrabalhadores.getValorString(i, "Aproveitamento"));
			entidade.addToFa261s(registro);
		}
	}

	@Override
	protected void executaImprimir() {
		// Opens the print dialog with this screen as its owner.
		new SRH2502L1(this).setVisible(true);
	}

	// JFormDesigner - Variables declaration - DO NOT MODIFY  //GEN-BEGIN:variables
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgFa26curso;
	private sam.cliente.swing.kernel.componentes.Label lblFa26curso;
	private sam.cliente.swing.kernel.componentes.Label label1;
	private sam.cliente.swing.kernel.componentes.Label label5;
	private sam.cliente.swing.kernel.componentes.text.TextFieldHora txtFa26CHor;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtFa26Data;
	private sam.cliente.swing.kernel.componentes.Label label2;
	private sam.cliente.swing.kernel.componentes.Label label4;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtFa26Classificacao;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtFa26EntMin;
	private sam.cliente.swing.kernel.componentes.Label label3;
	private sam.cliente.swing.kernel.componentes.Label label6;
	private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane8;
	private sam.cliente.swing.kernel.componentes.text.TextArea txtFa26Ementa;
	private sam.cliente.swing.kernel.componentes.Label label7;
	private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane9;
	private sam.cliente.swing.kernel.componentes.text.TextArea txtFa26Obs;
	private sam.cliente.swing.kernel.componentes.Panel panel1;
	private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane1;
	private sam.cliente.swing.kernel.componentes.spread.Spread sprTrabalhadores;
	private sam.cliente.swing.kernel.componentes.Panel pnlOperacoes;
	private sam.cliente.swing.kernel.componentes.Button btnIncluir;
	private sam.cliente.swing.kernel.componentes.Button btnExcluir;
	private sam.cliente.swing.kernel.componentes.Label label8;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtFa26instrutor;

	/**
	 * Holds the Fa25 chosen in the code field. It is read by validation, composition, the focus
	 * handler and the uniqueness query.
	 */
	private ControleDeNavegacao controleFa25curso;
	/**
	 * Resolves and holds the Ab83 object for each grid row, addressed by row index.
	 */
	private ControleDeNavegacao controleAb83Trab;

	// JFormDesigner - End of variables declaration  //GEN-END:variables

	private void btnIncluirActionPerformed(ActionEvent evt) {
		// Opens the include dialog with this screen as owner. Any exception is shown through
		// TelaErro, so it does not escape the event handler.
		try {
			new SRH2502P1(this).setVisible(true);
		} catch (Exception erro) {
			TelaErro.trataErro(erro, "Erro ao incluir registro.");
		}
	}

	/**
	 * Opens the exclude dialog the same way, with errors reported through TelaErro.
	 */
	private void btnExcluirActionPerformed(ActionEvent evt) {
		try {
			new SRH2502P2(this).setVisible(true);
		} catch (Exception erro) {
			TelaErro.trataErro(erro, "Erro ao excluir registro.");
		}
	}

	/**
	 * When the code resolves to a Fa25, fills the date with the current moment and copies hours,
	 * classification, ementa and observation from it. Otherwise it blanks those five fields. This
	 * runs on every focus loss, so any manual edits to those fields are overwritten even when the
	 * code has not changed. Entidade ministradora and instrutor are never touched here.
	 */
	private void nvgFa26cursoFocusLost(FocusEvent evt) {
		try {
			Fa25 curso = (Fa25) controleFa25curso.getObjeto();
			if (curso != null) {
				txtFa26Data.setValor(new Date());
				txtFa26CHor.setValor(curso.getFa25ch());
				txtFa26Classificacao.setValor(curso.getFa25clas());
				txtFa26Ementa.setValor(curso.getFa25ementa());
				txtFa26Obs.setValor(curso.getFa25obs());
			} else {
				txtFa26Data.setText("");
				txtFa26CHor.setText("");
				txtFa26Classificacao.setText("");
				txtFa26Ementa.setText("");
				txtFa26Obs.setText("");
			}

		} catch (Exception erro) {
			TelaErro.trataErro(erro, "Erro ao carregar dados do curso.");
		}
	}

	/**
	 * Runs the inherited uniqueness check with the course plus date filter built below.
	 */
	private void txtFa26DataFocusLost(FocusEvent evt) {
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		Long fa25id = (controleFa25curso.getObjeto() == null ? null: controleFa25curso.getObjeto().getValorId());
		
		String where = "fa26curso = :curso AND fa26data = :data " + RootDAO.getWherePadrao("AND", sam.vo.srh.Fa26.class, getIdClientServer());

		ParametrosWhere param = ParametrosWhere.createWhere(where, new String[] { "curso", "data" }, new Object[] { fa25id, txtFa26Data.getValorDate() });
		
		return param;
	}

	/**
	 * The public getters return the live components, so any change made through them shows on this
	 * screen.
	 */
	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgFa26curso() {
		return nvgFa26curso;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblFa26curso() {
		return lblFa26curso;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel1() {
		return label1;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel5() {
		return label5;
	}

	public sam.cliente.swing.kernel.componentes.text.TextFieldHora getTxtFa26CHor() {
		return txtFa26CHor;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldData getTxtFa26Data() {
		return txtFa26Data;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel2() {
		return label2;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel4() {
		return label4;
	}

	public sam.cliente.swing.kernel.componentes.text.TextFieldString getTxtFa26Classificacao() {
		return txtFa26Classificacao;
	}

	public sam.cliente.swing.kernel.componentes.text.TextFieldString getTxtFa26EntMin() {
		return txtFa26EntMin;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel3() {
		return label3;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel6() {
		return label6;
	}

	public sam.cliente.swing.kernel.componentes.ScrollPane getScrollPane8() {
		return scrollPane8;
	}

	public sam.cliente.swing.kernel.componentes.text.TextArea getTxtFa26Ementa() {
		return txtFa26Ementa;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel7() {
		return label7;
	}

	public sam.cliente.swing.kernel.componentes.ScrollPane getScrollPane9() {
		return scrollPane9;
	}

	public sam.cliente.swing.kernel.componentes.text.TextArea getTxtFa26Obs() {
		return txtFa26Obs;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel1() {
		return panel1;
	}

	public sam.cliente.swing.kernel.componentes.ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * Callers using this grid must address its columns by the same names registered in
	 * initComponents.
	 */
	public sam.cliente.swing.kernel.componentes.spread.Spread getSprTrabalhadores() {
		return sprTrabalhadores;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPnlOperacoes() {
		return pnlOperacoes;
	}

	public sam.cliente.swing.kernel.componentes.Button getBtnIncluir() {
		return btnIncluir;
	}

	public sam.cliente.swing.kernel.componentes.Button getBtnExcluir() {
		return btnExcluir;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel8() {
		return label8;
	}

	public sam.cliente.swing.kernel.componentes.text.TextFieldString getTxtFa26instrutor() {
		return txtFa26instrutor;
	}
}
