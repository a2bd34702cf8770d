/*
 * Modal dialog that takes a business-unit group (Ab35) and a cut-off date and, after a yes/no
 * confirmation, deletes the reservations up to that date through the SCN0501P1 business object.
 * initComponents places each widget at fixed pixel positions. It binds the code field and
 * description label to a ControleDeNavegacao over Ab35 and sets the focus order. The Excluir
 * handler passes the selected Ab35 and the date, as epoch milliseconds, to a deletion run inside a
 * MultitecSwingThread, reports the outcome, and then closes the dialog.
 */
package sam.cliente.swing.tarefas.scn;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;

import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab35;

/**
 * SCN0501
 * Tela para confirmacao da exclusao de reservas por Grupo de Unidades de Negocio e data limite.
 */
public class SCN0501P1 extends TelaProcesso {
	private Label label1;
	private TextFieldNavegacao nvgAb35codigo;
	private Label lblAb35descr;
	private Label label2;
	private TextFieldData txtData;
	private Button btnExcluir;
	/**
	 * Binds nvgAb35codigo and lblAb35descr to Ab35 fields; its getObjeto() supplies the group
	 * handed to the deletion. Null until initComponents runs.
	 */
	private ControleDeNavegacao controleAb35codigo;

	public SCN0501P1(Dialog dialog) {
		super(dialog);
		setTitle("SCN0501P1 - Excluir Reservas");
		initComponents();

		setModal(true);
	}
	
	protected void initComponents() {
		// Instancia os objetos de controle
		label1 = new Label();
		nvgAb35codigo = new TextFieldNavegacao();
		lblAb35descr = new Label();
		label2 = new Label();
		txtData = new TextFieldData();
		btnExcluir = new Button();

		//======== Contents ========
		Container contentPane = getContentPane();
		// With a null layout nothing is sized automatically: every component needs its own
		// setBounds, and the preferred size below has to be computed by hand.
		contentPane.setLayout( null );

		//---- label1 ----
		label1.setText( "Grupo de Unidades de Neg\u00f3cio" );
		contentPane.add( label1 );
		label1.setBounds( 9, 10, 147, 14 );
		contentPane.add( nvgAb35codigo );
		nvgAb35codigo.setBounds( 159, 4, 44, 20 );

		//---- lblAb35descr ----
		lblAb35descr.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
		contentPane.add( lblAb35descr );
		lblAb35descr.setBounds( 205, 4, 130, 20 );

		//---- label2 ----
		label2.setText( "Excluir todas as reservas efetuadas at\u00e9" );
		contentPane.add( label2 );
		label2.setBounds( new Rectangle( new Point( 9, 47 ), label2.getPreferredSize() ) );
		contentPane.add( txtData );
		txtData.setBounds( 205, 41, 99, 20 );

		//---- btnExcluir ----
		btnExcluir.setText( "Excluir" );
		btnExcluir.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				button1ActionPerformed(e);
			}
		});
		contentPane.add( btnExcluir );
		btnExcluir.setBounds( 205, 78, 130, 28 );

		// compute preferred size
		Dimension preferredSize = new Dimension();
		// Preferred size is the furthest right and bottom edge of any child: btnExcluir and
		// lblAb35descr both reach x=205+130=335, and the button reaches y=78+28=106, giving
		// 335×106 before insets.
		for( int i = 0; i < contentPane.getComponentCount(); i++ ) {
			Rectangle bounds = contentPane.getComponent( i ).getBounds();
			preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
			preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
		}
		Insets insets = contentPane.getInsets();
		// Only the right and bottom insets are added to the child extents.
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		contentPane.setMinimumSize( preferredSize );
		contentPane.setPreferredSize( preferredSize );
		pack();
		// Called after pack so the final size is known when the dialog is centred on its owner.
		setLocationRelativeTo( getOwner() );
		//======================= **** ACOPLAR OS COMPONENTES DE CONTROLE **** ================================================

		// Controle de Navegacao da Chave
		this.controleAb35codigo = new ControleDeNavegacao( Ab35.class );
		// Componentes
		this.controleAb35codigo.adicionaComponente( this.nvgAb35codigo, "ab35codigo" );
		this.controleAb35codigo.adicionaComponente( this.lblAb35descr, "ab35descr" );

		// Formata o TextFieldData para exibir o valor default de data
		this.txtData.setExibeDefault(true);

		// Adiciona o componente com foco inicial
		super.setComponenteFocoInicial( this.nvgAb35codigo );

		// Ordebm de acesso dos componenes por TAB
		super.setFocusOrder( this.nvgAb35codigo, this.txtData, this.btnExcluir );

		//==========================================
	}
	
	private void button1ActionPerformed(ActionEvent e) {
		// Confirmar a exclusao
		try {
			// Only a NO answer returns here, and it skips the dispose below, so the dialog stays
			// open; any other return value goes on with the deletion.
			if(Mensagem.exibirMensagem("Confirma a exclusão das reservas das Unidades de Negócio do Grupo informado?", TipoMensagem.QUESTION )==JOptionPane.NO_OPTION)
				return;

			MultitecSwingThread thread = new MultitecSwingThread( "Aguarde...", true )  {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// The date field's Calendar is sent as epoch milliseconds, together with the
					// Ab35 currently held by the navigation control.
					ProcessoMultitec.factory.getSCN0501P1BO().excluirReservas( 
							(Ab35) controleAb35codigo.getObjeto(),
							txtData.getValorCalendar().getTimeInMillis()
					);
					// Only reached when excluirReservas returns without throwing.
					return true;
				}
			};

			// The success message appears only when iniciaExecucao returns true; a false result
			// closes the dialog without a message.
			if(thread.iniciaExecucao())
				Mensagem.exibirMensagem("Exclusão realizada com sucesso.");

		} catch( ValidacaoException vex ) {
			// Validation failures show their own message as a warning instead of going through the
			// error screen.
			Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
		} catch( Exception ex ) {
			TelaErro.trataErro(ex, "Erro ao excluir reservas.");
		}
		// Runs after success, a false result, a warning or an error alike, so the dialog closes on
		// every path except a NO answer.
		dispose();
	}
	
	public Label getLabel1() {
		return this.label1;
	}
	
	public TextFieldNavegacao getNvgAb35codigo() {
		return this.nvgAb35codigo;
	}

	public ControleDeNavegacao getControleAb35codigo() {
		return this.controleAb35codigo;
	}

	public Label getLblAb35descr() {
		return lblAb35descr;
	}
	
	public Label getLabel2() {
		return label2;
	}
	
	public TextFieldData getTxtData() {
		return txtData;
	}
	
	public Button getBtnExcluir() {
		return btnExcluir;
	}
}
