/*
 * A modal dialog that collects extra invoice data: three observation texts, freight mode, carrier,
 * driver, vehicle, and the packing marks, number, kind and volume. The constructor fills every
 * input from its arguments and mirrors them into protected fields. Three message lookups append
 * the chosen message's description to their text area when they lose focus. Ok copies every input
 * back into those fields and hides the dialog, while Cancelar only hides it. Callers read the
 * result through the getters, which return the constructor values unless Ok completed.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa85;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab80;

/**
 * Builds an absolutely positioned form on top of TelaProcesso. Each lookup field is bound to a
 * ControleDeNavegacao that also fills the labels beside it.
 */
public class SPV0203P3 extends TelaProcesso {

	private Panel panel22;
	private ScrollPane scrollPane7;
	private TextArea txtEa01obs1;
	private ScrollPane scrollPane9;
	private TextArea txtEa01obs2;
	private Label lblEa01obs2;
	private Label lblEa01obs1;
	private TextFieldNavegacao nvgAb19msg1;
	private Label lblAb19msg1;
	private TextFieldNavegacao nvgAb19msg2;
	private Label lblAb19msg2;
	private ScrollPane scrollPane12;
	private TextArea txtEa01obs4;
	private TextFieldNavegacao nvgAb19msg3;
	private Label lblAb19msg3;
	private Label label116;
	private Panel pnlFrete;
	private RadioButton rdoSemFrete;
	private RadioButton rdoVendedorCIF;
	private RadioButton rdoCompradorFOB;
	private TextFieldNavegacao nvgEa012despacho;
	private TextFieldNavegacao nvgAa80naDespacho;
	private Label label2;
	private Label label13;
	private TextFieldDecimal txtVolume;
	private Label lblEa01marca;
	private TextFieldString txtEa01marca;
	private Label lblEa01numero;
	private TextFieldString txtEa01numero;
	private Label lblEa01especie;
	private TextFieldString txtEa01especie;
	private Button btnOk;
	private Button btnCancelar;
	private Panel panel1;
	private Label label1;
	private TextFieldString txtEa012motorista;
	private Label label62;
	private TextFieldString txtEa012cpfMotorista;
	private Label label3;	
	private TextFieldNavegacao nvgAa85codigo;
	private Label lblAa85nome;
	private Label label4;
	private Label lblAa85ufplaca;
	private Label lblAa85placa;
	
	//Controladores nos componentes
    protected ControleDeNavegacao controleEa012despacho;
    /**
     * Each controller ties one or more fields to properties of a single entity type, set up at the
     * end of initComponents; the four for Ab80, Ab19 and Aa85 are created there and so are null
     * before it runs.
     */
    protected ControleDeNavegacao controleAb19msg1;
    protected ControleDeNavegacao controleAb19msg2;
    protected ControleDeNavegacao controleAb19msg3;
    protected ControleDeNavegacao controleAa85;    
    
    //Dados de Notas Fiscais
    protected String obs1;
	protected String obs2;
	protected String obs4;

	//Frete
	protected Integer despFrete; 
	/**
	 * Holds the carrier and vehicle as objects, not ids. The constructor takes them in, and Ok
	 * replaces them with whatever the matching controller holds at that moment, which may be null.
	 */
	protected Ab80 ab80transp;
	protected String motorista;
	protected String cpfMotorista;
	protected Aa85 aa85;
	protected String marca;
	protected String numero;
	protected String especie;
	protected Decimal volume;
	
	/**
	 * All arguments are written both to a field and to its input, so a Cancelar leaves the getters
	 * returning exactly these arguments. despFrete must not be null, because equals is called on
	 * it directly.
	 */
	public SPV0203P3(Dialog parent, String obs1, String obs2, String obs4, 
					 Integer despFrete,	Ab80 ab80transp, String motorista, String cpfMotorista, Aa85 aa85,
					 String marca, String numero, String especie, Decimal volume) {
		super(parent);
		this.setTitle("SPV0203P3 - Dados Adicionais");
		// Must run before any setValor call below, since it creates every component and controller
		// those calls use.
		initComponents();
		
		//Seta default
		this.obs1 = obs1;
		this.txtEa01obs1.setValor(obs1); 
		this.obs2 = obs2; 
		this.txtEa01obs2.setValor(obs2); 
		this.obs4 = obs4; 
		this.txtEa01obs4.setValor(obs4);
		
		this.despFrete = despFrete;
		// Maps despFrete onto the button group: 0 selects Sem Frete, 1 selects CIF, and any other
		// value, for example 2 or 7, selects FOB. Because the three buttons share a ButtonGroup,
		// this overrides the Sem Frete default set in initComponents.
		if(despFrete.equals(0)) this.rdoSemFrete.setSelected(true);
	    else if(despFrete.equals(1)) this.rdoVendedorCIF.setSelected(true);
	    else this.rdoCompradorFOB.setSelected(true);
		
		this.ab80transp = ab80transp; 
		// Only the id is passed to the controller; a null carrier passes null instead of calling
		// getAb80id.
		this.controleEa012despacho.setObjetoIdTextFieldNavegacao((ab80transp!=null) ? ab80transp.getAb80id() : null);
		this.motorista = motorista; 
		this.txtEa012motorista.setValor(motorista); 
		this.cpfMotorista = cpfMotorista; 
		this.txtEa012cpfMotorista.setValor(cpfMotorista);
		this.aa85 = aa85;
		// Same pattern as the carrier: the vehicle id, or null, goes to the controller bound to
		// the code field and the name and plate labels.
		this.controleAa85.setObjetoIdTextFieldNavegacao((aa85!=null) ? aa85.getAa85id() : null);
		
		this.marca = marca; 
		this.txtEa01marca.setValor(marca); 
		this.numero = numero; 
		this.txtEa01numero.setValor(numero); 
		this.especie = especie; 
		this.txtEa01especie.setValor(especie); 
		this.volume = volume; 
		this.txtVolume.setValor(volume); 
			
		// With the dialog modal, a caller that shows it waits until Ok or Cancelar hides it, and
		// only then reads the getters.
		this.setModal(true);
	}
	
	/**
	 * Creates the components, places them with fixed pixel bounds, sizes the window, then groups
	 * the radio buttons, creates the lookup controllers and sets the focus order. The controllers
	 * are built after pack, so they play no part in the layout.
	 */
	protected void initComponents() {
		panel22 = new Panel();
		scrollPane7 = new ScrollPane();
		txtEa01obs1 = new TextArea();
		scrollPane9 = new ScrollPane();
		txtEa01obs2 = new TextArea();
		lblEa01obs2 = new Label();
		lblEa01obs1 = new Label();
		nvgAb19msg1 = new TextFieldNavegacao();
		lblAb19msg1 = new Label();
		nvgAb19msg2 = new TextFieldNavegacao();
		lblAb19msg2 = new Label();
		scrollPane12 = new ScrollPane();
		txtEa01obs4 = new TextArea();
		nvgAb19msg3 = new TextFieldNavegacao();
		lblAb19msg3 = new Label();
		label116 = new Label();
		pnlFrete = new Panel();
		rdoSemFrete = new RadioButton();
		rdoVendedorCIF = new RadioButton();
		rdoCompradorFOB = new RadioButton();
		nvgEa012despacho = new TextFieldNavegacao();
		nvgAa80naDespacho = new TextFieldNavegacao();
		label2 = new Label();
		label13 = new Label();
		txtVolume = new TextFieldDecimal();
		lblEa01marca = new Label();
		txtEa01marca = new TextFieldString();
		lblEa01numero = new Label();
		txtEa01numero = new TextFieldString();
		lblEa01especie = new Label();
		txtEa01especie = new TextFieldString();
		btnOk = new Button();
		btnCancelar = new Button();
		panel1 = new Panel();
		label1 = new Label();
		txtEa012motorista = new TextFieldString();
		label62 = new Label();
		txtEa012cpfMotorista = new TextFieldString();
		label3 = new Label();
		nvgAa85codigo = new TextFieldNavegacao();
		lblAa85nome = new Label();
		label4 = new Label();
		lblAa85ufplaca = new Label();
		lblAa85placa = new Label();
		
		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, every child needs explicit bounds; a component added without
		// setBounds keeps a zero size and does not appear.
		contentPane.setLayout(null);
		
		//======== panel22 ========
		{
			panel22.setBorder(new TitledBorder(null, "Observa\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
			panel22.setLayout(null);
			
			//======== scrollPane7 ========
			{
				
				//---- txtEa01obs1 ----
				txtEa01obs1.setMaxLength(0);
				scrollPane7.setViewportView(txtEa01obs1);
			}
			panel22.add(scrollPane7);
			scrollPane7.setBounds(7, 49, 485, 70);
			
			//======== scrollPane9 ========
			{
				
				//---- txtEa01obs2 ----
				txtEa01obs2.setMaxLength(0);
				scrollPane9.setViewportView(txtEa01obs2);
			}
			panel22.add(scrollPane9);
			scrollPane9.setBounds(7, 159, 485, 70);
			
			//---- lblEa01obs2 ----
			lblEa01obs2.setText("Observa\u00e7\u00e3o do documento para o fisco");
			panel22.add(lblEa01obs2);
			lblEa01obs2.setBounds(7, 122, 484, 14);
			
			//---- lblEa01obs1 ----
			lblEa01obs1.setText("Observa\u00e7\u00e3o do documento para uso interno");
			panel22.add(lblEa01obs1);
			lblEa01obs1.setBounds(7, 13, 482, 14);
			
			//---- nvgAb19msg1 ----
			nvgAb19msg1.setMaxLength(5);
			// Hooks the first message lookup; leaving the field is what appends its message text
			// to the internal observation area.
			nvgAb19msg1.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgAb19msg1FocusLost(e);
				}
			});
			panel22.add(nvgAb19msg1);
			nvgAb19msg1.setBounds(7, 27, 64, 20);
			
			//---- lblAb19msg1 ----
			lblAb19msg1.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel22.add(lblAb19msg1);
			lblAb19msg1.setBounds(73, 27, 418, 20);
			
			//---- nvgAb19msg2 ----
			nvgAb19msg2.setMaxLength(5);
			nvgAb19msg2.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgAb19msg2FocusLost(e);
				}
			});
			panel22.add(nvgAb19msg2);
			nvgAb19msg2.setBounds(7, 137, 64, 20);
			
			//---- lblAb19msg2 ----
			lblAb19msg2.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel22.add(lblAb19msg2);
			lblAb19msg2.setBounds(73, 137, 419, 20);
			
			//======== scrollPane12 ========
			{
				scrollPane12.setViewportView(txtEa01obs4);
			}
			panel22.add(scrollPane12);
			scrollPane12.setBounds(7, 268, 485, 70);
			
			//---- nvgAb19msg3 ----
			nvgAb19msg3.setMaxLength(5);
			nvgAb19msg3.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgAb19msg3FocusLost(e);
				}
			});
			panel22.add(nvgAb19msg3);
			nvgAb19msg3.setBounds(7, 246, 64, 20);
			
			//---- lblAb19msg3 ----
			lblAb19msg3.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel22.add(lblAb19msg3);
			lblAb19msg3.setBounds(74, 246, 418, 20);
			
			//---- label116 ----
			label116.setText("Observa\u00e7\u00e3o do documento para o contribuinte");
			panel22.add(label116);
			label116.setBounds(7, 232, 223, 14);
			
			//---- tamanho preferido ---- 
			Dimension preferredSize = new Dimension();
			// A null layout does not derive a size from its children, so the preferred size is
			// computed as the furthest right and bottom edge of any child. For this panel the
			// widest child ends at 7+485=492 and the lowest at 268+70=338.
			for(int i = 0; i < panel22.getComponentCount(); i++) {
				Rectangle bounds = panel22.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			// Only the right and bottom insets are added. Child bounds are already placed past the
			// left and top border, so those insets are already inside the measured edges.
			Insets insets = panel22.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel22.setMinimumSize(preferredSize);
			panel22.setPreferredSize(preferredSize);
		}
		contentPane.add(panel22);
		// The explicit bounds here decide what the content pane shows; the preferred size above
		// only matters to code that asks for it.
		panel22.setBounds(3, 0, 499, 346);
		
		//======== pnlFrete ========
		{
			pnlFrete.setBorder(new TitledBorder(null, "Frete", TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
			pnlFrete.setLayout(null);
			
			//---- rdoSemFrete ----
			rdoSemFrete.setText("Sem Frete");
			rdoSemFrete.setSelectDefault(true);
			rdoSemFrete.setSelected(true);
			pnlFrete.add(rdoSemFrete);
			rdoSemFrete.setBounds(new Rectangle(new Point(9, 13), rdoSemFrete.getPreferredSize()));
			
			//---- rdoVendedorCIF ----
			rdoVendedorCIF.setText("Vendedor (CIF)");
			pnlFrete.add(rdoVendedorCIF);
			rdoVendedorCIF.setBounds(new Rectangle(new Point(92, 13), rdoVendedorCIF.getPreferredSize()));
			
			//---- rdoCompradorFOB ----
			rdoCompradorFOB.setText("Comprador (FOB)");
			pnlFrete.add(rdoCompradorFOB);
			rdoCompradorFOB.setBounds(new Rectangle(new Point(197, 13), rdoCompradorFOB.getPreferredSize()));
			
			//---- nvgEa012despacho ----
			nvgEa012despacho.setMaxLength(10);
			pnlFrete.add(nvgEa012despacho);
			nvgEa012despacho.setBounds(69, 34, 99, 20);
			
			//---- nvgAa80naDespacho ----
			nvgAa80naDespacho.setMaxLength(20);
			pnlFrete.add(nvgAa80naDespacho);
			nvgAa80naDespacho.setBounds(169, 34, 169, 20);
			
			//---- label2 ----
			label2.setText("Despacho");
			pnlFrete.add(label2);
			label2.setBounds(new Rectangle(new Point(7, 40), label2.getPreferredSize()));
			
			//---- tamanho preferido ---- 
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < pnlFrete.getComponentCount(); i++) {
				Rectangle bounds = pnlFrete.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlFrete.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlFrete.setMinimumSize(preferredSize);
			pnlFrete.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlFrete);
		// The freight panel sits to the right of the observations panel, starting at x 505, just
		// past its right edge at 3+499=502.
		pnlFrete.setBounds(505, 0, 353, 64);
		
		//---- label13 ----
		label13.setText("Volume");
		contentPane.add(label13);
		label13.setBounds(512, 270, 40, 14);
		
		//---- txtVolume ----
		txtVolume.setMaxCasasDecimais(6);
		// Volume accepts up to six decimal places, and Ok reads it back as a Decimal rather than a
		// string.
		contentPane.add(txtVolume);
		txtVolume.setBounds(564, 264, 133, 20);
		
		//---- lblEa01marca ----
		lblEa01marca.setText("Marca");
		contentPane.add(lblEa01marca);
		lblEa01marca.setBounds(512, 200, 29, 14);
		
		//---- txtEa01marca ----
		txtEa01marca.setMaxLength(25);
		contentPane.add(txtEa01marca);
		txtEa01marca.setBounds(564, 193, 183, 21);
		
		//---- lblEa01numero ----
		lblEa01numero.setText("N\u00famero");
		contentPane.add(lblEa01numero);
		lblEa01numero.setBounds(512, 223, 37, 14);
		
		//---- txtEa01numero ----
		txtEa01numero.setMaxLength(25);
		contentPane.add(txtEa01numero);
		txtEa01numero.setBounds(564, 216, 183, 21);
		
		//---- lblEa01especie ----
		lblEa01especie.setText("Esp\u00e9cie");
		contentPane.add(lblEa01especie);
		lblEa01especie.setBounds(512, 247, 36, 14);
		
		//---- txtEa01especie ----
		txtEa01especie.setMaxLength(25);
		contentPane.add(txtEa01especie);
		txtEa01especie.setBounds(564, 241, 183, 21);
		
		//---- btnOk ----
		btnOk.setText("Ok");
		btnOk.setMnemonic('O');
		// Ok and Cancelar each delegate to a private handler that wraps its work in a try block
		// and reports any failure through TelaErro.
		btnOk.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(683, 314, 170, 30);
		
		//---- btnCancelar ----
		btnCancelar.setText("Cancelar");
		btnCancelar.setMnemonic('C');
		btnCancelar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnCancelarActionPerformed(e);
			}
		});
		contentPane.add(btnCancelar);
		btnCancelar.setBounds(506, 314, 170, 30);
		
		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);
			
			//---- label1 ----
			label1.setText("Motorista");
			panel1.add(label1);
			label1.setBounds(5, 3, 45, 14);
			
			//---- txtEa012motorista ----
			txtEa012motorista.setMaxLength(50);
			panel1.add(txtEa012motorista);
			txtEa012motorista.setBounds(5, 17, 340, 21);
			
			//---- label62 ----
			label62.setText("CPF");
			panel1.add(label62);
			label62.setBounds(5, 38, 19, 14);
			
			//---- txtEa012cpfMotorista ----
			txtEa012cpfMotorista.setMaxLength(18);
			panel1.add(txtEa012cpfMotorista);
			txtEa012cpfMotorista.setBounds(5, 52, 133, 21);
			
			//---- tamanho preferido ---- 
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
		contentPane.add(panel1);
		panel1.setBounds(507, 66, 349, 78);
		
		//---- label3 ----
		label3.setText("Ve\u00edculo");
		contentPane.add(label3);
		label3.setBounds(new Rectangle(new Point(512, 153), label3.getPreferredSize()));
		
		//---- nvgAa85codigo ----
		nvgAa85codigo.setMaxLength(7);
		contentPane.add(nvgAa85codigo);
		// The code field takes its own preferred height, while its width stays fixed at 79.
		nvgAa85codigo.setBounds(564, 147, 79, nvgAa85codigo.getPreferredSize().height);
		
		//---- lblAa85nome ----
		lblAa85nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa85nome);
		lblAa85nome.setBounds(645, 147, 209, 20);
		
		//---- label4 ----
		label4.setText("Placa");
		contentPane.add(label4);
		label4.setBounds(new Rectangle(new Point(512, 176), label4.getPreferredSize()));
		
		//---- lblAa85ufplaca ----
		lblAa85ufplaca.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa85ufplaca);
		lblAa85ufplaca.setBounds(564, 170, 26, 20);
		
		//---- lblAa85placa ----
		lblAa85placa.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa85placa);
		lblAa85placa.setBounds(594, 170, 71, 20);
		
		//---- tamanho preferido ---- 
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
		// pack uses the content pane's preferred size computed just above. setLocationRelativeTo
		// has to follow it so that it centers the dialog at its final size.
		pack();
		setLocationRelativeTo(getOwner());
		
		//Radio Group
		ButtonGroup group = new ButtonGroup();
		// Grouping makes the three freight options mutually exclusive, which Ok relies on when it
		// turns the selection into a single code.
		group.add(rdoSemFrete);
		group.add(rdoVendedorCIF);
		group.add(rdoCompradorFOB);
		
		//Configuração de coponentes padrões		
		controleEa012despacho = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer alias) {
				// Limits carriers to rows whose ab80di is null or later than the current time and
				// whose ab80trans equals 1, followed by the standard clause RootDAO builds for
				// this client. The date is taken each time the filter is built, not once.
				return ParametrosWhere.createWhere("(:data < ab80di OR ab80di IS NULL) " +
						   		   				   "AND ab80trans = :trans "+RootDAO.getWherePadrao("And", Ab80.class, SPV0203P3.this.getIdClientServer()),
												   new String[] {"trans", "data"}, new Object[] {1, new Date()});
			}
		};
		// The code field and the name field of the same carrier share one controller, so selecting
		// in either one fills both.
		controleEa012despacho.adicionaComponente(nvgEa012despacho,"ab80codigo");
		controleEa012despacho.adicionaComponente(nvgAa80naDespacho,"aa80na");
		
		//Obs
		controleAb19msg1 = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer alias) {
				// The three message lookups use identical filters, restricted to ab19grupo 16 plus
				// the company clause for this client, so they all offer the same set of messages.
				return ParametrosWhere.createWhere("ab19grupo = :grupo "+RootDAO.getWhereEmpresa("AND", Ab19.class, SPV0203P3.this.getIdClientServer()), "grupo", 16);
			}
		};
		controleAb19msg1.adicionaComponente(nvgAb19msg1, "ab19codigo");
		controleAb19msg1.adicionaComponente(lblAb19msg1, "ab19descr");
		
		// A separate controller per message field keeps each selection independent, because each
		// focus handler reads only its own controller's object.
		controleAb19msg2 = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer alias) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo "+RootDAO.getWhereEmpresa("AND", Ab19.class, SPV0203P3.this.getIdClientServer()), "grupo", 16);
			}
		};
		controleAb19msg2.adicionaComponente(nvgAb19msg2, "ab19codigo");
		controleAb19msg2.adicionaComponente(lblAb19msg2, "ab19descr");
		
		controleAb19msg3 = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer alias) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo "+RootDAO.getWhereEmpresa("AND", Ab19.class, SPV0203P3.this.getIdClientServer()), "grupo", 16);
			}
		};
		controleAb19msg3.adicionaComponente(nvgAb19msg3, "ab19codigo");
		controleAb19msg3.adicionaComponente(lblAb19msg3, "ab19descr");
		
		//Veículo
		controleAa85 = new ControleDeNavegacao(Aa85.class);
		// The vehicle controller has no filter override. The code field selects the vehicle, and
		// the name, plate state and plate labels show its properties.
		controleAa85.adicionaComponente(nvgAa85codigo, "aa85codigo");
		controleAa85.adicionaComponente(lblAa85nome, "aa85nome");
		controleAa85.adicionaComponente(lblAa85ufplaca, "aa85ufplaca");
		controleAa85.adicionaComponente(lblAa85placa, "aa85placa");

		/************************** Foco Inicial **************************/
		super.setComponenteFocoInicial(nvgAb19msg1);
		/************************** Foco Inicial **************************/
		//Focus order	
		super.setFocusOrder(nvgAb19msg1, txtEa01obs1, nvgAb19msg2, txtEa01obs2, nvgAb19msg3, txtEa01obs4, 
						   nvgEa012despacho, nvgAa80naDespacho, txtEa012motorista, txtEa012cpfMotorista, nvgAa85codigo, 
						   txtEa01marca, txtEa01numero, txtEa01especie, txtVolume, btnOk, btnCancelar);		
	}
	
	/**
	 * Appends the selected message's description to the internal observation text. If the area
	 * holds "A" and the chosen message reads "B", the result is "A\nB". If the area is empty, it
	 * becomes "B".
	 */
	private void nvgAb19msg1FocusLost(FocusEvent e) {
		try {
			// Nothing changes when no message is selected. When one is, each loss of focus appends
			// its text again, even if the same message was already added.
			if(controleAb19msg1.getObjeto() != null) {
				Ab19 msg1 = (Ab19) controleAb19msg1.getObjeto();
				
				String novoValor = "";
				String valorAtual = txtEa01obs1.getValorString();
				
				// A null or empty current text gets no leading newline, so the area never starts
				// with a blank line.
				if(valorAtual != null && valorAtual.length() > 0) {
					novoValor = valorAtual + "\n";
					novoValor += msg1.getAb19descr();
				} 
				else {
					novoValor = msg1.getAb19descr();
				}	
				// Only the text area changes. The instance field obs1 is updated only when Ok is
				// pressed.
				txtEa01obs1.setValor(novoValor);
			}
		}
		catch (Exception ex) {
			// Any failure is reported to the user instead of escaping the focus listener, and the
			// text area keeps its previous value.
			TelaErro.trataErro(ex, "Erro ao sair foco da mensagem 1.");
		}
	}
	
	/**
	 * Same append rule as the first message, applied to the observation for the tax authority.
	 */
	private void nvgAb19msg2FocusLost(FocusEvent e) {
		try {
			if(controleAb19msg2.getObjeto() != null) {
				Ab19 msg2 = (Ab19) controleAb19msg2.getObjeto();
			
				String novoValor = "";
				String valorAtual = txtEa01obs2.getValorString();
			
				if(valorAtual != null && valorAtual.length() > 0) {
					novoValor = valorAtual + "\n";
					novoValor += msg2.getAb19descr();
				} 
				else {
					novoValor = msg2.getAb19descr();
				}	
				txtEa01obs2.setValor(novoValor);
			}
		}
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao sair foco da mensagem 2.");
		}
	}
	
	/**
	 * The third message feeds txtEa01obs4, not a third observation field, so its text ends up in
	 * getObs4.
	 */
	private void nvgAb19msg3FocusLost(FocusEvent e) {
		try {
			if(controleAb19msg3.getObjeto() != null) {
				Ab19 msg3 = (Ab19) controleAb19msg3.getObjeto();
				
				String novoValor = "";
				String valorAtual = txtEa01obs4.getValorString();
			
				// As above, a newline separates the new description from existing text only when
				// some text is already present.
				if(valorAtual != null && valorAtual.length() > 0) {
					novoValor = valorAtual + "\n";
					novoValor += msg3.getAb19descr();
				} 
				else {
					novoValor = msg3.getAb19descr();
				}	
				txtEa01obs4.setValor(novoValor);
			}
		}
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao sair foco da mensagem 3.");
		}
	}
	
	/**
	 * Copies every input into the protected fields in order, then hides the dialog. If a read
	 * throws partway, the fields set before it keep their new values, the rest keep the old ones,
	 * and the dialog stays open.
	 */
	private void btnOkActionPerformed(ActionEvent e) {
		try {
			//OBS
			this.obs1 = txtEa01obs1.getValorString();
			this.obs2 = txtEa01obs2.getValorString();
			this.obs4 = txtEa01obs4.getValorString();
			
			//Frete
			this.despFrete = this.rdoSemFrete.isSelected() ? 0 : this.rdoVendedorCIF.isSelected() ? 1 : 2;
			// The casts assume each controller holds an object of its declared class or null; with
			// nothing selected, the carrier or vehicle becomes null.
			this.ab80transp = (Ab80) this.controleEa012despacho.getObjeto();
			this.motorista = this.txtEa012motorista.getValorString(); 
			this.cpfMotorista = this.txtEa012cpfMotorista.getValorString();
			this.aa85 = (Aa85) this.controleAa85.getObjeto();
			this.marca = this.txtEa01marca.getValorString();
			this.numero = this.txtEa01numero.getValorString(); 
			this.especie = this.txtEa01especie.getValorString();
			// Hiding comes last, so a caller waiting on the modal dialog resumes only after every
			// field has been captured.
			this.volume = this.txtVolume.getValorDecimal();
			/********************************* Ação Ok *********************************/
			this.setVisible(false);
			/********************************* Ação Ok *********************************/		
		}
		catch(Exception ex) {
			// Reported failures leave the dialog visible, so the user can correct the input and
			// press Ok again.
			TelaErro.trataErro(ex, "Erro ao finalizar operação.");
		}
	}
	
	/**
	 * Only hides the dialog. The fields keep the constructor values or those from an earlier
	 * successful Ok, and edits in the inputs are not copied.
	 */
	private void btnCancelarActionPerformed(ActionEvent e) {
		try {
			/******************************* Ação Cancelar *******************************/
			this.setVisible(false);
			/******************************* Ação Cancelar *******************************/			
		}
		catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao cancelar operação.");
		}
	}

	/**
	 * The getters from here to getControleAb19msg3 return the live components and controllers, so
	 * a caller can change the form after construction.
	 */
	public Panel getPanel22() {
		return this.panel22;
	}

	public ScrollPane getScrollPane7() {
		return this.scrollPane7;
	}

	public TextArea getTxtEa01obs1() {
		return this.txtEa01obs1;
	}

	public ScrollPane getScrollPane9() {
		return this.scrollPane9;
	}

	public TextArea getTxtEa01obs2() {
		return this.txtEa01obs2;
	}

	public Label getLblEa01obs2() {
		return this.lblEa01obs2;
	}

	public Label getLblEa01obs1() {
		return this.lblEa01obs1;
	}

	public TextFieldNavegacao getNvgAb19msg1() {
		return this.nvgAb19msg1;
	}

	public Label getLblAb19msg1() {
		return this.lblAb19msg1;
	}

	public TextFieldNavegacao getNvgAb19msg2() {
		return this.nvgAb19msg2;
	}

	public Label getLblAb19msg2() {
		return this.lblAb19msg2;
	}

	public ScrollPane getScrollPane12() {
		return this.scrollPane12;
	}

	public TextArea getTxtEa01obs4() {
		return this.txtEa01obs4;
	}

	public TextFieldNavegacao getNvgAb19msg3() {
		return this.nvgAb19msg3;
	}

	public Label getLblAb19msg3() {
		return this.lblAb19msg3;
	}

	public Label getLabel116() {
		return this.label116;
	}

	public Panel getPnlFrete() {
		return this.pnlFrete;
	}

	public RadioButton getRdoSemFrete() {
		return this.rdoSemFrete;
	}

	public RadioButton getRdoVendedorCIF() {
		return this.rdoVendedorCIF;
	}

	public RadioButton getRdoCompradorFOB() {
		return this.rdoCompradorFOB;
	}

	public TextFieldNavegacao getNvgEa012despacho() {
		return this.nvgEa012despacho;
	}

	public TextFieldNavegacao getNvgAa80naDespacho() {
		return this.nvgAa80naDespacho;
	}

	public Label getLabel2() {
		return this.label2;
	}

	public Label getLabel13() {
		return this.label13;
	}

	public TextFieldDecimal getTxtVolume() {
		return this.txtVolume;
	}

	public Label getLblEa01marca() {
		return this.lblEa01marca;
	}

	public TextFieldString getTxtEa01marca() {
		return this.txtEa01marca;
	}

	public Label getLblEa01numero() {
		return this.lblEa01numero;
	}

	public TextFieldString getTxtEa01numero() {
		return this.txtEa01numero;
	}

	public Label getLblEa01especie() {
		return this.lblEa01especie;
	}

	public TextFieldString getTxtEa01especie() {
		return this.txtEa01especie;
	}

	public Button getBtnOk() {
		return this.btnOk;
	}

	public Button getBtnCancelar() {
		return this.btnCancelar;
	}

	public Panel getPanel1() {
		return this.panel1;
	}

	public Label getLabel1() {
		return this.label1;
	}

	public TextFieldString getTxtEa012motorista() {
		return this.txtEa012motorista;
	}

	public Label getLabel62() {
		return this.label62;
	}

	public TextFieldString getTxtEa012cpfMotorista() {
		return this.txtEa012cpfMotorista;
	}

	public Label getLabel3() {
		return this.label3;
	}

	public TextFieldNavegacao getNvgAa85codigo() {
		return this.nvgAa85codigo;
	}

	public ControleDeNavegacao getControleEa012despacho() {
		return this.controleEa012despacho;
	}

	public ControleDeNavegacao getControleAb19msg1() {
		return this.controleAb19msg1;
	}

	public ControleDeNavegacao getControleAb19msg2() {
		return this.controleAb19msg2;
	}

	public ControleDeNavegacao getControleAb19msg3() {
		return this.controleAb19msg3;
	}

	/**
	 * The data getters return the fields, not the inputs, so they reflect only what the
	 * constructor set or what Ok last captured.
	 */
	public String getObs1() {
		return this.obs1;
	}

	public String getObs2() {
		return this.obs2;
	}

	public String getObs4() {
		return this.obs4;
	}

	/**
	 * Returns 0, 1 or 2 after an Ok. Before that it returns the value given to the constructor,
	 * which may be any Integer.
	 */
	public Integer getDespFrete() {
		return this.despFrete;
	}

	/**
	 * After Ok this is whatever the carrier controller held, so it is null when no carrier was
	 * selected.
	 */
	public Ab80 getAb80transp() {
		return this.ab80transp;
	}

	public String getMotorista() {
		return this.motorista;
	}

	public String getCpfMotorista() {
		return this.cpfMotorista;
	}

	public String getMarca() {
		return this.marca;
	}

	public String getNumero() {
		return this.numero;
	}

	public String getEspecie() {
		return this.especie;
	}

	public Decimal getVolume() {
		return this.volume;
	}

	public Label getLblAa85nome() {
		return this.lblAa85nome;
	}

	public Label getLabel4() {
		return this.label4;
	}

	public Label getLblAa85ufplaca() {
		return this.lblAa85ufplaca;
	}

	public Label getLblAa85placa() {
		return this.lblAa85placa;
	}

	public ControleDeNavegacao getControleAa85() {
		return this.controleAa85;
	}

	/**
	 * Like the carrier, after Ok this is the vehicle controller's object or null.
	 */
	public Aa85 getAa85() {
		return this.aa85;
	}

}
