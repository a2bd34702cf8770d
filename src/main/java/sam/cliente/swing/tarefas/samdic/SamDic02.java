/*
 * Edits system records (Aa11), each with a two-character code, a three-character sigla, a
 * description and the business area (Aa10) the system belongs to. Widgets are placed with absolute
 * bounds. A ControleDeNavegacao binds the area's name and description widgets, so exibirObjeto
 * loads the area by id and comporObjeto reads the chosen Aa10 back. As on the business-area
 * screen, only a connection named "samdic" keeps new, edit and delete enabled, and on that
 * connection the area lookup is unfiltered. preExcluir blocks deleting a system whose code is a
 * SistemasSAM key, and the print action opens the SamDic02L1 listing.
 */
package sam.cliente.swing.tarefas.samdic;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.Set;

import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.types.sistema.SistemasSAM;
import sam.vo.cas.Aa10;
import sam.vo.cas.Aa11;

public class SamDic02 extends TelaCadastro {

	private TextFieldString txtAa11descr;
	private Label lblAa11descr;
	private TextFieldString txtAa11sigla;
	private Label lblAa11sigla;
	private TextFieldString txtAa11codigo;
	private Label lblAa11codigo;
	private Label label1;
	private TextFieldNavegacao nvgAa10;
	private Label lblAa10descr;

	private ControleDeNavegacao controleAa11area;
	
	public SamDic02(Frame parent) {
		// Bounds are set after initComponents, so the dialog ends with the fixed 500x190 size at
		// position 100,100, whatever initComponents computed or centred.
		super(parent, new Aa11());
		setTitle("SamDic02 - Sistemas");
		initComponents();
		setBounds(100, 100, 500, 190);
	}

	protected void initComponents() {
		txtAa11descr = new TextFieldString();
		lblAa11descr = new Label();
		txtAa11sigla = new TextFieldString();
		lblAa11sigla = new Label();
		txtAa11codigo = new TextFieldString();
		lblAa11codigo = new Label();
		label1 = new Label();
		nvgAa10 = new TextFieldNavegacao();
		lblAa10descr = new Label();

		Container contentPane = getContentPane();
		// With a null layout nothing arranges the children, so every component below needs
		// explicit setBounds, and the content pane's preferred size has to be computed by hand at
		// the end.
		contentPane.setLayout(null);

		// ---- txtAa11descr ----
		txtAa11descr.setMaxLength(50);
		contentPane.add(txtAa11descr);
		txtAa11descr.setBounds(123, 5, 358, 20);

		// ---- lblAa11descr ----
		lblAa11descr.setText("Descrição");
		contentPane.add(lblAa11descr);
		lblAa11descr.setBounds(73, 11, 46, 14);

		// ---- txtAa11sigla ----
		txtAa11sigla.setMaxLength(3);
		txtAa11sigla.setPattern('U');
		contentPane.add(txtAa11sigla);
		txtAa11sigla.setBounds(40, 30, 29, 20);

		// ---- lblAa11sigla ----
		lblAa11sigla.setText("Sigla");
		contentPane.add(lblAa11sigla);
		lblAa11sigla.setBounds(5, 36, 22, 14);

		// ---- txtAa11codigo ----
		txtAa11codigo.setMaxLength(2);
		txtAa11codigo.setPattern('U');
		contentPane.add(txtAa11codigo);
		txtAa11codigo.setBounds(40, 5, 22, 20);

		// ---- lblAa11codigo ----
		lblAa11codigo.setText("Código");
		contentPane.add(lblAa11codigo);
		lblAa11codigo.setBounds(5, 11, 33, 14);

		// ---- label1 ----
		label1.setText("Area de Negócio");
		label1.setVerticalAlignment(SwingConstants.BOTTOM);
		contentPane.add(label1);
		label1.setBounds(73, 33, label1.getPreferredSize().width, 17);

		// ---- nvgAa10 ----
		nvgAa10.setMaxLength(3);
		contentPane.add(nvgAa10);
		nvgAa10.setBounds(155, 30, 55, 20);

		// ---- lblAa10descr ----
		lblAa10descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa10descr);
		lblAa10descr.setBounds(214, 30, 267, 20);

		// compute preferred size
		Dimension preferredSize = new Dimension();
		// The preferred size is the furthest right and bottom edge of any child, plus the right
		// and bottom insets. For example, the description field ends at x 123+358=481 and the
		// second row ends at y 30+20=50.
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

		setLocationRelativeTo(getOwner());
		
		if (getVariaveisDoSistema().getConexaoSelecionada().getNome().equals("samdic")){
			controleAa11area = new ControleDeNavegacao(Aa10.class);
		} else {
			// Outside samdic, the area lookup uses a where clause that excludes areas whose
			// upper-cased name is one of A to F, whatever position is asked for.
			controleAa11area = new ControleDeNavegacao(Aa10.class) {
				@Override
				public ParametrosWhere getWhereNavegacao(Integer position) {
					return ParametrosWhere.createWhere("upper(aa10nome) not in (:nomes)", "nomes", new String[] { "A", "B", "C", "D", "E", "F" });
				}
			};
	
		}
		// Maps the navigation field to aa10nome and the bevelled label to aa10descr of the Aa10
		// being navigated.
		controleAa11area.adicionaComponente(nvgAa10, "aa10nome");
		controleAa11area.adicionaComponente(lblAa10descr, "aa10descr");
		
        super.getMenu().setMenuImprimirEnabled(true);
        super.setEntidadesObrigatorias(Aa10.class);
		setComponenteFocoDefault(txtAa11codigo);
        // Focus follows the on-screen reading order: code and description on the first row, then
        // sigla and area on the second.
        super.setFocusOrder(txtAa11codigo, txtAa11descr, txtAa11sigla,nvgAa10);
		if (!getVariaveisDoSistema().getConexaoSelecionada().getNome().equals("samdic")){
			super.getMenu().setMenuAlteraEnabled(false);
			super.getMenu().setMenuNovoEnabled(false);
			super.getMenu().setMenuExcluirEnabled(false);
		}
	}
	
	@Override
	protected void exibirObjeto(EntidadeMultitec objeto) {
		Aa11 aa11 = (Aa11) objeto;
		// Passes the linked area's id, or null when the system has no area linked.
		controleAa11area.setObjetoIdTextFieldNavegacao(aa11.getAa10() == null ? null : aa11.getAa10().getAa10id());
		txtAa11codigo.setValor(aa11.getAa11codigo());
		txtAa11sigla.setValor(aa11.getAa11sigla());
		txtAa11descr.setValor(aa11.getAa11descr());
	}
	
	@Override
	protected boolean preExcluir(){
		// Impede excluir sistemas cujo código consta em SistemasSAM
		StringBuilder letras = new StringBuilder(";");
		// The list starts with ";" and every key is followed by ";", which turns the key set into a
		// delimited list for the check below.
		for (String nome : (Set<String>) SistemasSAM.sistemasSAM.keySet()) {
			letras.append(nome).append(";");
		}
		
		// Each code is compared with ";" on both sides, against keys that are also delimited by ";",
		// so a shorter code cannot match just the beginning or end of a longer key. For example,
		// with keys ";AB;AC;", the code "B" searches for ";B;" and finds nothing. Both sides are
		// upper-cased before comparing.
		if(letras.toString().toUpperCase().contains(";"+((Aa11)super.getRegistro()).getAa11codigo().toUpperCase()+";")){
			return false;
		}
		
		return true;
	}
	
	@Override
	protected void validarRegistro() throws ValidacaoCadastroException,ValidacaoSpreadException {
	}
	
	@Override
	protected void comporObjeto(EntidadeMultitec objeto) throws ThreadCanceladaException {
		Aa11 aa11 = (Aa11) objeto;
		// The area comes from whatever the navigation control currently holds, and aa11cons is
		// reset to 0 on every compose.
		aa11.setAa10((Aa10) controleAa11area.getObjeto());
		aa11.setAa11codigo(txtAa11codigo.getValorString());
		aa11.setAa11sigla(txtAa11sigla.getValorString());
		aa11.setAa11descr(txtAa11descr.getValorString());
		aa11.setAa11cons(0);
		// On the samdic connection every compose shows the SistemasSAM warning, because preExcluir
		// checks codes against that class's keys.
		if (getVariaveisDoSistema().getConexaoSelecionada().getNome().equals("samdic")){
			Mensagem.exibirMensagem("Verifique a necessidade de alterar a Classe SistemasSAM. É MUITO IMPORTANTE QUE ESTÁ CLASSE FIQUE ATUALIZADA.",TipoMensagem.WARNING);
		}
	}

	
	@Override
	protected void executaImprimir() {
		// The listing dialog is modal, so setVisible returns only after it is closed; any failure
		// while building it is reported through TelaErro instead of propagating.
		try {
			SamDic02L1 busca = new SamDic02L1(this);
			busca.setVisible(true);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao abrir tela de Listagem de Tabelas");
		}
	}

	public ControleDeNavegacao getControleAa11area() {
		return controleAa11area;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLblAa10descr() {
		return lblAa10descr;
	}

	public Label getLblAa11codigo() {
		return lblAa11codigo;
	}

	public Label getLblAa11descr() {
		return lblAa11descr;
	}

	public Label getLblAa11sigla() {
		return lblAa11sigla;
	}

	public TextFieldNavegacao getNvgAa10() {
		return nvgAa10;
	}

	public TextFieldString getTxtAa11codigo() {
		return txtAa11codigo;
	}

	public TextFieldString getTxtAa11sigla() {
		return txtAa11sigla;
	}

	public TextFieldString getTxtAa11descr() {
		return txtAa11descr;
	}

}
