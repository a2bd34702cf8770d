/*
 * Builds and runs the registration screen for a voucher (Ab39), including its link to an entity
 * (Ab80) and its centralizing-company data. The constructor hands the base screen a blank Ab39,
 * two column lists and a join clause, then builds the form. initComponents lays out every field by
 * absolute coordinates and binds the four entity-lookup components to one ControleDeNavegacao. It
 * also obtains the DAO and business object. The overridden hooks move data between the record and
 * the form: operarTela sets field state per operation code, exibirObjeto fills the form,
 * executaSalvar reads it back and delegates persistence to Ab39BO, and executaExcluir deletes
 * through it. Two extra actions open a voucher-elimination screen and a listing screen.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab39BO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab39DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab39;
import sam.vo.cgs.Ab80;

/**
 * Esta classe é responsável pela tela de cadastro de Vale (Ab39).
 */
public class CGS0508 extends TelaCadastro {

	
    private Panel pnlControleCc20ent;
    private Label labelCc20ent;
    private TextFieldNavegacao nvgAb39ent;
    private TextFieldNavegacao nvgAa80na;
    private Label label1;
    private Label lblAa80nome;
    private TextFieldNavegacao nvgAa80ni;
    private Label label3;
    private Label lblCc20consumidor;
    private TextFieldString txtAb39consumidor;
    private Label lblCc20obs;
    private ScrollPane scrollPane1;
    private TextArea txtAb39obs;
    private Label lblCc20valor;
    private TextFieldDecimal txtAb39valor;
    private Label lblCc20pagto;
    private TextFieldData txtAb39pagto;
    private Button btnEliminarVales;
    private Panel pnlNumEmis;
    private Label lblCc20num;
    private TextFieldInteger txtAb39num;
    private Label lblCc20emis;
    private TextFieldData txtAb39emis;
    private Label label2;
    private TextFieldInteger txtAb39quita;

    /**
     * Binds nvgAb39ent, nvgAa80na, nvgAa80ni and lblAa80nome to a single Ab80 lookup; exibirObjeto
     * loads it by Ab80 id and executaSalvar reads the chosen Ab80 back from it.
     */
    private ControleDeNavegacao controleAb39ent;
    /**
     * Assigned in initComponents; executaSalvar uses it to fetch the next voucher number when the
     * number field holds zero.
     */
    private Ab39DAO ab39Dao;
    /**
     * Assigned in initComponents; every save and delete of a voucher goes through this object
     * rather than the DAO directly.
     */
    private Ab39BO ab39bo;

    
    /**
     * Construtor da classe.
     * @param pai - tela pai
     */
    public CGS0508(Frame pai) {
        // The first array pairs each property with a caption ("name;caption"); the second adds a
        // one-letter flag per property. The join clause links ab39ent to ab80id and ab80ent to
        // aa80id, which is what makes the aa80 columns in both lists reachable from an Ab39 query.
        super(pai, new Ab39(), new String[]{
        	"ab39num;Número",
        	"ab39quita;Quita",
        	"ab39emis;Data Emissão",
        	"ab80codigo;Código Entidade",
        	"aa80na;Nome Abreviado Entidade",
        	"aa80ni;CNPJ/CPF Entidade",
        	"aa80nome;Nome Entidade",
        	"ab39consumidor;Dados Consumidor",
        	"ab39valor;Valor",
        	"ab39pagto;Data Pgto",
        	"ab39obs;Obs",
        	}, new String[]{
        		"ab39num;Número;C",
        		"ab39quita;Quita;C",
        		"ab39emis;Data Emissão;C",
        		"ab80codigo;Código Entidade;N",
        		"aa80na;Nome Abreviado Entidade;N",
        		"aa80ni;CNPJ/CPF Entidade;N",
        		"aa80nome;Nome Entidade;N",
        		"ab39consumidor;Dados Consumidor;N",
        		"ab39valor;Valor;N",
        		"ab39pagto;Data Pgto;N",
        		"ab39obs;Obs;N"
        	}, "INNER JOIN Ab80 ON ab39ent = ab80id INNER JOIN Aa80 ON ab80ent = aa80id");
        
        this.setTitle("CGS0508 - Registro de Vale");

		// All components, the DAO, the business object and the navigation control are assigned
		// only inside this call, so they stay null until the constructor reaches here.
		initComponents();
    }


	/**
	 * Order matters: components are created, placed inside their panels, sized, then the window is
	 * packed and centered, and only afterwards are the data objects, lookup bindings and focus
	 * rules set up.
	 */
	protected void initComponents() {
		pnlControleCc20ent = new Panel();
		labelCc20ent = new Label();
		nvgAb39ent = new TextFieldNavegacao();
		nvgAa80na = new TextFieldNavegacao();
		label1 = new Label();
		lblAa80nome = new Label();
		nvgAa80ni = new TextFieldNavegacao();
		label3 = new Label();
		lblCc20consumidor = new Label();
		txtAb39consumidor = new TextFieldString();
		lblCc20obs = new Label();
		scrollPane1 = new ScrollPane();
		txtAb39obs = new TextArea();
		lblCc20valor = new Label();
		txtAb39valor = new TextFieldDecimal();
		lblCc20pagto = new Label();
		txtAb39pagto = new TextFieldData();
		btnEliminarVales = new Button();
		pnlNumEmis = new Panel();
		lblCc20num = new Label();
		txtAb39num = new TextFieldInteger();
		lblCc20emis = new Label();
		txtAb39emis = new TextFieldData();
		label2 = new Label();
		txtAb39quita = new TextFieldInteger();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is positioned automatically; each component needs an explicit
		// setBounds, and moving a field means editing its coordinates by hand.
		contentPane.setLayout(null);

		//======== pnlControleCc20ent ========
		{
			pnlControleCc20ent.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleCc20ent.setLayout(null);

			//---- labelCc20ent ----
			labelCc20ent.setText("C\u00f3digo");
			pnlControleCc20ent.add(labelCc20ent);
			labelCc20ent.setBounds(new Rectangle(new Point(5, 15), labelCc20ent.getPreferredSize()));

			//---- nvgAb39ent ----
			nvgAb39ent.setMaxLength(10);
			pnlControleCc20ent.add(nvgAb39ent);
			nvgAb39ent.setBounds(5, 30, 99, nvgAb39ent.getPreferredSize().height);

			//---- nvgAa80na ----
			nvgAa80na.setMaxLength(20);
			pnlControleCc20ent.add(nvgAa80na);
			nvgAa80na.setBounds(108, 30, 171, nvgAa80na.getPreferredSize().height);

			//---- label1 ----
			label1.setText("Nome Abreviado");
			pnlControleCc20ent.add(label1);
			label1.setBounds(new Rectangle(new Point(108, 15), label1.getPreferredSize()));

			//---- lblAa80nome ----
			lblAa80nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleCc20ent.add(lblAa80nome);
			lblAa80nome.setBounds(5, 52, 432, 20);

			//---- nvgAa80ni ----
			nvgAa80ni.setMaxLength(18);
			pnlControleCc20ent.add(nvgAa80ni);
			nvgAa80ni.setBounds(282, 30, 155, 20);

			//---- label3 ----
			label3.setText("CNPJ/CPF");
			pnlControleCc20ent.add(label3);
			label3.setBounds(new Rectangle(new Point(281, 15), label3.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// Preferred size is the farthest right and bottom edge among the children plus the
				// right and bottom insets. Here lblAa80nome (x 5, width 432) and nvgAa80ni (x 282,
				// width 155) both end at 437, and lblAa80nome ends at 72 vertically. Left and top
				// insets are not added because child coordinates already start inside them.
				for(int i = 0; i < pnlControleCc20ent.getComponentCount(); i++) {
					Rectangle bounds = pnlControleCc20ent.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleCc20ent.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleCc20ent.setMinimumSize(preferredSize);
				pnlControleCc20ent.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleCc20ent);
		pnlControleCc20ent.setBounds(5, 43, 444, 78);

		//---- lblCc20consumidor ----
		lblCc20consumidor.setText("Dados do consumidor");
		contentPane.add(lblCc20consumidor);
		lblCc20consumidor.setBounds(9, 134, 102, 14);

		//---- txtAb39consumidor ----
		txtAb39consumidor.setMaxLength(40);
		contentPane.add(txtAb39consumidor);
		txtAb39consumidor.setBounds(120, 129, 288, 19);

		//---- lblCc20obs ----
		lblCc20obs.setText("Observa\u00e7\u00f5es");
		contentPane.add(lblCc20obs);
		lblCc20obs.setBounds(9, 199, 63, 14);

		//======== scrollPane1 ========
		{

			//---- txtAb39obs ----
			txtAb39obs.setMaxLength(0);
			scrollPane1.setViewportView(txtAb39obs);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(9, 214, 437, 107);

		//---- lblCc20valor ----
		lblCc20valor.setText("Valor");
		contentPane.add(lblCc20valor);
		lblCc20valor.setBounds(86, 170, 24, 14);
		contentPane.add(txtAb39valor);
		txtAb39valor.setBounds(120, 165, 106, 19);

		//---- lblCc20pagto ----
		lblCc20pagto.setText("Data Pgto");
		contentPane.add(lblCc20pagto);
		lblCc20pagto.setBounds(250, 170, 53, 14);
		contentPane.add(txtAb39pagto);
		txtAb39pagto.setBounds(309, 164, 99, 21);

		//---- btnEliminarVales ----
		btnEliminarVales.setText("Eliminar Vales");
		btnEliminarVales.setMnemonic('E');
		btnEliminarVales.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The anonymous listener needs CGS0508.this to reach the private handler of the
				// enclosing screen.
				CGS0508.this.btnEliminarValesActionPerformed(e);
			}
		});
		contentPane.add(btnEliminarVales);
		btnEliminarVales.setBounds(311, 324, 134, 32);

		//======== pnlNumEmis ========
		{
			pnlNumEmis.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlNumEmis.setLayout(null);

			//---- lblCc20num ----
			lblCc20num.setText("N\u00famero");
			pnlNumEmis.add(lblCc20num);
			lblCc20num.setBounds(5, 14, 37, 14);

			//---- txtAb39num ----
			txtAb39num.setWorkLong(false);
			pnlNumEmis.add(txtAb39num);
			txtAb39num.setBounds(47, 9, 57, 19);

			//---- lblCc20emis ----
			lblCc20emis.setText("Data Emiss\u00e3o");
			pnlNumEmis.add(lblCc20emis);
			lblCc20emis.setBounds(263, 14, 68, 14);
			pnlNumEmis.add(txtAb39emis);
			txtAb39emis.setBounds(335, 7, 99, 21);

			//---- label2 ----
			label2.setText("Quita");
			pnlNumEmis.add(label2);
			label2.setBounds(new Rectangle(new Point(115, 14), label2.getPreferredSize()));

			//---- txtAb39quita ----
			txtAb39quita.setMaxValue(999L);
			pnlNumEmis.add(txtAb39quita);
			txtAb39quita.setBounds(new Rectangle(new Point(143, 9), txtAb39quita.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// Same edge-based sizing as the entity panel; txtAb39emis ends farthest right at
				// 335 + 99 = 434.
				for(int i = 0; i < pnlNumEmis.getComponentCount(); i++) {
					Rectangle bounds = pnlNumEmis.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlNumEmis.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlNumEmis.setMinimumSize(preferredSize);
				pnlNumEmis.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlNumEmis);
		pnlNumEmis.setBounds(7, 5, 440, 34);

		{ // compute preferred size
			// The content pane computes its own preferred size from child bounds, because a null
			// layout supplies none and pack needs one. The widest edge is pnlControleCc20ent at 5
			// + 444 = 449, and the lowest is btnEliminarVales at 324 + 32 = 356, so the result is
			// 449 by 356 plus the insets.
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
		// pack sizes the window from the preferred size just computed, so that block must come
		// first; the window is then centered on its owner.
		pack();
		setLocationRelativeTo(getOwner());
		
		this.ab39Dao = RootDAO.factory.getAb39DAO();
		this.ab39bo = ProcessoMultitec.factory.getAb39BO();
		
		// The property names given here match those in the constructor's column lists.
		this.controleAb39ent = new ControleDeNavegacao(Ab80.class);
		this.controleAb39ent.adicionaComponente(nvgAb39ent, "ab80codigo");
		this.controleAb39ent.adicionaComponente(nvgAa80na, "aa80na");
		this.controleAb39ent.adicionaComponente(nvgAa80ni, "aa80ni");
		this.controleAb39ent.adicionaComponente(lblAa80nome, "aa80nome");
		
		// executaImprimir below opens the listing screen.
		this.getMenu().setMenuImprimirEnabled(true);
        this.setEntidadesObrigatorias(Ab80.class);
        super.setComponenteFocoInicial(pnlNumEmis);
        super.setComponenteFocoDefault(pnlNumEmis);
        // txtAb39num is left out of the focus sequence; it is editable only under operation "b",
        // where operarTela focuses it directly.
        super.setFocusOrder(this.txtAb39quita, this.txtAb39emis, this.nvgAb39ent, this.nvgAa80na, this.nvgAa80ni,
        		this.txtAb39consumidor, this.txtAb39valor, this.txtAb39pagto, this.txtAb39obs);
	}

	
    /**
     * @see TelaCadastro#operarTela()
     */
    @Override
    protected void operarTela() {
    	// Under "b" only the number field is enabled, and the elimination button keeps whatever
    	// state it had. Every other code disables the number. "i" also resets the number to 0 and
    	// defaults the emission date to today. Only "c" enables the elimination button.
    	if (getOperacao().equals("b")) {
    		txtAb39num.setHabilitado(true);
    		txtAb39num.requestFocus();
    	} else {
    		txtAb39num.setHabilitado(false);
    		if (getOperacao().equals("i")) {
        		// A zero number is what makes executaSalvar ask the DAO for the next voucher
        		// number, so a new record gets one without the user typing it.
        		txtAb39num.setValor(0);
        		txtAb39emis.setValor(new Date());
        		txtAb39emis.requestFocus();
    		}
    		if(getOperacao().equals("c")){
    			this.btnEliminarVales.setHabilitado(true);
    		}else {
    			this.btnEliminarVales.setHabilitado(false);
    		}
    	}
    }
    
    /**
     * @see TelaCadastro#exibirObjeto(EntidadeMultitec)
     */
    @Override
    protected void exibirObjeto(EntidadeMultitec emultitec) {
    	// The cast assumes the base screen passes an Ab39; any other type throws
    	// ClassCastException.
    	Ab39 ab39 = (Ab39)emultitec;
    	txtAb39num.setValor(ab39.getAb39num());
    	txtAb39quita.setValor(ab39.getAb39quita());
    	txtAb39emis.setValor(ab39.getAb39emis());
    	// A voucher without an Ab80 passes a null id, giving the lookup control no entity to load.
    	controleAb39ent.setObjetoIdTextFieldNavegacao(
    			ab39.getAb80() == null ?
    				null : ab39.getAb80().getAb80id());
    	txtAb39consumidor.setValor(ab39.getAb39consumidor());
    	txtAb39obs.setValor(ab39.getAb39obs());
    	txtAb39valor.setValor(ab39.getAb39valor());
    	txtAb39pagto.setValor(ab39.getAb39pagto());
    	// txtNivel is inherited from the base screen and holds the record's ab39nv value.
    	txtNivel.setValor(ab39.getAb39nv());
    }

    
    /**
     * @see TelaCadastro#executaSalvar()
     */
    @Override
    protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
    	Ab39 ab39;
    	// Under "i" a fresh Ab39 is built; otherwise the record currently held by the base screen
    	// is modified in place.
    	if (getOperacao().equals("i")) {
    		ab39 = new Ab39();
    	} else {
    		ab39 = (Ab39)super.getRegistro();
    	}
    	
    	Integer num = txtAb39num.getValorInteger(); 
    	// Example: after operarTela("i") sets the field to 0, the DAO supplies the number. A
    	// nonzero value typed under "b", or loaded from an existing record, is kept as is.
    	if (num.intValue() == 0) {
    		num = ab39Dao.findProxNumVale();
    	}
    	ab39.setAb39num(num);
    	ab39.setAb39quita(txtAb39quita.getValorInteger());
    	ab39.setAb39emis(txtAb39emis.getValorDate());
    	// The Ab80 comes from whatever the lookup control currently holds, not from any single
    	// field.
    	ab39.setAb80((Ab80) controleAb39ent.getObjeto());
    	ab39.setAb39consumidor(txtAb39consumidor.getValorString());
    	ab39.setAb39obs(txtAb39obs.getValorString());
    	ab39.setAb39valor(txtAb39valor.getValorDecimal());
    	ab39.setAb39pagto(txtAb39pagto.getValorDate());
    	
    	// The centralizing company is resolved from the system variables using the name the
    	// voucher itself reports.
    	ab39.setAa65(
    			this.getVariaveisDoSistema().getEmpresaCentralizadora(ab39.getNomeEmpCentralizadora()));
    	ab39.setAb39du(super.getDataUsrUltimaAlteracao());
    	ab39.setAb39nv(txtNivel.getValorInteger());
    	
    	// The same instance passed to the business object is returned to the caller.
    	ab39bo.gravarVale(ab39);
    	return ab39;
    }
    
    
    /**
     * @see TelaCadastro#executaExcluir()
     */
    @Override
    protected void executaExcluir() throws Exception {
    	// Deletes whichever record the base screen currently holds; the screen adds no check of
    	// its own.
    	Ab39 ab39 = (Ab39)super.getRegistro();
    	ab39bo.excluirVale(ab39);
    }


	/**
	 * After the elimination screen is shown, the list is refreshed and the button is enabled again
	 * whatever the current operation is. Any exception, including one from the refresh, goes to
	 * TelaErro with a fixed message.
	 */
	private void btnEliminarValesActionPerformed(ActionEvent e) {
		try{
			CGS0508P1 tela =  new CGS0508P1(null);
			tela.setVisible(true);
			this.executaAtualizar();
			this.btnEliminarVales.setHabilitado(true);
		}catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao abrir tela para eliminar vales.");
		}
	}
	
	
	@Override
	protected void executaImprimir() {
		try {
			// The listing screen is created with a null owner; any failure is reported through
			// TelaErro.
			CGS0508L1 tela = new CGS0508L1(null);
			tela.setVisible(true);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao abrir tela de listagem de vales.");
		}
	}
	

	/**
	 * These getters return the live component instances held by the screen, so changes made
	 * through them act on this form directly.
	 */
	public TextFieldNavegacao getNvgAb39ent() {
		return nvgAb39ent;
	}

	public TextFieldString getTxtAb39consumidor() {
		return txtAb39consumidor;
	}

	public TextArea getTxtAb39obs() {
		return txtAb39obs;
	}

	public TextFieldDecimal getTxtAb39valor() {
		return txtAb39valor;
	}

	public TextFieldData getTxtAb39pagto() {
		return txtAb39pagto;
	}
	
	public TextFieldInteger getTxtAb39num() {
		return this.txtAb39num;
	}
	
	public TextFieldData getTxtAb39emis() {
		return this.txtAb39emis;
	}

	public ControleDeNavegacao getControleAb39ent() {
		return controleAb39ent;
	}

	/**
	 * Returns null until initComponents has run.
	 */
	public Ab39DAO getAb39Dao() {
		return ab39Dao;
	}
	
	public Label getLblCc20num() {
		return this.lblCc20num;
	}
	
	public Label getLblCc20emis() {
		return this.lblCc20emis;
	}

	public Panel getPnlControleCc20ent() {
		return pnlControleCc20ent;
	}

	public Label getLabelCc20ent() {
		return labelCc20ent;
	}

	public TextFieldNavegacao getNvgAa80na() {
		return nvgAa80na;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLblAa80nome() {
		return lblAa80nome;
	}

	public TextFieldNavegacao getNvgAa80ni() {
		return nvgAa80ni;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLblCc20consumidor() {
		return lblCc20consumidor;
	}

	public Label getLblCc20obs() {
		return lblCc20obs;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Label getLblCc20valor() {
		return lblCc20valor;
	}

	public Label getLblCc20pagto() {
		return lblCc20pagto;
	}

	public Button getBtnEliminarVales() {
		return btnEliminarVales;
	}

	public Panel getPnlNumEmis() {
		return pnlNumEmis;
	}
}
