/*
 * Swing edit form (TelaCadastro) for Ab79 records, each linking a code and name to one task and a
 * Jasper report file path. The task is stored as an Aa25 abbreviated name. exibirObjeto turns that
 * name into an id for the navigation field, and comporObjeto loads the chosen id to turn it back
 * into the name. The navigation control only offers a fixed list of tasks. A checkbox records an
 * inactivation date. A code that is null is rejected, and the code is checked for duplicates
 * whenever its field loses focus.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.SwingConstants;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa25DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa25;
import sam.vo.cgs.Ab79;

public class CGS0107 extends TelaCadastro {

	private TextFieldString		txtAb79Codigo;
	private TextFieldString		txtAb79Nome;
	private Label				label1;
	private Label				label2;
	private Label				label10;
	private TextFieldArquivo	txtAb79Local;
	private Label				label3;
	private TextFieldNavegacao	nvgAa25Tarefa;
	private CheckBox chkAb79di;

	/**
	 * Connects nvgAa25Tarefa to Aa25 lookups; aa25dao translates between task ids and abbreviated
	 * names in both directions.
	 */
	private ControleDeNavegacao	controleAa25Tarefa;
	private Aa25DAO				aa25dao;

	/**
	 * Gives the base class an empty Ab79 as the entity to edit.
	 */
	public CGS0107(Frame parent) {
		super(parent, new Ab79());
		setTitle("CGS0107 - IDM por Tarefa");
		initComponents();
	}

	protected void initComponents() {
		this.txtAb79Codigo = new TextFieldString();
		this.txtAb79Nome = new TextFieldString();
		this.label1 = new Label();
		this.label2 = new Label();
		this.label10 = new Label();
		this.txtAb79Local = new TextFieldArquivo();
		this.label3 = new Label();
		this.nvgAa25Tarefa = new TextFieldNavegacao();
		this.chkAb79di = new CheckBox();

		// ======== this ========
		Container contentPane = this.getContentPane();
		contentPane.setLayout(null);

		// ---- this.txtAb79Codigo ----
		this.txtAb79Codigo.setMaxLength(3);
		this.txtAb79Codigo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtAb79CodigoFocusLost(e);
			}
		});
		contentPane.add(this.txtAb79Codigo);
		this.txtAb79Codigo.setBounds(3, 20, 32, 20);

		// ---- this.txtAb79Nome ----
		this.txtAb79Nome.setMaxLength(60);
		contentPane.add(this.txtAb79Nome);
		this.txtAb79Nome.setBounds(48, 20, 444, 20);

		// ---- this.label1 ----
		this.label1.setText("C\u00f3digo");
		contentPane.add(this.label1);
		this.label1.setBounds(new Rectangle(new Point(3, 4), this.label1
				.getPreferredSize()));

		// ---- this.label2 ----
		this.label2.setText("Nome");
		contentPane.add(this.label2);
		this.label2.setBounds(new Rectangle(new Point(48, 4), this.label2
				.getPreferredSize()));

		// ---- this.label10 ----
		this.label10
				.setText("Local/Nome do arquivo Jasper para impress\u00e3o");
		contentPane.add(this.label10);
		this.label10.setBounds(194, 56, 332, 14);

		// ---- this.txtAb79Local ----
		contentPane.add(this.txtAb79Local);
		this.txtAb79Local.setBounds(194, 72, 473, 20);

		// ---- this.label3 ----
		this.label3.setText("Tarefa");
		contentPane.add(this.label3);
		this.label3.setBounds(new Rectangle(new Point(3, 56), this.label3
				.getPreferredSize()));

		// ---- this.nvgAa25Tarefa ----
		this.nvgAa25Tarefa.setMaxLength(20);
		contentPane.add(this.nvgAa25Tarefa);
		this.nvgAa25Tarefa.setBounds(3, 72, 172, 20);

		//---- this.chkAb79di ----
		this.chkAb79di.setText("Inativar");
		this.chkAb79di.setHorizontalAlignment(SwingConstants.RIGHT);
		this.chkAb79di.setCheckDeInativacao(true);
		contentPane.add(this.chkAb79di);
		this.chkAb79di.setBounds(509, 22, 155, 18);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			// Window size is the largest right and bottom edges plus the right and bottom insets.
			// Here the file field ends at 194+473=667 and the lowest row at 72+20=92, giving
			// 667x92 before insets.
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
		this.pack();
		this.setLocationRelativeTo(this.getOwner());

		this.aa25dao = RootDAO.factory.getAa25DAO();
		// Only the ten task codes in the IN list can be picked; the idTelaPai argument is ignored.
		this.controleAa25Tarefa = new ControleDeNavegacao(Aa25.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idTelaPai) {
				return ParametrosWhere.createWhere("aa25na IN (:tarefas)",
						"tarefas", new String[]{"SFP5003", "SRH0120", "SCF0901", "SCE0213", "SCN1004", "SCQ3001", "SPP0203", "SPP0320", "SRF1620", "SCF0201L4"});
			}
		};
		// The navigation field displays and searches by the aa25na column.
		this.controleAa25Tarefa.adicionaComponente(this.nvgAa25Tarefa, "aa25na");
		super.getMenu().setMenuImprimirEnabled(true);
		super.setComponenteFocoDefault(this.txtAb79Codigo);
		super.setFocusOrder(this.txtAb79Codigo, this.txtAb79Nome, this.nvgAa25Tarefa, this.txtAb79Local);
	} // initComponents()

	@Override
	protected void exibirObjeto(EntidadeMultitec obj) {
		Ab79 ab79 = (Ab79) obj;
		this.txtAb79Codigo.setValor(ab79.getAb79codigo());
		this.txtAb79Nome.setValor(ab79.getAb79nome());
		// The stored abbreviated name is converted to an id so that the navigation field shows
		// that task.
		this.controleAa25Tarefa.setObjetoIdTextFieldNavegacao(
				this.aa25dao.findIdByNomeAbreviado(ab79.getAb79tarefa()));
		this.txtAb79Local.setValor(ab79.getAb79idm());
		this.txtNivel.setValor(ab79.getAb79nv());
		
		//checkbox de inativacao
		if(ab79.getAb79di() != null) {
			this.chkAb79di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(ab79.getAb79di()));
			this.chkAb79di.setSelected(true);
		} else {
			this.chkAb79di.setText("Inativar");
			this.chkAb79di.setSelected(false);
		}
	}
	
	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		// The second argument names the field the error is reported against.
		if (this.txtAb79Codigo.getValorString() == null) {
			throw new ValidacaoCadastroException("Necessário informar o código.", "ab79Codigo");
		}
	}

	@Override
	protected void comporObjeto(EntidadeMultitec obj) throws ThreadCanceladaException {
		Ab79 ab79 = (Ab79) obj;
		ab79.setAb79codigo(this.txtAb79Codigo.getValorString());
		ab79.setAb79nome(this.txtAb79Nome.getValorString());
		// The reverse of exibirObjeto: the selected id is loaded to store its abbreviated name;
		// with no task selected the task is stored as null.
		ab79.setAb79tarefa(
				this.controleAa25Tarefa.getObjeto() == null ? null :
				this.aa25dao.load(this.controleAa25Tarefa.getObjeto().getValorId()).getAa25na());
		ab79.setAb79idm(this.txtAb79Local.getValorString());
		// These values come from the session rather than the screen: the central company, the
		// user's last-change data and the level field inherited from the base form.
		ab79.setAa65(super.getVariaveisDoSistema().getEmpresaCentralizadora( ab79.getNomeEmpCentralizadora() ));
		ab79.setAb79du(super.getDataUsrUltimaAlteracao());
		ab79.setAb79nv(this.txtNivel.getValorInteger());
		
		//checkbox de inativacao
		if (!super.getOperacao().equals("i") && this.chkAb79di.isSelected()) {
			if(ab79.getAb79di() == null)
				ab79.setAb79di( new Date() );
		} else {
			ab79.setAb79di(null);
		}
		
	}
	
	private void txtAb79CodigoFocusLost(FocusEvent e) {
		this.validaUniqueKey(this.getWhereValidacaoUniqueKey());
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// The code is upper-cased and compared with UPPER(ab79codigo), so "ab1" and "AB1" collide.
		// A null code is passed on as a null parameter.
		String codigo = this.txtAb79Codigo.getValorString() == null ? null : this.txtAb79Codigo.getValorString().toUpperCase();
		
		return ParametrosWhere.createWhere("UPPER(ab79codigo) = :codigo " + RootDAO.getWherePadrao("AND", Ab79.class, getIdClientServer()), "codigo", codigo);
	}

	public TextFieldString getTxtAb79Codigo() {
		return txtAb79Codigo;
	}

	public TextFieldString getTxtAb79Nome() {
		return txtAb79Nome;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel10() {
		return label10;
	}

	public TextFieldArquivo getTxtAb79Local() {
		return txtAb79Local;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldNavegacao getNvgAa25Tarefa() {
		return nvgAa25Tarefa;
	}

	public CheckBox getChkAb79di() {
		return chkAb79di;
	}

}
