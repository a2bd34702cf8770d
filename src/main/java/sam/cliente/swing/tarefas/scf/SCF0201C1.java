/*
 * Modal registration dialog for the header of a financial movement (Da20), with a name field
 * limited to 10 characters and a date field. The incoming movement is stored by the constructor
 * and handed to the base TelaCadastro in windowLoad, and exibirObjeto copies a record's name, date
 * and level into the inputs. validarRegistro rejects dates not after the lock date given to the
 * constructor. executaSalvar builds a new Da20 or updates the current record depending on the
 * operation code, then saves it through Da20BO. Leaving the name field runs a unique-key check
 * using the filter from getWhereValidacaoUniqueKey.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.SimpleDateFormat;
import java.util.Date;

import sam.business.scf.Da20BO;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.types.exception.UniqueConstraintException;
import sam.vo.scf.Da20;

public class SCF0201C1 extends TelaCadastro {
	
	private Label lblDa20nome;
	private TextFieldString txtDa20nome;
	private Label lblDa20data;
	private TextFieldData txtDa20data;
	
	private Da20BO da20bo;
	private Da20 movimento;
	/**
	 * Lock date; validarRegistro accepts only movement dates strictly after it, and it is also
	 * shown in the rejection message.
	 */
	private Date dataBloqLct;
	
	public SCF0201C1(Dialog owner, Da20 movimento, Date dataBloqLct) {
		// The base receives an empty Da20, while the movement to show is kept in a field and
		// applied only in windowLoad.
		super(owner, new Da20());
		
		this.movimento = movimento;
		this.dataBloqLct = dataBloqLct;
		
		setTitle("SCF0201C1 - Capa do Movimento Financeiro");
		initComponents();
		setModal(true);
	}

	protected void initComponents() {
		lblDa20nome = new Label();
		txtDa20nome = new TextFieldString();
		lblDa20data = new Label();
		txtDa20data = new TextFieldData();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout every child is placed by the absolute setBounds calls below.
		contentPane.setLayout(null);

		//---- lblDa20nome ----
		lblDa20nome.setText("Nome");
		contentPane.add(lblDa20nome);
		lblDa20nome.setBounds(6, 15, 29, 14);

		//---- txtDa20nome ----
		txtDa20nome.setMaxLength(10);
		txtDa20nome.setPattern('U');
		txtDa20nome.addFocusListener(new FocusAdapter() {
			@Override public void focusLost(FocusEvent e) { txtDa20nomeFocusLost(e); }
		});
		contentPane.add(txtDa20nome);
		txtDa20nome.setBounds(39, 8, 78, 21);

		//---- lblDa20data ----
		lblDa20data.setText("Data");
		contentPane.add(lblDa20data);
		lblDa20data.setBounds(163, 15, 28, 14);
		contentPane.add(txtDa20data);
		txtDa20data.setBounds(193, 8, 99, 21);

		{ // compute preferred size
			// Preferred size is the largest right and bottom edge of the children plus the right
			// and bottom insets; txtDa20data at x 193, width 99 gives width 292, and y 8 plus
			// height 21 gives height 29, before insets.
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
		// pack sizes the dialog from the preferred size just set, since the null layout computes
		// none.
		pack();
		setLocationRelativeTo(getOwner());
		
		// The business object is fetched here, so executaSalvar relies on initComponents having
		// already run.
		da20bo = ProcessoMultitec.factory.getDa20BO();
		txtDa20data.setExibeDefault(true);
		
		super.setComponenteFocoDefault(txtDa20nome);
		super.setFocusOrder(txtDa20nome, txtDa20data);
	}
	
	@Override
	protected void windowLoad() {
		// With a null movement the dialog keeps the empty Da20 passed to the base.
		if(movimento != null) {
			super.setRegistro(movimento);			
		}
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec obj) {
		Da20 da = (Da20) obj;
		
		txtDa20nome.setValor(da.getDa20nome());
		txtDa20data.setValor(da.getDa20data());
		// txtNivel is inherited from the base screen, not built in initComponents.
		txtNivel.setValor(da.getDa20nv());
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		// An equal date also fails, because only a positive comparison passes; the error is tied
		// to the key "da201data" and formats the lock date as dd/MM/yyyy.
		if(txtDa20data.getValorDate().compareTo(dataBloqLct) <= 0) {
			throw new ValidacaoCadastroException("A data do movimento deve ser maior que: " 
				+ new SimpleDateFormat("dd/MM/yyyy").format(dataBloqLct) + ".", "da201data");
		}
	}

	@Override
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
		Da20 da;
		
		// Operation "i" creates a new entity; any other code reuses and overwrites the loaded
		// record.
		if(super.getOperacao().equalsIgnoreCase("i")) {
			da = new Da20();
		} else {
			da = (Da20) super.getRegistro();
		}
		
		// The central company is looked up from the entity's own company name. On insert the
		// logged-in user is recorded, and on edit the record's existing user is kept.
		da.comporEntidade(getVariaveisDoSistema().getEmpresaCentralizadora(da.getNomeEmpCentralizadora()), 
				txtDa20nome.getValorString(), txtDa20data.getValorDate(), 
				super.getOperacao().equals("i") ? getVariaveisDoSistema().getUsuarioLogado() : da.getAa30(), 
						super.getDataUsrUltimaAlteracao(), txtNivel.getValorInteger());
		
		try {
			da20bo.gravarMovimentoFinanceiro(da, false);
			
			return da;
		} catch(UniqueConstraintException e) {
			
			// Two constraint names are turned into user messages; any other unique violation is
			// rethrown unchanged.
			if(e.getConstraintName().equalsIgnoreCase("Da201uk")) {
				throw new ValidacaoException("Lançamento já existe.", e);
			} else if(e.getConstraintName().equalsIgnoreCase("Da20uk")) {
				throw new ValidacaoException("Movimento já existe.", e);
			} else {
				throw e;
			}
		}
	}
	
	private void txtDa20nomeFocusLost(FocusEvent e) {
		// The name is checked for duplicates as soon as focus leaves the field, before any save.
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}
	
	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// Matches rows with the typed name, combined by AND with the standard filter for Da20 and
		// the current client/server id.
		return ParametrosWhere.createWhere("da20nome = :nome " + RootDAO.getWherePadrao("AND", Da20.class, getIdClientServer()),
				"nome", txtDa20nome.getValorString());
	}

	public TextFieldString getTxtDa20nome() {
		return txtDa20nome;
	}

	public TextFieldData getTxtDa20data() {
		return txtDa20data;
	}
}
