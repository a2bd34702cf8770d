/*
 * A modal dialog for picking a cheque (Da12). The user types filters or a magnetic code and
 * presses Mostrar, which queries Da12DAO and fills the grid through exibirCheques. Double-clicking
 * a row stores that row's Da12 in cheque and closes the window. Novo Cheque opens SCF0105
 * prefilled from the filters and shows the cheque it returns, and Desvincular closes with no
 * cheque. After the dialog closes, the caller reads getCheque together with isNaoSelecionouCh;
 * these two fields are the only state the handlers pass back.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da12DAO;
import sam.kernel.TipoMensagem;
import sam.vo.scf.Da12;

public class SCF0105A1 extends TelaProcesso {

	//Atributos GUI
	private	 Label 					label1;
	private	 TextFieldString		txtDa12banco;
	private	 Label 					label2;
	private	 TextFieldString		txtDa12agencia;
	private	 Label 					label3;
	private	 TextFieldString		txtDa12conta;
	private	 Label 					label4;
	private	 TextFieldInteger		txtDa12num;
	private	 Label 					label5;
	private	 TextFieldDecimal		txtDa12valor;
	private	 ScrollPane 			scrollPane1;
	private	 Spread 				sprDa12s;
	private	 Button 				btnMostrar;
	private	 Button 				btnNovo;
	private	 Label 					label6;
	private	 TextFieldString		txtDa12cm;
	private	 Label 					label7;
	private	 Button 				btnDesvincular;
	private	 Panel 					panel1;
	private	 CheckBox 				chkStatus1;
	private	 CheckBox 				chkStatus2;
	private	 CheckBox 				chkStatus3;
	private	 CheckBox 				chkStatus4;
	private	 Label 					label10;
	private	 TextFieldData			txtDa12dtemis;
	private	 Label 					label11;
	private	 TextFieldData			txtDa12dtvcto;

	//Atributos Comuns
	private Da12DAO da12Dao;
	/**
	 * Stays null until a double-click picks a row. Desvincular resets it to null, and so does a
	 * double-click with no row selected.
	 */
	private Da12 cheque = null;
	/**
	 * Starts true, and only the double-click and Desvincular handlers set it to false. This lets
	 * the caller tell a window closed without a choice (true) from an explicit unlink (false),
	 * even though cheque is null in both cases.
	 */
	private boolean naoSelecionouCh = true;


	//Construtor
	public SCF0105A1(Dialog parent) 
	{
		super(parent);

		setTitle("SCF0105A1 - Seleção de Cheque");

		// With modality on, the caller's setVisible(true) returns only after the window closes, so
		// the caller can read getCheque and isNaoSelecionouCh right after it.
		initComponents();

		setModal(true);
	}


	//Metodo construtor da janela
	protected void initComponents() 
	{
		//--------------------------------------------
		// Inializar os atributos
		//--------------------------------------------
		
		label1 = new Label();
		txtDa12banco = new TextFieldString();
		label2 = new Label();
		txtDa12agencia = new TextFieldString();
		label3 = new Label();
		txtDa12conta = new TextFieldString();
		label4 = new Label();
		txtDa12num = new TextFieldInteger();
		label5 = new Label();
		txtDa12valor = new TextFieldDecimal();
		scrollPane1 = new ScrollPane();
		sprDa12s = new Spread();
		btnMostrar = new Button();
		btnNovo = new Button();
		label6 = new Label();
		txtDa12cm = new TextFieldString();
		label7 = new Label();
		btnDesvincular = new Button();
		panel1 = new Panel();
		chkStatus1 = new CheckBox();
		chkStatus2 = new CheckBox();
		chkStatus3 = new CheckBox();
		chkStatus4 = new CheckBox();
		label10 = new Label();
		txtDa12dtemis = new TextFieldData();
		label11 = new Label();
		txtDa12dtvcto = new TextFieldData();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, every child must get explicit bounds through setBounds, and the
		// container reports no useful preferred size on its own; the blocks further down compute
		// it by hand.
		contentPane.setLayout(null);

		//---- label1 ----
		label1.setText("Banco");
		contentPane.add(label1);
		label1.setBounds(4, 37, 29, 14);

		// Four characters, the same width as the ColunaString(4) used for the Banco grid column.
		txtDa12banco.setMaxLength(4);
		contentPane.add(txtDa12banco);
		txtDa12banco.setBounds(4, 52, 36, 19);

		//---- label2 ----
		label2.setText("Ag\u00eancia");
		contentPane.add(label2);
		label2.setBounds(47, 37, 38, 14);

		txtDa12agencia.setMaxLength(15);
		contentPane.add(txtDa12agencia);
		txtDa12agencia.setBounds(47, 52, 113, 19);

		//---- label3 ----
		label3.setText("Conta");
		contentPane.add(label3);
		label3.setBounds(165, 37, 29, 14);

		txtDa12conta.setMaxLength(15);
		contentPane.add(txtDa12conta);
		txtDa12conta.setBounds(165, 52, 113, 19);

		//---- label4 ----
		label4.setText("N\u00famero");
		contentPane.add(label4);
		label4.setBounds(283, 37, 37, 14);

		// The same upper bound, 999999, as the ColunaInteger used for the Número column.
		txtDa12num.setMaxValue(999999L);
		txtDa12num.setExibeDefault(false);
		contentPane.add(txtDa12num);
		txtDa12num.setBounds(283, 52, 48, 19);

		//---- label5 ----
		label5.setText("Valor");
		contentPane.add(label5);
		// The label is right-aligned with its field: the field spans 337 to 337+90=427, and the
		// label ends at 403+24=427.
		label5.setBounds(403, 37, 24, 14);
		contentPane.add(txtDa12valor);
		txtDa12valor.setBounds(337, 52, 90, 19);

		//======== scrollPane1 ========

		//---- sprDa12s ----
		sprDa12s.addMouseListener(new MouseAdapter() 
		{
			@Override
			public void mouseClicked(MouseEvent event) 
			{
				sprDa12sMouseClicked(event);
			}
		});
		scrollPane1.setViewportView(sprDa12s);

		contentPane.add(scrollPane1);
		// The grid fills the lower part of the window, from y 149 to 149+280=429, just above
		// label7 at y 433.
		scrollPane1.setBounds(3, 149, 710, 280);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.addActionListener(new ActionListener() 
		{
			@Override
			public void actionPerformed(ActionEvent event) 
			{
				btnMostrarActionPerformed(event);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(256, 116, 96, 27);

		//---- btnNovo ----
		btnNovo.setText("Novo Cheque");
		btnNovo.addActionListener(new ActionListener() 
		{
			@Override
			public void actionPerformed(ActionEvent event) 
			{
				btnNovoActionPerformed(event);
			}
		});
		contentPane.add(btnNovo);
		btnNovo.setBounds(600, 84, 115, 27);

		//---- label6 ----
		label6.setText("C\u00f3digo magn\u00e9tico");
		contentPane.add(label6);
		label6.setBounds(new Rectangle(new Point(4, 2), label6.getPreferredSize()));

		txtDa12cm.setMaxLength(50);
		contentPane.add(txtDa12cm);
		txtDa12cm.setBounds(4, 16, 358, txtDa12cm.getPreferredSize().height);

		//---- label7 ----
		label7.setText("Duplo clique para escolher o cheque a ser utilizado");
		contentPane.add(label7);
		label7.setBounds(new Rectangle(new Point(5, 433), label7.getPreferredSize()));

		//---- btnDesvincular ----
		btnDesvincular.setText("Desvincular Cheque");
		btnDesvincular.addActionListener(new ActionListener() 
		{
			@Override
			public void actionPerformed(ActionEvent event) 
			{
				btnDesvincularActionPerformed(event);
			}
		});
		contentPane.add(btnDesvincular);
		btnDesvincular.setBounds(600, 116, 115, 27);

		//======== panel1 ========

		panel1.setBorder(new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
		// The panel also uses absolute positioning, so its children's coordinates are relative to
		// the panel's own origin.
		panel1.setLayout(null);

		//---- chkStatus1 ----
		chkStatus1.setText("A depositar");
		// All four status boxes start with this default. That matters because Mostrar refuses to
		// search when none of them is checked.
		chkStatus1.setSelectDefault(true);
		panel1.add(chkStatus1);
		chkStatus1.setBounds(new Rectangle(new Point(9, 19), chkStatus1.getPreferredSize()));

		//---- chkStatus2 ----
		chkStatus2.setText("Depositado");
		chkStatus2.setSelectDefault(true);
		panel1.add(chkStatus2);
		chkStatus2.setBounds(new Rectangle(new Point(9, 43), chkStatus2.getPreferredSize()));

		//---- chkStatus3 ----
		chkStatus3.setText("Devolvido");
		chkStatus3.setSelectDefault(true);
		panel1.add(chkStatus3);
		chkStatus3.setBounds(new Rectangle(new Point(94, 19), chkStatus3.getPreferredSize()));

		//---- chkStatus4 ----
		chkStatus4.setText("Utilizado para pagamento");
		chkStatus4.setSelectDefault(true);
		panel1.add(chkStatus4);
		chkStatus4.setBounds(94, 43, 147, chkStatus4.getPreferredSize().height);

		{ // compute preferred size
			// The preferred size is the furthest right and bottom edge of any child, plus the
			// right and bottom insets. For example, chkStatus4 ends at 94+147=241, which is the
			// widest child. Left and top insets are not added because the child coordinates
			// already start past them.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel1.getComponentCount(); i++) 
			{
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
		// These fixed bounds, 248x72, set the panel's actual place in the window, whatever
		// preferred size was computed above.
		panel1.setBounds(2, 73, 248, 72);

		//---- label10 ----
		label10.setText("Emiss\u00e3o");
		contentPane.add(label10);
		label10.setBounds(new Rectangle(new Point(434, 37), label10.getPreferredSize()));
		contentPane.add(txtDa12dtemis);
		txtDa12dtemis.setBounds(434, 52, 99, 19);

		//---- label11 ----
		label11.setText("Vencimento");
		contentPane.add(label11);
		label11.setBounds(new Rectangle(new Point(539, 37), label11.getPreferredSize()));
		contentPane.add(txtDa12dtvcto);
		txtDa12dtvcto.setBounds(539, 52, 99, 19);

		{ // compute preferred size
			// The same extent rule applied to the whole window. The widest edge is btnNovo and
			// btnDesvincular at 600+115=715. The lowest edge is label7 at y 433 plus its preferred
			// height, which lies below the grid's 429.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++) 
			{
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
		// pack sizes the dialog from the preferred size computed just above, so that computation
		// must come first. Centering runs after pack so it uses the final size.
		pack();
		setLocationRelativeTo(getOwner());


		//Inicializar os atributos comuns
		da12Dao = RootDAO.factory.getDa12DAO();

		// The column names are keys: exibirCheques and the double-click handler look cells up by
		// these exact strings, accents included, so renaming a column here breaks both.
		sprDa12s.adicionaColuna(new ColunaString(4).setNome("Banco").setEditavel(false).setLarguraTexto(6));
		sprDa12s.adicionaColuna(new ColunaString(15).setNome("Agência").setEditavel(false).setLarguraTexto(15));
		sprDa12s.adicionaColuna(new ColunaString(15).setNome("Conta").setEditavel(false).setLarguraTexto(15));
		sprDa12s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprDa12s.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setEditavel(false).setLarguraTexto(14));
		sprDa12s.adicionaColuna(new ColunaString(50).setNome("Correntista").setEditavel(false).setLarguraTexto(45));
		sprDa12s.adicionaColuna(new ColunaData(0, true).setNome("Emissão").setEditavel(false).setLarguraTexto(10));
		sprDa12s.adicionaColuna(new ColunaData(0, true).setNome("Vencimento").setEditavel(false).setLarguraTexto(10));
		// This hidden-purpose column holds the Da12 object itself, so a double-click can return
		// the full record rather than rebuilding it from the visible cells.
		sprDa12s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprDa12s.setPermiteInclusao(false);
		sprDa12s.setPermiteExclusao(false);
		// Runs after every adicionaColuna call, so the grid is configured with the full column
		// set.
		sprDa12s.configuraSpread();

		super.setComponenteFocoInicial(txtDa12cm);
		// btnDesvincular is not in this sequence.
		super.setFocusOrder(txtDa12cm, txtDa12banco, txtDa12agencia, txtDa12conta, txtDa12num, txtDa12valor, txtDa12dtemis, txtDa12dtvcto, chkStatus1, chkStatus2, chkStatus3, chkStatus4, btnMostrar, btnNovo);
	}

	private void btnMostrarActionPerformed(ActionEvent event) 
	{
		try
		{
			// Clearing comes first, so every search replaces the previous rows. If the status
			// check below returns early, the grid is left empty.
			sprDa12s.apagarSpread();
			
			List<Da12> cheques = null;

			// Código magnético com 30 caracteres: busca direta pelo código
			if(txtDa12cm.getValorString()!=null && txtDa12cm.getValorString().length() == 30)
			{
				cheques = da12Dao.findChequesByCM(txtDa12cm.getValorString());
			}
			else
			{
				// This check applies only to the filter search, not to the magnetic-code path.
				if(!chkStatus1.isSelected() && !chkStatus2.isSelected() && !chkStatus3.isSelected() && !chkStatus4.isSelected())
				{
					Mensagem.exibirMensagem("Necessário informar ao menos um status.", TipoMensagem.WARNING);
					chkStatus1.requestFocus();
					return;
				}
				
				// Slot i holds i+1 when box i+1 is checked and stays null otherwise. For example,
				// with only Depositado and Devolvido checked, the array is {null, 2, 3, null}.
				Integer[] status = new Integer[4];
				if(chkStatus1.isSelected()){status[0] = 1;}
				if(chkStatus2.isSelected()){status[1] = 2;}
				if(chkStatus3.isSelected()){status[2] = 3;}
				if(chkStatus4.isSelected()){status[3] = 4;}

				cheques = da12Dao.findChequesByNumBcoCta(txtDa12banco.getValorString(), txtDa12agencia.getValorString(), txtDa12conta.getValorString(), txtDa12num.getValorInteger(), txtDa12valor.getValorDecimal(), txtDa12dtemis.getValorDate(), txtDa12dtvcto.getValorDate(), status);
			}
			
			// A null or empty result shows the "none found" message instead of adding rows.
			exibirCheques(cheques);
		}
		catch(Exception e)
		{
			TelaErro.trataErro(e, "Erro ao mostrar saldos.");
		}
	}

	private void btnNovoActionPerformed(ActionEvent event) 
	{
		try
		{
			// The new cheque is prefilled from the current filter fields. Emission date, due date
			// and status are not copied.
			Da12 chequeAux = new Da12();
			chequeAux.setDa12banco(txtDa12banco.getValorString());
			chequeAux.setDa12agencia(txtDa12agencia.getValorString());
			chequeAux.setDa12conta(txtDa12conta.getValorString());
			chequeAux.setDa12num(txtDa12num.getValorInteger());
			chequeAux.setDa12valor(txtDa12valor.getValorDecimal());
			chequeAux.setDa12cm(txtDa12cm.getValorString());
			
			SCF0105 scf0105 = new SCF0105(this, chequeAux);
			scf0105.setVisible(true);
			
			// The cheque SCF0105 returns is read as soon as setVisible returns.
			chequeAux = scf0105.getCheque();
			// A null result leaves the grid and its earlier rows untouched.
			if(chequeAux != null)
			{
				// Otherwise the grid is replaced by a single row for the new cheque. The user
				// still has to double-click that row to return it from this dialog.
				sprDa12s.apagarSpread();
				
				List<Da12> cheques = new ArrayList<Da12>();
				cheques.add(chequeAux);
				
				exibirCheques(cheques);
			}
		}
		catch(Exception e)
		{
			TelaErro.trataErro(e, "Erro ao executar tarefa - SCF0105.");
		}
	}

	private void btnDesvincularActionPerformed(ActionEvent event) 
	{
		try
		{
			// A false flag with a null cheque tells the caller to unlink, as opposed to the user
			// simply closing the window.
			naoSelecionouCh = false;
			cheque = null;
			this.dispose();
		}
		catch(Exception e)
		{
			TelaErro.trataErro(e, "Erro ao executar tarefa - SCF0105.");
		}
	}

	private void sprDa12sMouseClicked(MouseEvent event) 
	{
		try
		{
			// Single clicks only move the selection; only a double click chooses a row and closes
			// the dialog.
			if(event.getClickCount() == 2)
			{
				naoSelecionouCh = false;
				cheque = null;
				// When no row is selected, cheque stays null while the flag is already false,
				// which gives the caller the same result as Desvincular.
				int iRow = sprDa12s.getSelectedRow();
				if(iRow >= 0)
				{
					// Reads back the Da12 stored in the Instancia column by exibirCheques.
					cheque = (Da12) sprDa12s.getValueAt(iRow, "Instancia");
				}
				this.dispose();
			}
		}
		catch(Exception e)
		{
			TelaErro.trataErro(e, "Erro ao executar tarefa - SCF0105.");
		}
	}

	/**
	 * Appends one row per cheque, in list order. iRow starts at 0, so it matches the rows addRow
	 * creates only when the grid starts empty; both callers clear it first.
	 */
	private void exibirCheques(List<Da12> cheques) 
	{
		if(cheques != null && cheques.size() > 0)
		{
			int iRow = 0;
			
			for(Da12 chequeAux : cheques)
			{
				sprDa12s.addRow();
				sprDa12s.setValueAt(chequeAux.getDa12banco(), iRow, "Banco");
				sprDa12s.setValueAt(chequeAux.getDa12agencia(), iRow, "Agência");
				sprDa12s.setValueAt(chequeAux.getDa12conta(), iRow, "Conta");
				sprDa12s.setValueAt(chequeAux.getDa12num(), iRow, "Número");
				sprDa12s.setValueAt(chequeAux.getDa12valor(), iRow, "Valor");
				sprDa12s.setValueAt(chequeAux.getDa12correntista(), iRow, "Correntista");
				sprDa12s.setValueAt(chequeAux.getDa12dtemis(), iRow, "Emissão");
				sprDa12s.setValueAt(chequeAux.getDa12dtvcto(), iRow, "Vencimento");
				sprDa12s.setValueAt(chequeAux, iRow, "Instancia");
				iRow++;
			}
		}
		else
		{
			// Reached for both a null list and an empty list.
			Mensagem.exibirMensagem("Nenhum cheque foi encontrado com os dados informados.", TipoMensagem.INFORMATION);
		}
	}



	//Metodos GET e SET
	public boolean isNaoSelecionouCh() 
	{
		// True when the window closed without a double-click and without Desvincular.
		return naoSelecionouCh;
	}

	public Da12 getCheque() {
		// Null when nothing was chosen, when the user unlinked, or when a double-click happened
		// with no selected row.
		return cheque;
	}



	//----------------------------------------------
	//Getters dos componentes da view
	//----------------------------------------------

	public Label getLabel1() {
		// Only some widgets have getters here; the date fields, status boxes, panel1 and
		// btnDesvincular do not.
		return label1;
	}

	public TextFieldString getTxtDa12banco() {
		return txtDa12banco;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldString getTxtDa12agencia() {
		return txtDa12agencia;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldString getTxtDa12conta() {
		return txtDa12conta;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldInteger getTxtDa12num() {
		return txtDa12num;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldDecimal getTxtDa12valor() {
		return txtDa12valor;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Spread getSprDa12s() {
		return sprDa12s;
	}

	public Label getLabel7() {
		return label7;
	}

	public Button getBtnNovo() {
		return btnNovo;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldString getTxtDa12cm() {
		return txtDa12cm;
	}
}
