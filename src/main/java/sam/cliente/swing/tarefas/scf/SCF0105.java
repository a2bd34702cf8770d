/*
 * Edits and searches cheque records (Da12) in a Swing registration screen built on TelaCadastro.
 * The constructors pass the base screen the column captions, a second column list with a C or N
 * flag, and a join that brings in the linked entity (Ab80) and its name (aa80na). initComponents
 * lays out every field with fixed coordinates and wires a navigation control for the entity, plus
 * focus-loss handlers on the magnetic-code and number fields. Protected methods move data between
 * the fields and a Da12: exibirObjeto fills the fields, comporObjeto reads them back,
 * comporObjetoBusca builds search filters and executaSalvar saves through Da12BO. The cheque field
 * is shared state: the dialog constructor hands in a record, windowLoad consumes it, and each save
 * replaces it with the saved record.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Map;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.Da12BO;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da12;

/**
 * Screen for a single cheque; the component fields below are created in initComponents and are
 * reached from outside through the getters at the end.
 */
public class SCF0105 extends TelaCadastro {

	private Label label1;

	private Label label2;

	private Label label3;

	private Label label4;

	private Label label5;

	private Panel panel1;

	private Label label6;

	private TextFieldString txtDa12correntista;

	private TextFieldNavegacao nvgDa12entidade;

	private Label label7;

	private Label label8;

	private TextFieldString txtDa12ni;

	private Label label9;

	private TextFieldString txtDa12ddd;

	private TextFieldString txtDa12fone;

	private Label lblAa80na;

	private Label label10;

	private Label label11;

	private TextFieldData txtDa12dtvcto;

	private TextFieldData txtDa12dtemis;

	private TextFieldString txtDa12banco;

	private TextFieldString txtDa12agencia;

	private TextFieldString txtDa12conta;

	private TextFieldInteger txtDa12num;

	private TextFieldDecimal txtDa12valor;

	private Label label12;

	private ScrollPane scrollPane1;

	private TextArea txtDa12obs;

	private Label label13;

	private TextFieldString txtDa12cm;

	private Label label14;

	private ComboBox cmbDa12status;

	private ControleDeNavegacao controleAb80;

	/**
	 * Read only in windowLoad, where it loads the status legend.
	 */
	private Aa131DAO aa131Dao;

	private Da12BO da12bo;

	/**
	 * Set by the dialog constructor to a record to open or prefill. windowLoad clears it after
	 * prefilling a record that has no id, and executaSalvar replaces it with the saved record, so
	 * getCheque returns the last record saved from this screen.
	 */
	private Da12 cheque = null;

	public SCF0105(Frame owner) {
		// Each entry in the first array is "column;caption". The second array repeats the columns
		// with a third part, which is C for the first five (banco, agência, conta, número, valor)
		// and N for the rest. The join uses da12entidade to reach Ab80 and ab80ent to reach Aa80,
		// so that aa80na can be listed.
		super(owner,  new Da12(),
				new String[] { "da12banco;Banco",
				"da12agencia;Agência",
				"da12conta;Conta",
				"da12num;Número",
				"da12valor;Valor",
				"da12cm;Código Magnético",
				"da12dtemis;Emissão",
				"da12dtvcto;Vencimento",
				"da12status;Status",
				"da12correntista;Correntista",
				"ab80codigo;Entidade",
				"aa80na;Nome",
				"da12ni;Inscrição",
				"da12ddd;DDD",
				"da12fone;Fone",
				"da12obs;Observação",
				"da12du;Última Manutenção",
				"da12nv;Nível"},
				new String[] { "da12banco;Banco;C",
				"da12agencia;Agência;C",
				"da12conta;Conta;C",
				"da12num;Número;C",
				"da12valor;Valor;C",
				"da12cm;Código Magnético;N",
				"da12dtemis;Emissão;N",
				"da12dtvcto;Vencimento;N",
				"da12status;Status;N",
				"da12correntista;Correntista;N",
				"ab80codigo;Entidade;N",
				"aa80na;Nome;N",
				"da12ni;Inscrição;N",
				"da12ddd;DDD;N",
				"da12fone;Fone;N",
				"da12obs;Observação;N",
				"da12du;Última Manutenção;N",
				"da12nv;Nível;N"},
				"LEFT JOIN Ab80 ON " +
				"ab80id = da12entidade " + 
				"LEFT JOIN Aa80 ON " + 
				"aa80id = ab80ent");
		setTitle("SCF0105 - Cheques");
		initComponents();
	}

	public SCF0105(Dialog owner, Da12 da12) {
    	// Same arguments as the Frame constructor, except that correntista and status swap places
    	// in the second array.
    	super(owner, new Da12(),
    			new String[] { "da12banco;Banco",
    			"da12agencia;Agência",
    			"da12conta;Conta",
    			"da12num;Número",
    			"da12valor;Valor",
    			"da12cm;Código Magnético",
    			"da12dtemis;Emissão",
    			"da12dtvcto;Vencimento",
    			"da12status;Status",
    			"da12correntista;Correntista",
    			"ab80codigo;Entidade",
    			"aa80na;Nome",
    			"da12ni;Inscrição",
    			"da12ddd;DDD",
    			"da12fone;Fone",
    			"da12obs;Observação",
    			"da12du;Última Manutenção",
    			"da12nv;Nível"},
    			new String[] { "da12banco;Banco;C",
    			"da12agencia;Agência;C",
    			"da12conta;Conta;C",
    			"da12num;Número;C",
    			"da12valor;Valor;C",
    			"da12cm;Código Magnético;N",
    			"da12dtemis;Emissão;N",
    			"da12dtvcto;Vencimento;N",
    			"da12correntista;Correntista;N",
    			"da12status;Status;N",
    			"ab80codigo;Entidade;N",
    			"aa80na;Nome;N",
    			"da12ni;Inscrição;N",
    			"da12ddd;DDD;N",
    			"da12fone;Fone;N",
    			"da12obs;Observação;N",
    			"da12du;Última Manutenção;N",
    			"da12nv;Nível;N"},
    			"LEFT JOIN Ab80 ON " +
    			"ab80id = da12entidade " + 
    			"LEFT JOIN Aa80 ON " + 
    			"aa80id = ab80ent");
    	setTitle("SCF0105 - Cheques");
    	initComponents();
    	// Modal, so a caller that shows this dialog waits until it closes and can then read
    	// getCheque.
    	this.setModal(true);
		// Assigned after initComponents and only read later in windowLoad, so building the
		// components never depends on it.
		cheque = da12;
    }
	
	/**
	 * Creates and places every component, then sets up the business object, the entity navigation
	 * control, printing and focus order. Anything that depends on da12bo or controleAb80 must run
	 * after this method.
	 */
	protected void initComponents() {
		label1 = new Label();
		label2 = new Label();
		label3 = new Label();
		label4 = new Label();
		label5 = new Label();
		panel1 = new Panel();
		label6 = new Label();
		txtDa12correntista = new TextFieldString();
		nvgDa12entidade = new TextFieldNavegacao();
		label7 = new Label();
		label8 = new Label();
		txtDa12ni = new TextFieldString();
		label9 = new Label();
		txtDa12ddd = new TextFieldString();
		txtDa12fone = new TextFieldString();
		lblAa80na = new Label();
		label10 = new Label();
		label11 = new Label();
		txtDa12dtvcto = new TextFieldData();
		txtDa12dtemis = new TextFieldData();
		txtDa12banco = new TextFieldString();
		txtDa12agencia = new TextFieldString();
		txtDa12conta = new TextFieldString();
		txtDa12num = new TextFieldInteger();
		txtDa12valor = new TextFieldDecimal();
		label12 = new Label();
		scrollPane1 = new ScrollPane();
		txtDa12obs = new TextArea();
		label13 = new Label();
		txtDa12cm = new TextFieldString();
		label14 = new Label();
		cmbDa12status = new ComboBox();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout every component needs explicit bounds, so moving or resizing a field
		// means editing its coordinates here.
		contentPane.setLayout(null);

		//---- label1 ----
		label1.setText("Banco");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(4, 38), label1.getPreferredSize()));

		//---- label2 ----
		label2.setText("Ag\u00eancia");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(47, 38), label2.getPreferredSize()));

		//---- label3 ----
		label3.setText("Conta");
		contentPane.add(label3);
		label3.setBounds(new Rectangle(new Point(165, 38), label3.getPreferredSize()));

		//---- label4 ----
		label4.setText("N\u00famero");
		contentPane.add(label4);
		label4.setBounds(new Rectangle(new Point(283, 38), label4.getPreferredSize()));

		//---- label5 ----
		label5.setText("Valor");
		contentPane.add(label5);
		label5.setBounds(new Rectangle(new Point(403, 38), label5.getPreferredSize()));

		//======== panel1 ========
		{
			// Groups the account holder's name, entity, tax id and phone fields under a bold
			// titled border.
			panel1.setBorder(new TitledBorder(null, "Correntista", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- label6 ----
			label6.setText("Nome");
			panel1.add(label6);
			label6.setBounds(new Rectangle(new Point(7, 20), label6.getPreferredSize()));

			//---- txtDa12correntista ----
			txtDa12correntista.setMaxLength(50);
			panel1.add(txtDa12correntista);
			txtDa12correntista.setBounds(61, 15, 358, txtDa12correntista.getPreferredSize().height);

			//---- nvgDa12entidade ----
			nvgDa12entidade.setMaxLength(10);
			panel1.add(nvgDa12entidade);
			nvgDa12entidade.setBounds(61, 39, 101, 20);

			//---- label7 ----
			label7.setText("Entidade");
			panel1.add(label7);
			label7.setBounds(7, 45, 42, 14);

			//---- label8 ----
			label8.setText("CPF/CNPJ");
			panel1.add(label8);
			label8.setBounds(new Rectangle(new Point(7, 70), label8.getPreferredSize()));

			//---- txtDa12ni ----
			txtDa12ni.setMaxLength(18);
			panel1.add(txtDa12ni);
			txtDa12ni.setBounds(61, 64, 133, txtDa12ni.getPreferredSize().height);

			//---- label9 ----
			label9.setText("Fone");
			panel1.add(label9);
			label9.setBounds(new Rectangle(new Point(288, 69), label9.getPreferredSize()));

			//---- txtDa12ddd ----
			txtDa12ddd.setMaxLength(2);
			panel1.add(txtDa12ddd);
			txtDa12ddd.setBounds(315, 64, 23, txtDa12ddd.getPreferredSize().height);

			//---- txtDa12fone ----
			txtDa12fone.setMaxLength(10);
			panel1.add(txtDa12fone);
			txtDa12fone.setBounds(341, 64, 77, txtDa12fone.getPreferredSize().height);

			//---- lblAa80na ----
			lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAa80na);
			lblAa80na.setBounds(163, 39, 255, 20);

			{ // compute preferred size
				// The panel's preferred size is the furthest right and bottom edge of its children
				// plus the right and bottom insets. The left and top insets are not added because
				// child coordinates already include them. For example, the name field ends at
				// 61+358=419 and the entity label ends at 163+255=418, so maxWidth is 419.
				Dimension preferredSize = new Dimension();
				int maxWidth =0;
				int maxHeight =0;
				int i = 0;
				for(; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					maxWidth = Math.max(bounds.x+bounds.width,maxWidth);
					maxHeight = Math.max(bounds.y+bounds.height,maxHeight);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width = maxWidth+insets.right;
				preferredSize.height = maxHeight+insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		// The fixed bounds of 426 by 91 are what the null layout actually uses, whatever preferred
		// size was computed above.
		panel1.setBounds(3, 75, 426, 91);

		//---- label10 ----
		label10.setText("Emiss\u00e3o");
		contentPane.add(label10);
		label10.setBounds(new Rectangle(new Point(4, 166), label10.getPreferredSize()));

		//---- label11 ----
		label11.setText("Vencimento");
		contentPane.add(label11);
		label11.setBounds(new Rectangle(new Point(112, 166), label11.getPreferredSize()));
		contentPane.add(txtDa12dtvcto);
		txtDa12dtvcto.setBounds(112, 181, 99, txtDa12dtvcto.getPreferredSize().height);
		contentPane.add(txtDa12dtemis);
		txtDa12dtemis.setBounds(4, 181, 99, txtDa12dtemis.getPreferredSize().height);

		//---- txtDa12banco ----
		txtDa12banco.setMaxLength(4);
		contentPane.add(txtDa12banco);
		txtDa12banco.setBounds(4, 52, 36, txtDa12banco.getPreferredSize().height);

		//---- txtDa12agencia ----
		txtDa12agencia.setMaxLength(15);
		contentPane.add(txtDa12agencia);
		txtDa12agencia.setBounds(47, 52, 113, txtDa12agencia.getPreferredSize().height);

		//---- txtDa12conta ----
		txtDa12conta.setMaxLength(15);
		contentPane.add(txtDa12conta);
		txtDa12conta.setBounds(165, 52, 113, txtDa12conta.getPreferredSize().height);

		//---- txtDa12num ----
		txtDa12num.setMaxValue(999999L);
		// Leaving the number field runs the bank/agency/account/number uniqueness check.
		txtDa12num.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtDa12numFocusLost(e);
			}
		});
		contentPane.add(txtDa12num);
		// The number field takes both its width and its height from its preferred size, unlike its
		// neighbours, which have fixed widths.
		txtDa12num.setBounds(new Rectangle(new Point(283, 52), txtDa12num.getPreferredSize()));
		contentPane.add(txtDa12valor);
		txtDa12valor.setBounds(337, 52, 90, txtDa12valor.getPreferredSize().height);

		//---- label12 ----
		label12.setText("Observa\u00e7\u00e3o");
		contentPane.add(label12);
		label12.setBounds(new Rectangle(new Point(4, 205), label12.getPreferredSize()));

		//======== scrollPane1 ========
		{
			scrollPane1.setViewportView(txtDa12obs);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(4, 220, 426, 66);

		//---- label13 ----
		label13.setText("C\u00f3digo magn\u00e9tico");
		contentPane.add(label13);
		label13.setBounds(new Rectangle(new Point(4, 2), label13.getPreferredSize()));

		//---- txtDa12cm ----
		txtDa12cm.setMaxLength(50);
		// Leaving the magnetic-code field parses it and can fill the bank, agency, account and
		// number fields.
		txtDa12cm.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtDa12cmFocusLost(e);
			}
		});
		contentPane.add(txtDa12cm);
		txtDa12cm.setBounds(4, 16, 358, txtDa12cm.getPreferredSize().height);

		//---- label14 ----
		label14.setText("Status");
		contentPane.add(label14);
		label14.setBounds(new Rectangle(new Point(262, 166), label14.getPreferredSize()));
		contentPane.add(cmbDa12status);
		cmbDa12status.setBounds(262, 181, 165, cmbDa12status.getPreferredSize().height);

		{ // compute preferred size
			// Same edge calculation for the whole content pane. It must run before pack(), which
			// sizes the window from this preferred size.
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
		// Centres the window over its owner; this runs after pack() so the final size is known.
		setLocationRelativeTo(getOwner());

		// Used by the magnetic-code handler and by executaSalvar, so it must be set before either
		// can run.
		da12bo = ProcessoMultitec.factory.getDa12BO();
		
		// After the base class fills the bound components, copies the DDD and phone from the
		// entity's Aa80 record, but only into fields that are still empty (null string), so values
		// the user typed are kept.
		controleAb80 = new ControleDeNavegacao(Ab80.class){
			@Override
			protected void preencherComponentes(Object[] obj,
					int base) {
				super.preencherComponentes(obj,
						base);
				Ab80 ab80 = ((Ab80) controleAb80.getObjeto());
				if (ab80 != null) {
					if (txtDa12ddd.getValorString() == null)
					txtDa12ddd.setValor(ab80.getAa80().getAa80ddd());
					if (txtDa12fone.getValorString() == null)
					txtDa12fone.setValor(ab80.getAa80().getAa80fone());
				}
			}
		};
		// Binds the navigation field to the entity code and the bevelled label to the entity name.
		// exibirObjeto and comporObjeto go through this control to read and write the entity.
		controleAb80.adicionaComponente(nvgDa12entidade, "ab80codigo");//$NON-NLS-1$
		controleAb80.adicionaComponente(lblAa80na, "aa80na");//$NON-NLS-1$
		
        txtDa12dtemis.setExibeDefault(true);
        txtDa12dtvcto.setExibeDefault(true);
        
        // Enables the print menu, which opens the report in executaImprimir.
        super.getMenu().setMenuImprimirEnabled(true);

		// Focus starts on the magnetic code because reading it can fill the bank, agency, account
		// and number fields that follow it in the tab order.
		super.setComponenteFocoDefault(txtDa12cm);
		super.setFocusOrder(txtDa12cm,
				txtDa12banco,
				txtDa12agencia,
				txtDa12conta,
				txtDa12num,
				txtDa12valor,
				txtDa12correntista,
				nvgDa12entidade,
				txtDa12ni,
				txtDa12ddd,
				txtDa12fone,
				txtDa12dtemis,
				txtDa12dtvcto,
				cmbDa12status,
				txtDa12obs);
	}
	@Override
	protected void windowLoad() {
		aa131Dao = RootDAO.factory.getAa131DAO();
		cmbDa12status.addItens(aa131Dao.findLegendaByNome("da12status"));
		if (cheque != null){
			if (cheque.getDa12id() != null){
				super.setRegistro(cheque);
				super.executaAtualizar();
			}else{
				super.setRegistro(null);
				incluirAction.actionPerformed(new ActionEvent(this, 1, "F5", 0));
				txtDa12banco.setValor(cheque.getDa12banco());
				txtDa12agencia.setValor(cheque.getDa12agencia());
				txtDa12conta.setValor(cheque.getDa12conta());
				txtDa12num.setValor(cheque.getDa12num());
				txtDa12valor.setValor(cheque.getDa12valor());
				txtDa12cm.setValor(cheque.getDa12cm());
				cheque = null;
			}
		}
	}

	/**
	 * When the operation code is "b", re-enables the six fields that identify the cheque.
	 */
	protected void operarTela() {
		if (super.getOperacao().equalsIgnoreCase("b")) {
			txtDa12banco.setHabilitado(true);
			txtDa12agencia.setHabilitado(true);
			txtDa12conta.setHabilitado(true);
			txtDa12num.setHabilitado(true);
			txtDa12valor.setHabilitado(true);
			txtDa12cm.setHabilitado(true);
		}
	}

	/**
	 * Copies a Da12 into the fields. The entity goes through the navigation control by id (null
	 * when there is no Ab80), which also refreshes the name label. Status is matched by the start
	 * of the item text with the argument 1. comporObjeto reads it back with getStartNumber(1), so
	 * the two calls must change together.
	 */
	protected void exibirObjeto(EntidadeMultitec arg0) {
		Da12 da12 = (Da12) arg0;
		txtDa12banco.setValor(da12.getDa12banco());
		txtDa12agencia.setValor(da12.getDa12agencia());
		txtDa12conta.setValor(da12.getDa12conta());
		txtDa12num.setValor(da12.getDa12num());
		txtDa12valor.setValor(da12.getDa12valor());
		txtDa12cm.setValor(da12.getDa12cm());
		txtDa12correntista.setValor(da12.getDa12correntista());
		controleAb80.setObjetoIdTextFieldNavegacao(da12.getAb80() == null ? null : da12.getAb80().getAb80id());
		txtDa12ni.setValor(da12.getDa12ni());
		txtDa12ddd.setValor(da12.getDa12ddd());
		txtDa12fone.setValor(da12.getDa12fone());
		txtDa12dtemis.setValor(da12.getDa12dtemis());
		txtDa12dtvcto.setValor(da12.getDa12dtvcto());
		cmbDa12status.setSelectedByStartText(da12.getDa12status(),1);
		txtDa12obs.setValor(da12.getDa12obs());
		txtNivel.setValor(da12.getDa12nv());
	}
	
    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		if (txtDa12valor.getValorDecimal().equals(0d))
			throw new ValidacaoCadastroException("O valor deve ser maior que zero.", "da12valor");
    }

	/**
	 * Reverse of exibirObjeto, so a new field must be added in both places. It also sets values
	 * the user never edits: the central company (Aa65) looked up from system variables by the
	 * record's company name, and the last-maintenance stamp taken from the base screen.
	 */
	protected void comporObjeto(EntidadeMultitec arg0) throws ThreadCanceladaException {
		Da12 da12 = (Da12) arg0;
		da12.setDa12banco(txtDa12banco.getValorString());
		da12.setDa12agencia(txtDa12agencia.getValorString());
		da12.setDa12conta(txtDa12conta.getValorString());
		da12.setDa12num(txtDa12num.getValorInteger());
		da12.setDa12valor(txtDa12valor.getValorDecimal());
		da12.setDa12cm(txtDa12cm.getValorString());
		da12.setDa12correntista(txtDa12correntista.getValorString());
		da12.setAb80((Ab80)controleAb80.getObjeto());
		da12.setDa12ni(txtDa12ni.getValorString());
		da12.setDa12ddd(txtDa12ddd.getValorString());
		da12.setDa12fone(txtDa12fone.getValorString());
		da12.setDa12dtemis(txtDa12dtemis.getValorDate());
		da12.setDa12dtvcto(txtDa12dtvcto.getValorDate());
		da12.setDa12status(cmbDa12status.getStartNumber(1));
		da12.setDa12obs(txtDa12obs.getValorString());
		da12.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(da12.getNomeEmpCentralizadora()));
		da12.setDa12du(super.getDataUsrUltimaAlteracao()); 
		da12.setDa12nv(txtNivel.getValorInteger());
	}
	@Override
	protected EntidadeMultitec executaSalvar() throws Exception,
			ThreadCanceladaException {
		// Operation "i" starts from a new Da12. Any other operation writes into the current
		// record, so the save updates it instead of creating a second one.
		Da12 da12;
		if (getOperacao().equals("i")) {
			da12 = new Da12();
		} else {
			da12 = (Da12) super.getRegistro();
		}
		this.comporObjeto(da12);
		// The saved record becomes the value getCheque returns.
		da12bo.gravarCheque(da12);
		cheque = da12;
		return da12;
	}

	/**
	 * Starts from the company filter and adds an AND equality for each key field that has a value.
	 * Null strings, a number not above zero and a value of zero are treated as not filled. For
	 * example, bank "001" and number 123 with the rest blank give the company filter AND da12banco
	 * = :banco AND da12num = :num.
	 */
	protected ParametrosWhere comporObjetoBusca(EntidadeMultitec arg0) {
		String banco = txtDa12banco.getValorString();
		String agencia = txtDa12agencia.getValorString();
		String conta = txtDa12conta.getValorString();
		Integer num = txtDa12num.getValorInteger();
		Decimal valor = txtDa12valor.getValorDecimal();
		String cm = txtDa12cm.getValorString();
		
		ParametrosWhere param = ParametrosWhere.createWhere(RootDAO.getWhereEmpresa("", Da12.class, getIdClientServer()));
    	if (banco != null)
    		param.addWhere("AND", "da12banco = :banco", "banco", banco);
    	if (agencia != null)
    		param.addWhere("AND", "da12agencia = :agencia", "agencia", agencia);
    	if (conta != null)
    		param.addWhere("AND", "da12conta = :conta", "conta", conta);
    	if (num > 0)
    		param.addWhere("AND", "da12num = :num ", "num", num);
    	if (!valor.equals(0d))
    		param.addWhere("AND", "da12valor = :valor", "valor", valor);
    	if (cm != null)
    		param.addWhere("AND", "da12cm = :cm ", "cm", cm);
		return param;
	}

	@Override
	protected void executaImprimir() {
		// Opens the cheque report dialog with this screen as its owner.
		new SCF0105L1(this).setVisible(true);
	}
	
    /**
     * Asks Da12BO to split the magnetic code into a map. A null result changes nothing. Otherwise
     * the code field gets the map's "cm" entry, bank, agency and account are filled only when
     * empty, and the number only when it is 0. The "num" entry must parse as an integer. Focus
     * then jumps to the value field, past the fields just filled.
     */
    private void txtDa12cmFocusLost(FocusEvent e) {
    	try {
    		Map<String, String> dados = da12bo.extrairDadosCM(txtDa12cm.getValorString());
    		if (dados != null) {
				txtDa12cm.setValor(dados.get("cm"));
				if (txtDa12banco.getValorString() == null)
					txtDa12banco.setValor(dados.get("banco"));
				if (txtDa12agencia.getValorString() == null)
					txtDa12agencia.setValor(dados.get("agencia"));
				if (txtDa12conta.getValorString() == null)
					txtDa12conta.setValor(dados.get("conta"));
				if (txtDa12num.getValorInteger() == 0)
					txtDa12num.setValor(Integer.parseInt(dados.get("num")));
				txtDa12valor.requestFocus();
    		}
		} catch (ValidacaoException e1) {
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.INFORMATION);
			txtDa12cm.requestFocus();
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao preencher dados do cheque.");
		}
    }

    private void txtDa12numFocusLost(FocusEvent e) {
    	validaUniqueKey(getWhereValidacaoUniqueKey());
    }

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
    	ParametrosWhere param =  ParametrosWhere.createWhere(
    			"da12banco = :bco AND " +
    			"da12agencia = :agencia AND " +
    			"da12conta = :conta AND " +
    			"da12num = :num " + RootDAO.getWhereEmpresa("AND", Da12.class, getIdClientServer()), 
    			new String[]{"bco","agencia","conta", "num"}, 
    			new Object[]{txtDa12banco.getValorString(), txtDa12agencia.getValorString(), txtDa12conta.getValorString(), txtDa12num.getValorInteger()});
		return param;
	}

	/**
	 * Returns the last saved record, or whatever cheque still holds if nothing was saved. A
	 * prefilled record without an id has been cleared by windowLoad.
	 */
	public Da12 getCheque() {
		return cheque;
	}

	/**
	 * The getters below return the components created in initComponents. They are null if called
	 * before it runs.
	 */
	public Label getLabel1() {
		return label1;
	}

	public Label getLabel14() {
		return label14;
	}

	public ComboBox getCmbDa12status() {
		return cmbDa12status;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel13() {
		return label13;
	}

	public TextFieldString getTxtDa12cm() {
		return txtDa12cm;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldString getTxtDa12correntista() {
		return txtDa12correntista;
	}

	public TextFieldNavegacao getNvgDa12entidade() {
		return nvgDa12entidade;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldString getTxtDa12ni() {
		return txtDa12ni;
	}

	public Label getLabel9() {
		return label9;
	}

	public TextFieldString getTxtDa12ddd() {
		return txtDa12ddd;
	}

	public TextFieldString getTxtDa12fone() {
		return txtDa12fone;
	}

	public Label getLblAa80na() {
		return lblAa80na;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabel11() {
		return label11;
	}

	public TextFieldData getTxtDa12dtvcto() {
		return txtDa12dtvcto;
	}

	public TextFieldData getTxtDa12dtemis() {
		return txtDa12dtemis;
	}

	public TextFieldString getTxtDa12banco() {
		return txtDa12banco;
	}

	public TextFieldString getTxtDa12agencia() {
		return txtDa12agencia;
	}

	public TextFieldString getTxtDa12conta() {
		return txtDa12conta;
	}

	public TextFieldInteger getTxtDa12num() {
		return txtDa12num;
	}

	public TextFieldDecimal getTxtDa12valor() {
		return txtDa12valor;
	}

	public Label getLabel12() {
		return label12;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public TextArea getTxtDa12obs() {
		return txtDa12obs;
	}
}
