/*
 * Provides a record-editing screen for Fc20 entries, which link a selected Ab83 row to a date,
 * positive and negative hour amounts and a payment date. The constructor passes the inherited
 * TelaCadastro an empty Fc20, column specifications and a join clause, then builds the form. The
 * navigation control in initComponents picks the Ab83 row. exibirObjeto copies an Fc20 into the
 * fields and comporObjeto copies the fields back, turning hour amounts into minute counts.
 * Whenever the date field loses focus, the pair of Ab83 id and date is checked for uniqueness
 * through getWhereValidacaoUniqueKey.
 */
package sam.cliente.swing.tarefas.sca;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab83;
import sam.vo.sca.Fc20;

public class SCA3001 extends TelaCadastro {

	public SCA3001( Frame parent ) {
		// Both arrays list the same six columns as "column;caption", and the second adds a C or N
		// flag to each. The join matches ab83id to fc20trab so that ab83codigo and ab83nome can
		// appear next to the Fc20 columns.
		super( parent, new Fc20(),
						new String[] { "ab83codigo;Código",  "ab83nome;Nome", "fc20data;Data", 
		                               "fc20hp;Horas extras diurnas",  "fc20hn;Horas extras noturnas", "fc20dtpagto;Data de pagamento" },
		                new String[] { "ab83codigo;Código;C", "ab83nome;Nome;C", "fc20data;Data;N", 
				                       "fc20hp;Horas extras diurnas;N", "fc20hn;Horas extras noturnas;N", "fc20dtpagto;Data de pagamento;N" },					
                        "INNER JOIN Ab83 ON ab83id = fc20trab" );
		this.setTitle( "SCA3001 - Banco de Horas" );
		// This runs after setTitle. initComponents also calls pack and centres the window on its
		// owner, so the window size is fixed here.
		this.initComponents();
	}
	
	protected void initComponents() {
		//JFormDesigner - Component initialization - DO NOT MODIFY  //GEN-BEGIN:initComponents
		label2 = new Label();
		txtFc20data = new TextFieldData();
		label3 = new Label();
		txtFc20dtpagto = new TextFieldData();
		panel4 = new Panel();
		label1 = new Label();
		label4 = new Label();
		txtFc20hp = new TextFieldHora();
		txtFc20hn = new TextFieldHora();
		panel5 = new Panel();
		nvgAb83trab = new TextFieldNavegacao();
		lblAb83trab = new Label();

		//======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout every component is placed by setBounds, so the preferred sizes have
		// to be computed by hand in the blocks below.
		contentPane.setLayout(null);

		//---- label2 ----
		label2.setText("Data da realiza\u00e7\u00e3o");
		contentPane.add(label2);
		// The label is placed at a fixed point and sized to its own preferred size rather than to
		// hard-coded numbers.
		label2.setBounds(new Rectangle(new Point(5, 77), label2.getPreferredSize()));

		//---- txtFc20data ----
		txtFc20data.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				// Each time focus leaves the date, the unique-key check runs again, whether or not
				// the date changed.
				txtFc20dataFocusLost(e);
			}
		});
		contentPane.add(txtFc20data);
		txtFc20data.setBounds(102, 71, 100, 20);

		//---- label3 ----
		label3.setText("Data da quita\u00e7\u00e3o");
		contentPane.add(label3);
		label3.setBounds(5, 106, 89, 14);
		contentPane.add(txtFc20dtpagto);
		txtFc20dtpagto.setBounds(102, 100, 100, 20);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Quantidade de Horas", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			//---- label1 ----
			label1.setText("Positivas");
			panel4.add(label1);
			label1.setBounds(new Rectangle(new Point(11, 32), label1.getPreferredSize()));

			//---- label4 ----
			label4.setText("Negativas");
			panel4.add(label4);
			label4.setBounds(new Rectangle(new Point(140, 32), label4.getPreferredSize()));

			//---- txtFc20hp ----
			panel4.add(txtFc20hp);
			txtFc20hp.setBounds(60, 26, 46, 20);

			//---- txtFc20hn ----
			panel4.add(txtFc20hn);
			txtFc20hn.setBounds(194, 26, 46, 20);

			{ // compute preferred size
				// The preferred size is the largest right and bottom edge among the children plus
				// the right and bottom insets. For example, txtFc20hn ends at x 194+46=240 and y
				// 26+20=46, so the result is at least 240 by 46 before insets are added.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel4.getComponentCount(); i++) {
					Rectangle bounds = panel4.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel4.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel4.setMinimumSize(preferredSize);
				panel4.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel4);
		// The fixed bounds of 253 by 58 decide the on-screen size here, whatever preferred size
		// was computed above.
		panel4.setBounds(211, 64, 253, 58);

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			//---- nvgAb83trab ----
			nvgAb83trab.setMaxLength(10);
			panel5.add(nvgAb83trab);
			nvgAb83trab.setBounds(10, 22, 100, 20);

			//---- lblAb83trab ----
			lblAb83trab.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel5.add(lblAb83trab);
			lblAb83trab.setBounds(112, 22, 339, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel5.getComponentCount(); i++) {
					Rectangle bounds = panel5.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel5.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel5.setMinimumSize(preferredSize);
				panel5.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel5);
		panel5.setBounds(1, 3, 463, 56);

		{ // compute preferred size
			// The same edge rule is applied to the whole content pane. panel4 ends at 211+253=464
			// wide and 64+58=122 high, so pack gets at least 464 by 122.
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
		this.setLocationRelativeTo(this.getOwner());

		// JFormDesigner - End of component initialization  //GEN-END:initComponents
		controleAb83trab = new ControleDeNavegacao( Ab83.class ) {
			@Override
			public ParametrosWhere getWhereNavegacao( Integer valorId ) {
				return ParametrosWhere.createWhere( "ab83dtres IS NULL " +
						                            RootDAO.getWherePadrao( "AND", Ab83.class, SCA3001.this.getIdClientServer( ) ));
			}
		};
		// Both components are bound to one control, so a lookup fills the code field and the name
		// label together.
		this.controleAb83trab.adicionaComponente( nvgAb83trab, "ab83codigo" );
		this.controleAb83trab.adicionaComponente( lblAb83trab, "ab83nome" );

		this.txtFc20data.setExibeDefault( true );
		super.setComponenteFocoDefault( nvgAb83trab );
		// nvgAb83trab gets initial focus, and focus then moves through the two dates before the
		// two hour fields.
		super.setFocusOrder( nvgAb83trab, txtFc20data, txtFc20dtpagto, txtFc20hp, txtFc20hn );
	}

	@Override
	protected void exibirObjeto( EntidadeMultitec objetoBase ) {
		Fc20 fc20 = ( Fc20 )objetoBase;
		// Only the id is handed to the navigation control. The code and name shown come from the
		// control's own lookup, not from the Fc20 object.
		this.controleAb83trab.setObjetoIdTextFieldNavegacao( fc20.getAb83().getAb83id() );
		this.txtFc20data.setValor(fc20.getFc20data());
		this.txtFc20hp.setValor(fc20.getFc20hp());
		this.txtFc20hn.setValor(fc20.getFc20hn());
		this.txtFc20dtpagto.setValor(fc20.getFc20dtpagto());
	}

	@Override
	protected void comporObjeto( EntidadeMultitec objetoBase ) throws ThreadCanceladaException {
		Fc20 fc20 = ( Fc20 )objetoBase;
		fc20.setAb83( ( Ab83 )this.controleAb83trab.getObjeto() );
		fc20.setFc20data(this.txtFc20data.getValorDate());
		// The hour fields are stored as minute counts, not as the text typed.
		fc20.setFc20hp( this.txtFc20hp.getValorQtdMinutos());
		fc20.setFc20hn( this.txtFc20hn.getValorQtdMinutos());
		fc20.setFc20dtpagto(this.txtFc20dtpagto.getValorDate());
		// The company is resolved from the system variables using the name the entity reports for
		// its centralizing company.
		fc20.setAa65( getVariaveisDoSistema().getEmpresaCentralizadora( fc20.getNomeEmpCentralizadora() ) );
		fc20.setFc20du( super.getDataUsrUltimaAlteracao() );
		// txtNivel is inherited from TelaCadastro, not declared in this class.
		fc20.setFc20nv( this.txtNivel.getValorInteger() );
	}

	private void txtFc20dataFocusLost(FocusEvent e) {
		// The check uses the same where clause as the override below, so the focus check and any
		// inherited check apply one rule.
		this.validaUniqueKey( getWhereValidacaoUniqueKey() );
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// When no Ab83 row is selected yet, trab stays null and is bound as null in the query.
		Long trab = (this.controleAb83trab.getObjeto() == null
				? null
		        : this.controleAb83trab.getObjeto().getValorId() );
		// The parameter names and values match by position: trab goes with the selected id and
		// data goes with the date field.
		return ParametrosWhere.createWhere( "fc20trab = :trab AND fc20data = :data " +
			                                RootDAO.getWherePadrao( "AND", Fc20.class, this.getIdClientServer() ),
			                                new String[] { "trab", "data" },
			                                new Object[] { trab, this.txtFc20data.getValorDate() } );
	}

	//JFormDesigner - Variables declaration - DO NOT MODIFY  //GEN-BEGIN:variables
	private Label label2;
	private TextFieldData txtFc20data;
	private Label label3;
	private TextFieldData txtFc20dtpagto;
	private Panel panel4;
	private Label label1;
	private Label label4;
	private TextFieldHora txtFc20hp;
	private TextFieldHora txtFc20hn;
	private Panel panel5;
	private TextFieldNavegacao nvgAb83trab;
	private Label lblAb83trab;
	/**
	 * This field is not created with the designer components. It is assigned at the end of
	 * initComponents, so it is null until that method has run.
	 */
	private ControleDeNavegacao controleAb83trab;
	// JFormDesigner - End of variables declaration  //GEN-END:variables

	public Label getLabel2() { return label2; }
	/**
	 * The accessors return the live component instances held in the fields.
	 */
	public TextFieldData getTxtFc20data() { return txtFc20data; }
	public Label getLabel3() { return label3; }
	public TextFieldData getTxtFc20dtpagto() { return txtFc20dtpagto; }
	public Panel getPanel4() { return panel4; }
	public Label getLabel1() { return label1; }
	public Label getLabel4() { return label4; }
	public TextFieldHora getTxtFc20hp() { return txtFc20hp; }
	public TextFieldHora getTxtFc20hn() { return txtFc20hn; }
	public Panel getPanel5() { return panel5; }
	public TextFieldNavegacao getNvgAb83trab() { return nvgAb83trab; }
	public Label getLblAb83trab() { return lblAb83trab; }

}
