/*
 * Edits business-area records (Aa10) in a modal cadastro dialog, with a three-character upper-case
 * name and a description of up to 50 characters. exibirObjeto copies a record into the two fields
 * and comporObjeto copies them back, so both must stay in step with the same Aa10 properties. The
 * selected connection's name decides the behaviour. Unless it is "samdic", the new, edit and
 * delete menu entries are disabled; when it is "samdic", each call to comporObjeto shows a warning
 * about keeping SistemasSAM current. preExcluir blocks deleting an area whose name appears among
 * the first letters of the SistemasSAM keys.
 */
package sam.cliente.swing.tarefas.samdic;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.util.Set;

import javax.swing.JDialog;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.TipoMensagem;
import sam.types.EntidadeMultitec;
import sam.types.sistema.SistemasSAM;
import sam.vo.cas.Aa10;

public class SamDic01 extends TelaCadastro {

	private Label lblDescr;

	private TextFieldString txtAa10descr;

	private TextFieldString txtAa10nome;

	private Label lblNome;

	private Panel pnlCadastro;

	public SamDic01() {
		this(null);
	}

	public SamDic01(final Frame parent) {
		// The parent may be null, as the no-argument constructor passes, and a fresh Aa10 is
		// handed to the base class as the record this screen edits.
		super(parent, new Aa10());
		setName("SamDic01");
		setTitle("SamDic01 - Áreas de Negócio");
		getPnlPrincipal().setLayout(new BorderLayout());
		setBounds(100, 100, 509, 200);
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setResizable(false);
		setModal(true);
		pnlCadastro = new Panel();
		// Gap columns alternate with fixed widths: the Nome label goes in column 2, the name in 4,
		// the Descrição label in 6 and the description in 8. Every widget sits in row 2, after a
		// leading gap row.
		pnlCadastro
				.setLayout(new FormLayout(
						new ColumnSpec[] {
								FormFactory.RELATED_GAP_COLSPEC,
								new ColumnSpec("20dlu"),
								FormFactory.RELATED_GAP_COLSPEC,
								new ColumnSpec("23dlu"),
								FormFactory.RELATED_GAP_COLSPEC,
								new ColumnSpec("31dlu"),
								FormFactory.RELATED_GAP_COLSPEC,
								new ColumnSpec("241dlu"),
								FormFactory.RELATED_GAP_COLSPEC, },
						new RowSpec[] {
								FormFactory.RELATED_GAP_ROWSPEC,
								FormFactory.DEFAULT_ROWSPEC,
								FormFactory.RELATED_GAP_ROWSPEC, new RowSpec(
										"default"), }));

		getPnlPrincipal().add(pnlCadastro, BorderLayout.CENTER);

		lblNome = new Label();
		lblNome.setText("Nome");
		pnlCadastro.add(lblNome, new CellConstraints(2, 2));

		txtAa10nome = new TextFieldString();
		// Length 3 and pattern 'U' shape the name that preExcluir later compares against the
		// SistemasSAM keys.
		txtAa10nome.setMaxLength(3);
		txtAa10nome.setPattern('U');
		pnlCadastro.add(txtAa10nome, new CellConstraints(4, 2));

		txtAa10descr = new TextFieldString();
		txtAa10descr.setMaxLength(50);
		pnlCadastro.add(txtAa10descr, new CellConstraints(8, 2));

		lblDescr = new Label();
		lblDescr.setText("Descrição");
		pnlCadastro.add(lblDescr, new CellConstraints(6, 2));

        super.setFocusOrder(txtAa10nome, txtAa10descr);
        setComponenteFocoDefault(txtAa10nome);
		
		super.getMenu().setMenuConfiguraEnabled(false);
		
		// Edit, new and delete stay enabled only on the connection named samdic; on any other
		// connection these menu entries are switched off.
		if (!getVariaveisDoSistema().getConexaoSelecionada().getNome().equals("samdic")){
			super.getMenu().setMenuAlteraEnabled(false);
			super.getMenu().setMenuNovoEnabled(false);
			super.getMenu().setMenuExcluirEnabled(false);
		}
	}
	
	@SuppressWarnings("unchecked")
	@Override
    protected boolean preExcluir() {

		// Impede excluir áreas de negócio cuja letra inicial é usada em SistemasSAM
		StringBuilder letras = new StringBuilder();
		// Concatenates the first character of each key, so keys "Axx" and "Byy" give "AB". The
		// upper-cased name is then matched as a substring: with these keys the names "A", "B" and
		// "AB" all return false, while "C" returns true.
		for (String nome : (Set<String>) SistemasSAM.sistemasSAM.keySet()) {
		    letras.append(nome.substring(0,1));
		}
		
		if(letras.toString().toUpperCase().contains(((Aa10)super.getRegistro()).getAa10nome().toUpperCase())){
			return false;
		}
		return true;
    }
	
	@Override
	protected void exibirObjeto(EntidadeMultitec objeto) {
		Aa10 aa10 = (Aa10) objeto;
		txtAa10nome.setValor(aa10.getAa10nome());
		txtAa10descr.setValor(aa10.getAa10descr());
	}

	@Override
	protected void comporObjeto(EntidadeMultitec objeto) {
		Aa10 aa10 = (Aa10) objeto;
		aa10.setAa10nome(txtAa10nome.getValorString());
		aa10.setAa10descr(txtAa10descr.getValorString());
		if (getVariaveisDoSistema().getConexaoSelecionada().getNome().equals("samdic")){
			Mensagem.exibirMensagem("Verifique a necessidade de alterar a Classe SistemasSAM. É MUITO IMPORTANTE QUE ESTÁ CLASSE FIQUE ATUALIZADA.",TipoMensagem.WARNING);
		}
	}

	public Panel getPnlCadastro() {
		return pnlCadastro;
	}

	public Label getLblDescr() {
		return lblDescr;
	}

	public Label getLblNome() {
		return lblNome;
	}

	public TextFieldString getTxtAa10descr() {
		return txtAa10descr;
	}

	public TextFieldString getTxtAa10nome() {
		return txtAa10nome;
	}
}
