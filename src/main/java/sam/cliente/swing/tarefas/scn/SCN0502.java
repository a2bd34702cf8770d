/*
 * Maintenance screen for Db21 reservation-status records: a two-character code, a description of
 * up to 50 characters, an available flag and an RGB colour. The TelaCadastro overrides split the
 * work. operarTela presets white for operation "i", and exibirObjeto copies a Db21 into the fields
 * and the preview. comporObjeto copies the fields back and adds the central company, last-change
 * data and level. Three integer fields and a colour-chooser button keep the R, G and B values in
 * step with the lblCor preview swatch. Leaving the code field runs a case-insensitive uniqueness
 * check.
 */
package sam.cliente.swing.tarefas.scn;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JColorChooser;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.scn.Db21;

/**
 * Esta classe contem a tela de manutencao do status da reserva.<br>
 * (tabela db21)
 */
public class SCN0502 extends TelaCadastro {

	/**
	 * Stored in db21disponivel as 1 when ticked and 0 otherwise.
	 */
	private CheckBox chkDb21disponivel;
	private Label lblDb21descricao;
	private TextFieldString txtDb21descr;
	/**
	 * Key field; losing focus runs the unique-key check.
	 */
	private TextFieldString txtDb21codigo;
	private Label lblDb21codigo;
	private Panel panel1;
	/**
	 * Red channel, capped at 255 like G and B; each of the three fields rebuilds the lblCor
	 * preview on key release.
	 */
	private TextFieldInteger txtDb21corr;
	private Label label1;
	private Label label2;
	private Label label3;
	private TextFieldInteger txtDb21corg;
	private TextFieldInteger txtDb21corb;
	/**
	 * Preview swatch whose background is the colour built from the three channel fields or chosen
	 * in the dialog.
	 */
	private Label lblCor;
	private Button btnSelect;

	public SCN0502( Frame frame ) {
		// The base class receives a fresh Db21 before the widgets exist; initComponents then
		// creates them.
		super(frame, new Db21());
		setTitle("SCN0502 - Status da Reserva");
		initComponents();
	}

	protected void initComponents() {
		this.chkDb21disponivel = new CheckBox();
		this.lblDb21descricao = new Label();
		this.txtDb21descr = new TextFieldString();
		this.txtDb21codigo = new TextFieldString();
		this.lblDb21codigo = new Label();
		this.panel1 = new Panel();
		this.txtDb21corr = new TextFieldInteger();
		this.label1 = new Label();
		this.label2 = new Label();
		this.label3 = new Label();
		this.txtDb21corg = new TextFieldInteger();
		this.txtDb21corb = new TextFieldInteger();
		this.lblCor = new Label();
		this.btnSelect = new Button();
		
		Container contentPane = getContentPane();
		// Null layout, so every child below is placed with explicit setBounds.
		contentPane.setLayout(null);
		
		//---- chkDb21disponivel ----
		chkDb21disponivel.setText("Disponível");
		chkDb21disponivel.setSelectDefault(true);
		contentPane.add(chkDb21disponivel);
		chkDb21disponivel.setBounds(274, 61, 66, 18);

		//---- lblDb21descricao ----
		lblDb21descricao.setText("Descrição");
		contentPane.add(lblDb21descricao);
		lblDb21descricao.setBounds(71, 11, 46,	14);
		
		//---- txtDb21descr ----
		txtDb21descr.setMaxLength(50);
		contentPane.add(txtDb21descr);
		txtDb21descr.setBounds(120, 4, 358, 21);
		
		//---- txtDb21codigo ----
		txtDb21codigo.setMaxLength(2);
		// Focus loss, not each keystroke, triggers the uniqueness query, so it runs once per edit
		// of the code.
		txtDb21codigo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtDb21codigoFocusLost(e);
			}
		});
		contentPane.add(txtDb21codigo);
		txtDb21codigo.setBounds(40, 4, 22, 21);
		
		//---- lblDb21codigo ----
		lblDb21codigo.setText("Código");
		contentPane.add(lblDb21codigo);
		lblDb21codigo.setBounds(4, 11, 33, 14);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Cor do Status", TitledBorder.LEADING, TitledBorder.TOP));
			panel1.setLayout(null);

			//---- txtDb21corr ----
			txtDb21corr.setMaxValue(255L);
			// Only the red field gets an initial "0"; G and B start empty, which the preview
			// treats as 0 anyway.
			txtDb21corr.setText("0");
			txtDb21corr.addKeyListener(new KeyAdapter() {
				@Override
				public void keyReleased(KeyEvent e) {
					txtCorKeyReleased(e);
				}
			});
			panel1.add(txtDb21corr);
			// Takes its size from its own preferred size, while G and B use a fixed 27×21.
			txtDb21corr.setBounds(new Rectangle(new Point(20, 20), txtDb21corr.getPreferredSize()));

			//---- label1 ----
			label1.setText("R");
			panel1.add(label1);
			label1.setBounds(10, 27, 9, label1.getPreferredSize().height);

			//---- label2 ----
			label2.setText("G");
			panel1.add(label2);
			label2.setBounds(58, 27, 9, label2.getPreferredSize().height);

			//---- label3 ----
			label3.setText("B");
			panel1.add(label3);
			label3.setBounds(107, 27, 9, label3.getPreferredSize().height);

			//---- txtDb21corg ----
			txtDb21corg.setMaxValue(255L);
			txtDb21corg.addKeyListener(new KeyAdapter() {
				@Override
				public void keyReleased(KeyEvent e) {
					txtCorKeyReleased(e);
				}
			});
			panel1.add(txtDb21corg);
			txtDb21corg.setBounds(68, 20, 27, 21);

			//---- txtDb21corb ----
			txtDb21corb.setMaxValue(255L);
			txtDb21corb.addKeyListener(new KeyAdapter() {
				@Override
				public void keyReleased(KeyEvent e) {
					txtCorKeyReleased(e);
				}
			});
			panel1.add(txtDb21corb);
			txtDb21corb.setBounds(116, 20, 27, 21);

			//---- lblCor ----
			lblCor.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblCor);
			lblCor.setBounds(153, 20, 25, 21);

			//---- btnSelect ----
			btnSelect.setText("Selecionar");
			btnSelect.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnSelectActionPerformed(e);
				}
			});
			panel1.add(btnSelect);
			btnSelect.setBounds(184, 20, 76, btnSelect.getPreferredSize().height);

			// compute preferred size
			Dimension preferredSize = new Dimension();
			// The panel's preferred size comes from its children's far edges, for example
			// btnSelect at x=184+76=260. The setBounds below then fixes the panel at 267×50
			// regardless.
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
		panel1.setBounds(3, 30, 267, 50);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			// Widest child is txtDb21descr at 120+358=478 and the lowest is panel1 at 30+50=80,
			// giving 478×80 plus the right and bottom insets.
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
		setLocationRelativeTo(getOwner());
		//======================================== **** ACOPLAR OS COMPONENTES DE CONTROLE **** ================================================

		// Adiciona o componente com foco inicial
		super.setComponenteFocoDefault( this.txtDb21codigo );

		// Ordebm de acesso dos componenes por TAB
		super.setFocusOrder( 
				this.txtDb21codigo, 
				this.txtDb21descr,
				this.txtDb21corr,
				this.txtDb21corg,
				this.txtDb21corb,
				this.chkDb21disponivel					
				);

		//==========================================
	}
	
	@Override
	protected void operarTela(){
		// Only operation "i" (compared ignoring case) gets the preset. The preview turns white and
		// each channel shows 255, so the swatch and fields agree.
		if( super.getOperacao().equalsIgnoreCase("i") ){
			this.lblCor.setBackground( new Color(255, 255, 255) );
			this.txtDb21corr.setText("255");
			this.txtDb21corg.setText("255");
			this.txtDb21corb.setText("255");
		}
	}
	
	@Override
	protected void exibirObjeto(EntidadeMultitec multitec) {
		Db21 db21 = (Db21)multitec;
		
		this.txtDb21codigo.setValor( db21.getDb21codigo() );
		this.txtDb21descr.setValor( db21.getDb21descr() );
		// Ticked only when db21disponivel equals 1, the value comporObjeto stores for a ticked
		// box.
		this.chkDb21disponivel.setSelected(db21.getDb21disponivel().equals(1));
		this.txtDb21corr.setValor( db21.getDb21corr() );
		this.txtDb21corg.setValor( db21.getDb21corg() );
		this.txtDb21corb.setValor( db21.getDb21corb() );
		
		// Empty channels count as 0, as in the preview; values must be within 0 to 255 or the Color constructor throws.
		this.lblCor.setBackground(corDoStatus(db21));

		// txtNivel belongs to the base screen; comporObjeto reads it back into db21nv.
		this.txtNivel.setValor(db21.getDb21nv());
	}

	@Override
	protected void comporObjeto(EntidadeMultitec multitec) throws ThreadCanceladaException {
		Db21 db21 = (Db21)multitec;
		
		db21.setDb21codigo( this.txtDb21codigo.getValorString() );
		db21.setDb21descr( this.txtDb21descr.getValorString() );
		// Mirrors exibirObjeto: ticked is 1, unticked is 0.
		db21.setDb21disponivel( this.chkDb21disponivel.isSelected()? 1:0 );
		db21.setDb21corr( this.txtDb21corr.getValorInteger() );
		db21.setDb21corg( this.txtDb21corg.getValorInteger() );
		db21.setDb21corb( this.txtDb21corb.getValorInteger() );
		// The company is looked up in the system variables by the central-company name the Db21
		// reports.
		db21.setAa65( getVariaveisDoSistema().getEmpresaCentralizadora( db21.getNomeEmpCentralizadora() ) );
		db21.setDb21du( super.getDataUsrUltimaAlteracao() );
		db21.setDb21nv( this.txtNivel.getValorInteger() );
	}
	
	private void txtDb21codigoFocusLost(FocusEvent e) {
		// Builds the same condition used by the base validation and checks it as soon as the code
		// is left.
		this.validaUniqueKey( this.getWhereValidacaoUniqueKey() );
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// Upper-casing the input, with UPPER on the column, makes the match case-insensitive:
		// typing "ab" finds a stored "Ab". An empty field passes null as the parameter.
		String codigo = this.txtDb21codigo.getValorString() == null ? null : this.txtDb21codigo.getValorString().toUpperCase();

		// The code condition is joined by "And" with the standard filter from
		// RootDAO.getWherePadrao for Db21 and this client-server id.
		return ParametrosWhere.createWhere( 
				"UPPER(db21codigo) = :codigo " + RootDAO.getWherePadrao("And", Db21.class, super.getIdClientServer()),
				"codigo",
				codigo
				);
	}

	private void txtCorKeyReleased(KeyEvent e) {
		try{
			// Empty channels become 0, so R empty, G 128 and B 255 give Color(0, 128, 255).
			int intCorr = this.txtDb21corr.getValorInteger() == null ? 0 : this.txtDb21corr.getValorInteger();
			int intCorg = this.txtDb21corg.getValorInteger() == null ? 0 : this.txtDb21corg.getValorInteger();
			int intCorb = this.txtDb21corb.getValorInteger() == null ? 0 : this.txtDb21corb.getValorInteger();
			
			// Color throws IllegalArgumentException for any channel outside 0–255; the catch sends
			// that to TelaErro instead of letting the key event fail.
			this.lblCor.setBackground( new Color( intCorr, intCorg, intCorb) );
		}catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao compor cor a partir dos valores informados");
		}
	}

	private void btnSelectActionPerformed(ActionEvent e) {
		try{
			// The chooser opens on the current preview colour. JColorChooser returns null when it
			// is cancelled, which leaves the fields and preview unchanged.
			Color color = JColorChooser.showDialog(this, "Selecione a cor", this.lblCor.getBackground());
			
			if( color != null ){
				// The fields and the preview are set together so the swatch and channel values
				// stay in agreement.
				this.txtDb21corr.setValor(color.getRed());
				this.txtDb21corg.setValor(color.getGreen());
				this.txtDb21corb.setValor(color.getBlue());
				
				this.lblCor.setBackground( color );	
			}			
		}catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao carregar o painel de seleção de cores");
		}
	}

	public CheckBox getChkDb21disponivel() {
		return this.chkDb21disponivel;
	}

	public Label getLblDb21descricao() {
		return this.lblDb21descricao;
	}

	public TextFieldString getTxtDb21descr() {
		return this.txtDb21descr;
	}

	public TextFieldString getTxtDb21codigo() {
		return this.txtDb21codigo;
	}

	public Label getLblDb21codigo() {
		return this.lblDb21codigo;
	}

	public Panel getPanel1() {
		return this.panel1;
	}

	public TextFieldInteger getTxtDb21corr() {
		return this.txtDb21corr;
	}

	public Label getLabel1() {
		return this.label1;
	}

	public Label getLabel2() {
		return this.label2;
	}

	public Label getLabel3() {
		return this.label3;
	}

	public TextFieldInteger getTxtDb21corg() {
		return this.txtDb21corg;
	}

	public TextFieldInteger getTxtDb21corb() {
		return this.txtDb21corb;
	}

	public Label getLblCor() {
		return this.lblCor;
	}

	public Button getBtnSelect() {
		return this.btnSelect;
	}

	/** The status colour; an empty channel counts as 0, as in the preview. */
	static Color corDoStatus(Db21 db21) {
		// Reads only the Db21 passed in, with no widget state, so it gives the same colour
		// wherever the record is shown.
		return new Color(db21.getDb21corr() == null ? 0 : db21.getDb21corr(),
				db21.getDb21corg() == null ? 0 : db21.getDb21corg(),
				db21.getDb21corb() == null ? 0 : db21.getDb21corb());
	}
}
