/*
 * A Swing dialog that rescinds a contract (Da30). The user types a contract code into
 * nvgDa30contrato, and the navigation control loads only contracts whose rescission date is still
 * null. It then fills the disabled fields for type, classification, entity and dates, pushing the
 * classification and entity ids into their own navigation controls. The user enters a rescission
 * date and a reason. Gravar confirms, runs SCF5012BO.rescindirContrato on a MultitecSwingThread,
 * and closes the dialog when that run reports success.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF5012BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da30;

/**
 * 
 * Rescisão de Contrato.
 * 
 */
public class SCF5012 extends TelaProcesso {

	private Panel panel1;
	private Label lblDa30codigo;
	private Panel pnlControleDa02codlct;
	/**
	 * Display only: disabled here and selected by preencherComponentes when the loaded contract's
	 * da30tipo equals 0; rdoPagar is selected for 1.
	 */
	private RadioButton rdoReceber;
	private RadioButton rdoPagar;
	private Label lblDa30data;
	private TextFieldData txtDa30data;
	private Label labelDa30clas;
	/**
	 * Disabled, so the classification code is only ever set through controleDa30clas when a
	 * contract is loaded.
	 */
	private TextFieldNavegacao nvgDa30clas;
	private Label lblAb19descr;
	private Panel pnlControleDa02codlct2;
	private TextFieldData txtDa30dti;
	private TextFieldData txtDa30dtf;
	private Label label2;
	private Label label1;
	private TextFieldNavegacao nvgDa30ent;
	private Label lblAa80na;
	/**
	 * Contract code key; it is the only component in panel1 left enabled, so it is the sole way to
	 * pick a contract.
	 */
	private TextFieldNavegacao nvgDa30contrato;
	private Button btnGravar;
	private Panel panel2;
	/**
	 * Rescission date entered by the user and passed to the business object as a Date.
	 */
	private TextFieldData txtDa30dtRes;
	private Label label3;
	private Label label4;
	private ScrollPane scrollPane1;
	/**
	 * Free-text rescission reason, wrapped in scrollPane1, passed to the business object as a
	 * String.
	 */
	private TextArea txtDa30motRes;
	/**
	 * Three navigation controls created in initComponents; controleDa30contrato drives the other
	 * two by setting their ids from the loaded contract.
	 */
	private ControleDeNavegacao controleDa30clas;
	private ControleDeNavegacao controleDa30ent;
	private ControleDeNavegacao controleDa30contrato;

	/**
	 * Construtor SCF5012.
	 * 
	 * @param parent
	 */
	public SCF5012(Frame parent) {
		// The parent frame is handed to TelaProcesso before the title is set and the components
		// are built.
		super(parent);
		setTitle("SCF5012 - Rescisão de Contrato");
		initComponents();
	}

	/**
	 * Every container uses a null layout with absolute bounds. Each panel's preferred and minimum
	 * size is therefore computed by hand from its children's bounds, innermost panels first, then
	 * panel1, panel2 and the content pane. pack() runs after that, followed by the navigation
	 * controls and focus order.
	 */
	protected void initComponents() {
		this.panel1 = new Panel();
		this.lblDa30codigo = new Label();
		this.pnlControleDa02codlct = new Panel();
		this.rdoReceber = new RadioButton();
		this.rdoPagar = new RadioButton();
		this.lblDa30data = new Label();
		this.txtDa30data = new TextFieldData();
		this.labelDa30clas = new Label();
		this.nvgDa30clas = new TextFieldNavegacao();
		this.lblAb19descr = new Label();
		this.pnlControleDa02codlct2 = new Panel();
		this.txtDa30dti = new TextFieldData();
		this.txtDa30dtf = new TextFieldData();
		this.label2 = new Label();
		this.label1 = new Label();
		this.nvgDa30ent = new TextFieldNavegacao();
		this.lblAa80na = new Label();
		this.nvgDa30contrato = new TextFieldNavegacao();
		this.btnGravar = new Button();
		this.panel2 = new Panel();
		this.txtDa30dtRes = new TextFieldData();
		this.label3 = new Label();
		this.label4 = new Label();
		this.scrollPane1 = new ScrollPane();
		this.txtDa30motRes = new TextArea();
		
		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing positions children automatically, so every component below
		// gets explicit setBounds and the content pane's preferred size is computed before pack().
		contentPane.setLayout(null);
		
		// ======== panel1 ========
		{
			this.panel1.setBorder(new TitledBorder("Identificação do Contrato"));
			this.panel1.setLayout(null);
			
			// ---- lblDa30codigo ----
			this.lblDa30codigo.setText("Identificação");
			this.panel1.add(this.lblDa30codigo);
			this.lblDa30codigo.setBounds(7, 20, 71, 14);
			
			// ======== pnlControleDa02codlct ========
			{
				this.pnlControleDa02codlct.setBorder(new TitledBorder(null, "Tipo",
						TitledBorder.LEADING, TitledBorder.TOP));
				this.pnlControleDa02codlct.setLayout(null);
				
				// ---- rdoReceber ----
				this.rdoReceber.setText("Receber");
				// Receber starts selected; preencherComponentes overwrites both radio states when
				// a contract is loaded.
				this.rdoReceber.setSelectDefault(true);
				this.rdoReceber.setSelected(true);
				// Both radios are disabled because the contract type is read from the loaded
				// contract, not chosen here.
				this.rdoReceber.setEnabled(false);
				this.pnlControleDa02codlct.add(this.rdoReceber);
				this.rdoReceber.setBounds(new Rectangle(new Point(10, 15), this.rdoReceber.getPreferredSize()));
				
				// ---- rdoPagar ----
				this.rdoPagar.setText("Pagar");
				this.rdoPagar.setEnabled(false);
				this.pnlControleDa02codlct.add(this.rdoPagar);
				this.rdoPagar.setBounds(new Rectangle(new Point(75, 15), this.rdoPagar.getPreferredSize()));
				
				{
					// compute preferred size
					Dimension preferredSize = new Dimension();
					// Preferred size is the furthest right and bottom edge of any child. For
					// example, in pnlControleDa02codlct2, txtDa30dtf ends at 129+99=228 wide and
					// 16+21=37 high, and the right and bottom insets are then added.
					for (int i = 0; i < this.pnlControleDa02codlct.getComponentCount(); i++) {
						Rectangle bounds = this.pnlControleDa02codlct.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					// Only the right and bottom insets are added, because the children's x and y
					// already sit inside the left and top border.
					Insets insets = this.pnlControleDa02codlct.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.pnlControleDa02codlct.setMinimumSize(preferredSize);
					this.pnlControleDa02codlct.setPreferredSize(preferredSize);
				}
			}
			this.panel1.add(this.pnlControleDa02codlct);
			// Under panel1's null layout these fixed bounds, not the computed preferred size,
			// decide where and how big the panel is drawn.
			this.pnlControleDa02codlct.setBounds(164, 20, 128, 38);
			
			// ---- lblDa30data ----
			this.lblDa30data.setText("Data");
			this.panel1.add(this.lblDa30data);
			this.lblDa30data.setBounds(310, 20, 82, 14);
			
			// ---- txtDa30data ----
			this.txtDa30data.setEnabled(false);
			this.panel1.add(this.txtDa30data);
			this.txtDa30data.setBounds(310, 35, 99, 21);
			
			// ---- labelDa30clas ----
			this.labelDa30clas.setText("Classificação");
			this.panel1.add(this.labelDa30clas);
			this.labelDa30clas.setBounds(7, 58, 85, 14);
			
			// ---- nvgDa30clas ----
			this.nvgDa30clas.setMaxLength(3);
			this.nvgDa30clas.setEnabled(false);
			this.panel1.add(this.nvgDa30clas);
			this.nvgDa30clas.setBounds(7, 73, 56, 21);
			
			// ---- lblAb19descr ----
			this.lblAb19descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel1.add(this.lblAb19descr);
			this.lblAb19descr.setBounds(65, 73, 284, 21);
			
			// ======== pnlControleDa02codlct2 ========
			{
				this.pnlControleDa02codlct2.setBorder(new TitledBorder(null, "Vigência",
						TitledBorder.LEADING, TitledBorder.TOP));
				this.pnlControleDa02codlct2.setLayout(null);
				
				// ---- txtDa30dti ----
				this.txtDa30dti.setEnabled(false);
				this.pnlControleDa02codlct2.add(this.txtDa30dti);
				this.txtDa30dti.setBounds(11, 16, 99, 21);
				
				// ---- txtDa30dtf ----
				this.txtDa30dtf.setEnabled(false);
				this.pnlControleDa02codlct2.add(this.txtDa30dtf);
				this.txtDa30dtf.setBounds(129, 16, 99, 21);
				
				// ---- label2 ----
				this.label2.setText("a");
				this.pnlControleDa02codlct2.add(this.label2);
				this.label2.setBounds(new Rectangle(new Point(116, 23), this.label2.getPreferredSize()));
				
				{
					// compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < this.pnlControleDa02codlct2.getComponentCount(); i++) {
						Rectangle bounds = this.pnlControleDa02codlct2.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = this.pnlControleDa02codlct2.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.pnlControleDa02codlct2.setMinimumSize(preferredSize);
					this.pnlControleDa02codlct2.setPreferredSize(preferredSize);
				}
			}
			this.panel1.add(this.pnlControleDa02codlct2);
			// Fixed at 238 wide, which leaves room for txtDa30dtf's right edge at 228 plus the
			// border inset.
			this.pnlControleDa02codlct2.setBounds(430, 15, 238, 43);
			
			// ---- label1 ----
			this.label1.setText("Entidade");
			this.panel1.add(this.label1);
			this.label1.setBounds(358, 58, 42, 14);
			
			// ---- nvgDa30ent ----
			this.nvgDa30ent.setMaxLength(10);
			this.nvgDa30ent.setEnabled(false);
			this.panel1.add(this.nvgDa30ent);
			this.nvgDa30ent.setBounds(358, 73, 101, 21);
			
			// ---- lblAa80na ----
			this.lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel1.add(this.lblAa80na);
			this.lblAa80na.setBounds(461, 73, 207, 21);
			
			// ---- nvgDa30contrato ----
			this.nvgDa30contrato.setMaxLength(15);
			// Added last to panel1 but placed at the top left, under the Identificação label; the
			// add order does not affect placement under a null layout.
			this.panel1.add(this.nvgDa30contrato);
			this.nvgDa30contrato.setBounds(7, 35, 139, 21);
			
			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel1.getComponentCount(); i++) {
					Rectangle bounds = this.panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel1.setMinimumSize(preferredSize);
				this.panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel1);
		this.panel1.setBounds(3, 2, 675, 102);
		
		// ---- btnGravar ----
		this.btnGravar.setText("Gravar");
		this.btnGravar.setMnemonic('G');
		// The anonymous listener only forwards to btnGravarActionPerformed, where the whole save
		// flow lives.
		this.btnGravar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(this.btnGravar);
		this.btnGravar.setBounds(572, 254, 103, 32);
		
		// ======== panel2 ========
		{
			this.panel2.setBorder(new TitledBorder("Dados da Rescisão"));
			this.panel2.setLayout(null);
			this.panel2.add(this.txtDa30dtRes);
			this.txtDa30dtRes.setBounds(8, 31, 99, 21);
			
			// ---- label3 ----
			this.label3.setText("Data");
			this.panel2.add(this.label3);
			this.label3.setBounds(new Rectangle(new Point(8, 16), this.label3.getPreferredSize()));
			
			// ---- label4 ----
			this.label4.setText("Motivo");
			this.panel2.add(this.label4);
			this.label4.setBounds(new Rectangle(new Point(112, 16), this.label4.getPreferredSize()));
			
			// ======== scrollPane1 ========
			{
				this.scrollPane1.setViewportView(this.txtDa30motRes);
			}
			this.panel2.add(this.scrollPane1);
			this.scrollPane1.setBounds(110, 31, 559, 108);
			
			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel2.getComponentCount(); i++) {
					Rectangle bounds = this.panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel2.setMinimumSize(preferredSize);
				this.panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel2);
		this.panel2.setBounds(3, 105, 675, 146);
		
		{
			// compute preferred size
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
		// pack() sizes the window from the content pane's preferred size, so it must follow the
		// computation above; setLocationRelativeTo then centres it on the owner.
		pack();
		setLocationRelativeTo(getOwner());
		
		// Grouping makes selecting one radio deselect the other, so preencherComponentes never
		// shows both as selected.
		ButtonGroup group = new ButtonGroup();
		group.add(this.rdoReceber);
		group.add(this.rdoPagar);
		
		
		// The overridden preencherComponentes reads controleDa30clas and controleDa30ent through
		// the fields when a record is filled in, not here at construction, which is why those two
		// can be assigned further down.
		controleDa30contrato = new ControleDeNavegacao(Da30.class) {
			
			public ParametrosWhere getWhereNavegacao(Integer limit) {
				// only contracts not yet rescinded
				return ParametrosWhere.createWhere("da30dtres IS NULL " +
					RootDAO.getWherePadrao("AND", Da30.class, getIdClientServer()));
			};
			
			// super fills the bound component (the code field) first; the loaded Da30 is then read
			// back from the control to fill the fields that have no direct binding.
			protected void preencherComponentes(Object[] registro, int limit) {
				super.preencherComponentes(registro, limit);
				
				Da30 objeto = (Da30) controleDa30contrato.getObjeto();
				
				// When no contract is loaded, the dependent fields keep whatever values they
				// already had.
				if (objeto != null) {
					rdoReceber.setSelected(objeto.getDa30tipo().equals(0));
					rdoPagar.setSelected(objeto.getDa30tipo().equals(1));
					// A null classification or entity reference passes a null id, so a contract
					// without one clears that control instead of raising an exception.
					controleDa30clas.setObjetoIdTextFieldNavegacao(objeto.getAb19ByDa30clas() == null ? null
							: objeto.getAb19ByDa30clas().getAb19id());
					controleDa30ent.setObjetoIdTextFieldNavegacao(objeto.getAb80() == null ? null : objeto.getAb80().getAb80id());
					// The contract date and the validity start and end dates are copied straight
					// into their disabled date fields.
					txtDa30data.setValor(objeto.getDa30data());
					txtDa30dti.setValor(objeto.getDa30dti());
					txtDa30dtf.setValor(objeto.getDa30dtf());
				}
			}
			
		};
		
		controleDa30contrato.adicionaComponente(nvgDa30contrato, "da30codigo");
		
		
		controleDa30clas = new ControleDeNavegacao(Ab19.class) {
			
			public ParametrosWhere getWhereNavegacao(Integer limit) {
				// Classifications are limited to records with ab19grupo = 19, plus the same
				// standard filter as contracts.
				return ParametrosWhere.createWhere(
					"ab19grupo = 19 " +
					RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()));
			}
			
		};
		
		// Binding both the code field and the description label means a lookup by id fills the
		// description shown next to the code.
		controleDa30clas.adicionaComponente(nvgDa30clas, "ab19codigo");
		controleDa30clas.adicionaComponente(lblAb19descr, "ab19descr");
		
		
		// The entity control uses the base ControleDeNavegacao with no custom filter.
		controleDa30ent = new ControleDeNavegacao(Ab80.class);
		
		controleDa30ent.adicionaComponente(nvgDa30ent, "ab80codigo");
		controleDa30ent.adicionaComponente(lblAa80na, "aa80na");
		
		
		this.txtDa30dtRes.setExibeDefault(true);
		
		// Focus starts on the contract code and then runs through the two rescission inputs to
		// Gravar, skipping every disabled field.
		super.setComponenteFocoInicial(this.nvgDa30contrato);
		super.setFocusOrder(this.nvgDa30contrato, this.txtDa30dtRes, this.txtDa30motRes, this.btnGravar);
	}
	
	/**
	 * Guards first: no loaded contract, or a NO answer to the confirmation, returns without
	 * changes. Otherwise the business call runs inside MultitecSwingThread. Validation errors
	 * become a warning; any other exception goes to TelaErro.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			
			// getObjeto is null until a contract code has been resolved by the navigation control.
			if (this.controleDa30contrato.getObjeto() == null) {
				Mensagem.exibirMensagem("Nenhum contrato foi informado.", TipoMensagem.INFORMATION);
				return;
			}
			
			if (Mensagem.exibirMensagem("Confirma rescisão do contrato?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			
			// sucesso holds what iniciaExecucao returns; execucao only reaches its return true
			// once rescindirContrato has finished without throwing.
			boolean sucesso = new MultitecSwingThread("Aguarde... ", false) {
				
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SCF5012BO bo = ProcessoMultitec.factory.getSCF5012BO();
					// The business object receives this thread's control object before the
					// rescission call is made.
					bo.setControleThread(getControleThread());
					// The loaded contract, the typed date and the reason are passed as they are;
					// this screen does not check the date or the reason.
					bo.rescindirContrato((Da30) controleDa30contrato.getObjeto(),
							txtDa30dtRes.getValorDate(), txtDa30motRes.getValorString());
					return true;
				}
			}.iniciaExecucao();
			
			if (sucesso) {
				Mensagem.exibirMensagem("Rescisão do contrato realizada com sucesso.");
				// The dialog closes only after the success message; if sucesso is false it stays
				// open with its inputs.
				dispose();
			}
			
		} catch (ValidacaoException ve) {
			// Caught ahead of the generic Exception, so validation failures from the business
			// layer show their own message as a warning rather than the error screen.
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao rescindir contrato.");
		}
	}
	
	
	/**
	 * Retorna panel1.
	 * 
	 * @return the panel1.
	 */
	public Panel getPanel1() {
		// The getters below return the live components and controls built in initComponents; they
		// are null if called before it runs.
		return panel1;
	}

	
	/**
	 * Retorna lblDa30codigo.
	 * 
	 * @return the lblDa30codigo.
	 */
	public Label getLblDa30codigo() {
		return lblDa30codigo;
	}

	
	/**
	 * Retorna pnlControleDa02codlct.
	 * 
	 * @return the pnlControleDa02codlct.
	 */
	public Panel getPnlControleDa02codlct() {
		return pnlControleDa02codlct;
	}

	
	/**
	 * Retorna rdoReceber.
	 * 
	 * @return the rdoReceber.
	 */
	public RadioButton getRdoReceber() {
		return rdoReceber;
	}

	
	/**
	 * Retorna rdoPagar.
	 * 
	 * @return the rdoPagar.
	 */
	public RadioButton getRdoPagar() {
		return rdoPagar;
	}

	
	/**
	 * Retorna lblDa30data.
	 * 
	 * @return the lblDa30data.
	 */
	public Label getLblDa30data() {
		return lblDa30data;
	}

	
	/**
	 * Retorna txtDa30data.
	 * 
	 * @return the txtDa30data.
	 */
	public TextFieldData getTxtDa30data() {
		return txtDa30data;
	}

	
	/**
	 * Retorna labelDa30clas.
	 * 
	 * @return the labelDa30clas.
	 */
	public Label getLabelDa30clas() {
		return labelDa30clas;
	}

	
	/**
	 * Retorna nvgDa30clas.
	 * 
	 * @return the nvgDa30clas.
	 */
	public TextFieldNavegacao getNvgDa30clas() {
		return nvgDa30clas;
	}

	
	/**
	 * Retorna lblAb19descr.
	 * 
	 * @return the lblAb19descr.
	 */
	public Label getLblAb19descr() {
		return lblAb19descr;
	}

	
	/**
	 * Retorna pnlControleDa02codlct2.
	 * 
	 * @return the pnlControleDa02codlct2.
	 */
	public Panel getPnlControleDa02codlct2() {
		return pnlControleDa02codlct2;
	}

	
	/**
	 * Retorna txtDa30dti.
	 * 
	 * @return the txtDa30dti.
	 */
	public TextFieldData getTxtDa30dti() {
		return txtDa30dti;
	}

	
	/**
	 * Retorna txtDa30dtf.
	 * 
	 * @return the txtDa30dtf.
	 */
	public TextFieldData getTxtDa30dtf() {
		return txtDa30dtf;
	}

	
	/**
	 * Retorna label2.
	 * 
	 * @return the label2.
	 */
	public Label getLabel2() {
		return label2;
	}

	
	/**
	 * Retorna label1.
	 * 
	 * @return the label1.
	 */
	public Label getLabel1() {
		return label1;
	}

	
	/**
	 * Retorna nvgDa30ent.
	 * 
	 * @return the nvgDa30ent.
	 */
	public TextFieldNavegacao getNvgDa30ent() {
		return nvgDa30ent;
	}

	
	/**
	 * Retorna lblAa80na.
	 * 
	 * @return the lblAa80na.
	 */
	public Label getLblAa80na() {
		return lblAa80na;
	}

	
	/**
	 * Retorna nvgDa30contrato.
	 * 
	 * @return the nvgDa30contrato.
	 */
	public TextFieldNavegacao getNvgDa30contrato() {
		return nvgDa30contrato;
	}

	
	/**
	 * Retorna btnGravar.
	 * 
	 * @return the btnGravar.
	 */
	public Button getBtnGravar() {
		return btnGravar;
	}

	
	/**
	 * Retorna panel2.
	 * 
	 * @return the panel2.
	 */
	public Panel getPanel2() {
		return panel2;
	}

	
	/**
	 * Retorna txtDa30dtRes.
	 * 
	 * @return the txtDa30dtRes.
	 */
	public TextFieldData getTxtDa30dtRes() {
		return txtDa30dtRes;
	}

	
	/**
	 * Retorna label3.
	 * 
	 * @return the label3.
	 */
	public Label getLabel3() {
		return label3;
	}

	
	/**
	 * Retorna label4.
	 * 
	 * @return the label4.
	 */
	public Label getLabel4() {
		return label4;
	}

	
	/**
	 * Retorna scrollPane1.
	 * 
	 * @return the scrollPane1.
	 */
	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	
	/**
	 * Retorna txtDa30motRes.
	 * 
	 * @return the txtDa30motRes.
	 */
	public TextArea getTxtDa30motRes() {
		return txtDa30motRes;
	}

	
	/**
	 * Retorna controleDa30clas.
	 * 
	 * @return the controleDa30clas.
	 */
	public ControleDeNavegacao getControleDa30clas() {
		return controleDa30clas;
	}

	
	/**
	 * Retorna controleDa30ent.
	 * 
	 * @return the controleDa30ent.
	 */
	public ControleDeNavegacao getControleDa30ent() {
		return controleDa30ent;
	}

	
	/**
	 * Retorna controleDa30contrato.
	 * 
	 * @return the controleDa30contrato.
	 */
	public ControleDeNavegacao getControleDa30contrato() {
		// Its getObjeto is the contract the Gravar handler rescinds, or null when none is loaded.
		return controleDa30contrato;
	}

	

}
