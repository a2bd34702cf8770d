package sam.cliente.swing.tarefas.cas;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.border.BevelBorder;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa42;

/**
 * Registration of the standard answers (Aa42) of one table, opened from the follow-up screen
 * (AcompanhamentoDeRegistros): navigation, search and list show only that table's answers, and a
 * new answer is saved for it. IncluirResposta offers these answers by code.
 */
public class CAS0158 extends TelaCadastro {

	private final String tabela;

	private Label label1;
	private Label lblAa42tabela;
	private Label label2;
	private TextFieldString txtAa42codigo;
	private Label label3;
	private ScrollPane scrAa42descr;
	private TextArea txtAa42descr;

	public CAS0158(Dialog parent, String tabela) {
		super(parent, new Aa42(), new String[] { "aa42codigo;Código", "aa42descr;Resposta" }, new String[] { "aa42codigo;Código;C", "aa42descr;Resposta;N" });
		this.tabela = tabela;
		setTitle("CAS0158 - Respostas Padrão");
		initComponents();
	}

	protected void initComponents() {
		label1 = new Label();
		lblAa42tabela = new Label();
		label2 = new Label();
		txtAa42codigo = new TextFieldString();
		label3 = new Label();
		scrAa42descr = new ScrollPane();
		txtAa42descr = new TextArea();

		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		//---- label1 ----
		label1.setText("Tabela");
		contentPane.add(label1);
		label1.setBounds(5, 10, 60, 14);

		//---- lblAa42tabela ----
		lblAa42tabela.setText(tabela);
		lblAa42tabela.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa42tabela);
		lblAa42tabela.setBounds(70, 6, 120, 21);

		//---- label2 ----
		label2.setText("Código");
		contentPane.add(label2);
		label2.setBounds(5, 36, 60, 14);

		//---- txtAa42codigo ----
		// IncluirResposta looks answers up by a code of at most 5 characters.
		txtAa42codigo.setMaxLength(5);
		txtAa42codigo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				txtAa42codigoFocusLost(e);
			}
		});
		contentPane.add(txtAa42codigo);
		txtAa42codigo.setBounds(70, 32, 60, txtAa42codigo.getPreferredSize().height);

		//---- label3 ----
		label3.setText("Resposta");
		contentPane.add(label3);
		label3.setBounds(5, 62, 60, 14);

		//---- txtAa42descr ----
		// The answer is copied into the follow-up's 300-character answer field.
		txtAa42descr.setMaxLength(300);
		txtAa42descr.setLineWrap(true);
		txtAa42descr.setWrapStyleWord(true);
		scrAa42descr.setViewportView(txtAa42descr);
		contentPane.add(scrAa42descr);
		scrAa42descr.setBounds(70, 58, 420, 90);

		{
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
		pack();
		setLocationRelativeTo(getOwner());

		setComponenteFocoDefault(txtAa42codigo);
		super.setFocusOrder(txtAa42codigo, txtAa42descr);
	}

	/**
	 * Only the answers of this screen's table are navigated, searched and listed.
	 */
	public ParametrosWhere getWhereNavegacao() {
		ParametrosWhere where = super.getWhereNavegacao();
		if (where == null) {
			where = new ParametrosWhere();
		}
		where.addWhere("AND", "aa42tabela = :tabelaResposta", "tabelaResposta", tabela);
		return where;
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec entidade) {
		Aa42 aa42 = (Aa42) entidade;
		txtAa42codigo.setValor(aa42.getAa42codigo());
		txtAa42descr.setValor(aa42.getAa42descr());
	}

	@Override
	protected void comporObjeto(EntidadeMultitec entidade) throws ThreadCanceladaException {
		Aa42 aa42 = (Aa42) entidade;
		aa42.setAa42tabela(tabela);
		aa42.setAa42codigo(txtAa42codigo.getValorString());
		aa42.setAa42descr(txtAa42descr.getValorString());
	}

	private void txtAa42codigoFocusLost(FocusEvent e) {
		this.validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	/** A code is unique within the table. */
	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		String codigo = txtAa42codigo.getValorString() == null ? "" : txtAa42codigo.getValorString();
		return ParametrosWhere.createWhere("UPPER(aa42codigo) = :codigo AND aa42tabela = :tabelaResposta", new String[] { "codigo", "tabelaResposta" },
				new Object[] { codigo.toUpperCase(), tabela });
	}

	public Label getLblAa42tabela() {
		return lblAa42tabela;
	}

	public TextFieldString getTxtAa42codigo() {
		return txtAa42codigo;
	}

	public ScrollPane getScrAa42descr() {
		return scrAa42descr;
	}

	public TextArea getTxtAa42descr() {
		return txtAa42descr;
	}

}
