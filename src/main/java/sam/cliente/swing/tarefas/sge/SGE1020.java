/*
 * Swing screen that lists completed loads for the company grouping resolved at start, filtered by
 * a vehicle code range and a date range, and deletes every listed load in one background run.
 * isTarefaValida sets aa90id, which windowLoad uses to extend the title and the Mostrar handler
 * passes to Ga10DAO to fill the grid. Double-clicking a row opens SGE1005 for that row's ga10id if
 * the user may see that task. Excluir reads the hidden ga10id of every row still in the grid, asks
 * for confirmation, and hands the ids to Ga10BO.excluirCargas inside a MultitecSwingThread,
 * clearing the grid only when that run reports success.
 */
package sam.cliente.swing.tarefas.sge;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sge.Ga10BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cas.Aa33DAO;
import sam.dao.cas.Aa90DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sge.Ga10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.vo.cas.Aa85;
import sam.vo.cas.Aa90;

/**
 * Screen class whose grid is both the result of the search and the exact list of loads that
 * Excluir will delete.
 */
public class SGE1020 extends TelaProcesso{
	private Panel panel8;
	private Label label9;
	private Label label10;
	private TextFieldNavegacao nvgAa85codigoInicial;
	private TextFieldNavegacao nvgAa85codigoFinal;
	private Label lblAa85nomeInicial;
	private Label lblAa85nomeFinal;
	private ButtonList btlAa85;
	private Panel panel9;
	private Label label14;
	private Label label15;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Button btnMostrarCargasConcluidas;
	private ScrollPane scrollPane7;
	private Spread sprCargasConcluidas;
	private Label label13;
	private Button btnExcluir;
	private Label label1;
	
	// FIELDS
	private Long aa90id;
	
	// DAO
	private Aa33DAO aa33Dao;
	private Aa90DAO aa90Dao;
	private Ga10DAO ga10Dao;
	
	/**
	 * Business object that performs the deletion; it receives the running thread's control object
	 * before each run.
	 */
	private Ga10BO ga10Bo;
	
	/**
	 * Each control binds one code field and its name label to Aa85, so typing a code fills the
	 * matching name; the pair is linked as a range further down.
	 */
	private ControleDeNavegacao controleAa85codigoInicial;
	private ControleDeNavegacao controleAa85codigoFinal;
	
	/**
	 * The title set here is the base to which windowLoad later appends the grouping code and name.
	 */
	public SGE1020(Frame owner){
		super(owner);
		setTitle("SGE1020 - Exclusão de Cargas");
		initComponents();
	}

	protected void initComponents() {
		panel8 = new Panel();
		label9 = new Label();
		label10 = new Label();
		nvgAa85codigoInicial = new TextFieldNavegacao();
		nvgAa85codigoFinal = new TextFieldNavegacao();
		lblAa85nomeInicial = new Label();
		lblAa85nomeFinal = new Label();
		btlAa85 = new ButtonList();
		panel9 = new Panel();
		label14 = new Label();
		label15 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		btnMostrarCargasConcluidas = new Button();
		scrollPane7 = new ScrollPane();
		sprCargasConcluidas = new Spread();
		label13 = new Label();
		btnExcluir = new Button();
		label1 = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is positioned automatically, so every component needs the
		// explicit setBounds that follows its add.
		contentPane.setLayout(null);

		//======== panel8 ========
		{
			panel8.setBorder(new TitledBorder("Veículo"));
			panel8.setLayout(null);

			//---- label9 ----
			label9.setText("Inicial");
			panel8.add(label9);
			label9.setBounds(new Rectangle(new Point(8, 21), label9.getPreferredSize()));

			//---- label10 ----
			label10.setText("Final");
			panel8.add(label10);
			label10.setBounds(new Rectangle(new Point(9, 43), label10.getPreferredSize()));

			//---- nvgAa85codigoInicial ----
			nvgAa85codigoInicial.setMaxLength(7);
			panel8.add(nvgAa85codigoInicial);
			// The code field accepts at most 7 characters, the same text width given to the grid's
			// Veículo column.
			nvgAa85codigoInicial.setBounds(39, 15, 79, nvgAa85codigoInicial.getPreferredSize().height);

			//---- nvgAa85codigoFinal ----
			nvgAa85codigoFinal.setMaxLength(7);
			panel8.add(nvgAa85codigoFinal);
			nvgAa85codigoFinal.setBounds(39, 37, 79, nvgAa85codigoFinal.getPreferredSize().height);

			//---- lblAa85nomeInicial ----
			lblAa85nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel8.add(lblAa85nomeInicial);
			lblAa85nomeInicial.setBounds(121, 15, 198, 20);

			//---- lblAa85nomeFinal ----
			lblAa85nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel8.add(lblAa85nomeFinal);
			lblAa85nomeFinal.setBounds(121, 37, 198, 20);

			//---- btlAa85 ----
			panel8.add(btlAa85);
			btlAa85.setBounds(323, 23, 35, btlAa85.getPreferredSize().height);

			{ // compute preferred size
				// Preferred size is the farthest right and bottom edge of any child plus the right
				// and bottom insets; left and top insets are already inside the child coordinates.
				// For example btlAa85 ends at 323 + 35 = 358, so the width becomes 358 plus
				// insets.right unless another child reaches farther.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel8.getComponentCount(); i++) {
					Rectangle bounds = panel8.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel8.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel8.setMinimumSize(preferredSize);
				panel8.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel8);
		panel8.setBounds(1, 2, 367, 63);

		//======== panel9 ========
		{
			panel9.setBorder(new TitledBorder("Data"));
			panel9.setLayout(null);

			//---- label14 ----
			label14.setText("Inicial");
			panel9.add(label14);
			label14.setBounds(8, 21, 27, 14);

			//---- label15 ----
			label15.setText("Final");
			panel9.add(label15);
			label15.setBounds(9, 44, 22, 14);

			//---- txtDataInicial ----
			txtDataInicial.setText("01/01/1900");
			panel9.add(txtDataInicial);
			txtDataInicial.setBounds(41, 14, 100, txtDataInicial.getPreferredSize().height);

			//---- txtDataFinal ----
			txtDataFinal.setText("31/12/2099");
			panel9.add(txtDataFinal);
			txtDataFinal.setBounds(41, 37, 100, txtDataFinal.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel9.getComponentCount(); i++) {
					Rectangle bounds = panel9.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel9.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel9.setMinimumSize(preferredSize);
				panel9.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel9);
		panel9.setBounds(368, 2, 148, 63);

		//---- btnMostrarCargasConcluidas ----
		btnMostrarCargasConcluidas.setText("Mostrar");
		btnMostrarCargasConcluidas.setMnemonic('M');
		// The anonymous listener only forwards to the private handler, keeping the handler logic
		// out of the layout code.
		btnMostrarCargasConcluidas.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarCargasConcluidasActionPerformed(e);
			}
		});
		contentPane.add(btnMostrarCargasConcluidas);
		btnMostrarCargasConcluidas.setBounds(531, 25, 127, 26);

		//======== scrollPane7 ========
		{

			//---- sprCargasConcluidas ----
			sprCargasConcluidas.addMouseListener(new MouseAdapter() {
				// Every click reaches the handler; the handler itself ignores everything except
				// double clicks.
				public void mouseClicked(MouseEvent e) {
					sprCargasConcluidasMouseClicked(e);
				}
			});
			scrollPane7.setViewportView(sprCargasConcluidas);
		}
		contentPane.add(scrollPane7);
		scrollPane7.setBounds(3, 65, 802, 420);

		//---- label13 ----
		label13.setText("Duplo clique na carga desejada para consultá-la");
		contentPane.add(label13);
		label13.setBounds(406, 488, 229, 14);

		//---- btnExcluir ----
		btnExcluir.setText("Excluir");
		btnExcluir.setMnemonic('E');
		btnExcluir.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnExcluirActionPerformed(e);
			}
		});
		contentPane.add(btnExcluir);
		btnExcluir.setBounds(669, 25, 127, 26);

		//---- label1 ----
		label1.setText("F7 para retirar cargas que não deseja excluir");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(3, 488), label1.getPreferredSize()));

		{ // compute preferred size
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
		// pack runs after the content pane's preferred size is set, so the window is sized to fit
		// the farthest component and is then centered on its owner.
		pack();
		setLocationRelativeTo(getOwner());
		
		// DAOs and the business object come from shared factories and are created only after the
		// layout is built.
		aa33Dao = RootDAO.factory.getAa33DAO();
		aa90Dao = RootDAO.factory.getAa90DAO();
		ga10Dao = RootDAO.factory.getGa10DAO();
		
		ga10Bo = ProcessoMultitec.factory.getGa10BO();
		
		// Column names are the keys that setValueAt and getValorLong use below, so renaming a
		// column here breaks those lookups. Number values are limited to 0 through 999999999.
		sprCargasConcluidas.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(9).setEditavel(false));
		sprCargasConcluidas.adicionaColuna(new ColunaString().setNome("Veículo").setLarguraTexto(7).setEditavel(false));
		sprCargasConcluidas.adicionaColuna(new ColunaString().setNome("Veículo Nome").setLarguraTexto(30).setEditavel(false));
		sprCargasConcluidas.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(10).setEditavel(false));
		sprCargasConcluidas.adicionaColuna(new ColunaData().setNome("Chk-In Data").setLarguraTexto(11).setEditavel(false));
		sprCargasConcluidas.adicionaColuna(new ColunaHora().setNome("Chk-In Hora").setLarguraTexto(11).setEditavel(false));
		sprCargasConcluidas.adicionaColuna(new ColunaData().setNome("Ret Real Data").setLarguraTexto(12).setEditavel(false));
		sprCargasConcluidas.adicionaColuna(new ColunaHora().setNome("Ret Real Hora").setLarguraTexto(12).setEditavel(false));
		sprCargasConcluidas.adicionaColuna(new ColunaString().setNome("Motorista").setLarguraTexto(15).setEditavel(false));
		// The two hidden columns carry the database ids of each row; the handlers read ga10id from
		// them, so they must stay in the model even though they are not shown.
		sprCargasConcluidas.adicionaColuna(new ColunaInteger(true).setNome("aa85id").setVisivel(false));
		sprCargasConcluidas.adicionaColuna(new ColunaInteger(true).setNome("ga10id").setVisivel(false));
		
		// Users cannot add rows, so every row comes from a Mostrar search and always has a ga10id.
		sprCargasConcluidas.setPermiteInclusao(false);
		sprCargasConcluidas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprCargasConcluidas.configuraSpread();
		
		controleAa85codigoInicial = new ControleDeNavegacao(Aa85.class);
		controleAa85codigoInicial.adicionaComponente(nvgAa85codigoInicial, "aa85codigo");
		controleAa85codigoInicial.adicionaComponente(lblAa85nomeInicial, "aa85nome");
		
		controleAa85codigoFinal = new ControleDeNavegacao(Aa85.class);
		controleAa85codigoFinal.adicionaComponente(nvgAa85codigoFinal, "aa85codigo");
		controleAa85codigoFinal.adicionaComponente(lblAa85nomeFinal, "aa85nome");
		
		// The button list is wired to both controls; its getWhereInicialFinal later supplies the
		// vehicle filter for the search.
		btlAa85.configurarButtonList(this, "Veículos", new String[]{"aa85codigo;Código","aa85nome;Nome"}, controleAa85codigoInicial, controleAa85codigoFinal);
		// Ties the two controls together as the start and end of one code range.
		ControleDeNavegacao.inicialFinal(controleAa85codigoInicial, controleAa85codigoFinal);
		
		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setExibeDefault(true);
		
		super.setComponenteFocoInicial(nvgAa85codigoInicial);
		// Focus moves through the filters, then Mostrar, the grid and Excluir, in the order a user
		// works through the screen.
		super.setFocusOrder(nvgAa85codigoInicial,
							nvgAa85codigoFinal,
							txtDataInicial,
							txtDataFinal,
							btnMostrarCargasConcluidas,
							sprCargasConcluidas,
							btnExcluir
		);

	}
	
	/**
	 * Resolves the grouping id for "GA" and stores it in aa90id for windowLoad and the search.
	 * Every failure ends at false: a null id raises a ValidacaoException that one of the catch
	 * blocks handles, the first catch returns false directly, and the second falls through to the
	 * final return.
	 */
	protected boolean isTarefaValida(){
		try{
			aa90id = RootDAO.getIdAgrupamento("GA");
			if(aa90id == null)
				throw new ValidacaoException("Não foi encontrado agrupamento de empresas para a empresa ativa.");
			return true;
		} catch (MultitecRuntimeException e){
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			return false;
		} catch (Exception e){
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
		}
		return false;
	}

	/**
	 * Reads the grouping stored by isTarefaValida; the title becomes, for example, "SGE1020 -
	 * Exclusão de Cargas    <code> - <name>", with four spaces before the code.
	 */
	@Override
	protected void windowLoad() {
		// mostra o código e o nome do agrupamento da tarefa no título do formulário.
		Aa90 aa = aa90Dao.get(aa90id, false);
		this.setTitle(this.getTitle() + "    " + aa.getAa90codigo() + " - " + aa.getAa90nome());
	}
	
	/**
	 * Queries completed loads for the grouping, the vehicle range clause and the two dates. The
	 * wait cursor is reset in finally, so it is restored even when the query or the grid fill
	 * throws.
	 */
	private void btnMostrarCargasConcluidasActionPerformed(ActionEvent e) {
		try{
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			ListResultSet resultSet = ga10Dao.findCargasConcluidasCompletasBetweenVeiculoBetweenData(aa90id, 
					btlAa85.getWhereInicialFinal(), txtDataInicial.getValorDate(), txtDataFinal.getValorDate());
			
			// The grid is cleared first, so row index i used for setValueAt always matches the row
			// just appended, even when Mostrar is pressed again.
			sprCargasConcluidas.apagarSpread();
			// A null or empty result leaves the just-cleared grid empty, so an earlier search's
			// rows never remain visible.
			if(resultSet != null && resultSet.size()>0)
				for(int i=0; i < resultSet.size(); i++){
					sprCargasConcluidas.addRow();
					
					// Each result field goes into the column of the same meaning in row i; the two
					// ids go to the hidden columns that the click and delete handlers read.
					sprCargasConcluidas.setValueAt(resultSet.getInteger(i,"ga10num"),i,"Número");
					sprCargasConcluidas.setValueAt(resultSet.getString(i,"aa85codigo"),i,"Veículo");
					sprCargasConcluidas.setValueAt(resultSet.getString(i,"aa85nome"),i,"Veículo Nome");
					sprCargasConcluidas.setValueAt(resultSet.getDate(i,"ga10datacria"),i,"Data");
					sprCargasConcluidas.setValueAt(resultSet.getDate(i,"ga10datain"),i,"Chk-In Data");
					sprCargasConcluidas.setValueAt(resultSet.getTime(i,"ga10horain"),i,"Chk-In Hora");
					sprCargasConcluidas.setValueAt(resultSet.getDate(i,"ga10dataretr"),i,"Ret Real Data");
					sprCargasConcluidas.setValueAt(resultSet.getTime(i,"ga10horaretr"),i,"Ret Real Hora");
					sprCargasConcluidas.setValueAt(resultSet.getString(i,"ga10motorista"),i,"Motorista");
					sprCargasConcluidas.setValueAt(resultSet.getLong(i,"ga10id"),i,"ga10id");
					sprCargasConcluidas.setValueAt(resultSet.getLong(i,"aa85id"),i,"aa85id");
				}
			
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao mostrar cargas concluídas.");
		} finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Acts only on a double click and returns quietly when the grid has no rows. Access to the
	 * consulting task is checked by its class name before it is opened.
	 */
	private void sprCargasConcluidasMouseClicked(MouseEvent e) {
		if(e.getClickCount()==2)
			try{
				if(sprCargasConcluidas.getRowCount() == 0)
					return;
				
				if(aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.sge.SGE1005")){
					// The id comes from the selected row's hidden ga10id column, so the opened
					// screen shows the load that was double-clicked.
					Long ga10id = sprCargasConcluidas.getValorLong(sprCargasConcluidas.getSelectedRow(),"ga10id");
					new sam.cliente.swing.tarefas.sge.SGE1005(this,ga10id,true).setVisible(true);
				} else
					Mensagem.exibirMensagem("Este usuário não possui acesso a tarefa de consulta de cargas.");
			} catch (Exception ex){
				TelaErro.trataErro(ex, "Erro ao abrir tela de consulta.");
			}
	}

	/**
	 * Collects the ga10id of every row left in the grid, not just the selected one, so rows
	 * removed from the grid before pressing Excluir are spared. An empty grid returns before any
	 * prompt.
	 */
	private void btnExcluirActionPerformed(ActionEvent e) {
		try{
			if(sprCargasConcluidas.getRowCount() == 0)
				return;
			
			List<Long> ga10ids = new ArrayList<Long>();
			for (int row = 0; row < sprCargasConcluidas.getRowCount(); row++)
				ga10ids.add(sprCargasConcluidas.getValorLong(row,"ga10id"));
			
			// Only a reply equal to NO_OPTION cancels; any other value returned by the prompt goes
			// on to the deletion.
			if(Mensagem.exibirMensagem("Confirma a execução do processo ?",TipoMensagem.QUESTION)==JOptionPane.NO_OPTION)
				return;
			
			// The run gets its own control object through setControleThread before excluirCargas
			// is called. iniciaExecucao returns whether the run completed.
			boolean thrdCompleto = new MultitecSwingThread("Aguarde... Excluindo Cargas",true){
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					ga10Bo.setControleThread(this.getControleThread());
					ga10Bo.excluirCargas(ga10ids, false);
					return true;
				}}.iniciaExecucao();
			// The grid is cleared only after a completed run; if the run does not complete, the
			// rows stay, so the same set can be submitted again.
			if(thrdCompleto){
				Mensagem.exibirMensagem("Exclusão de Cargas realizada com sucesso!");
				sprCargasConcluidas.apagarSpread(); //APAGAR O spread.
			}
		} catch(ValidacaoException ex){
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex){
			TelaErro.trataErro(ex, "Erro ao excluir cargas concluídas.");
		}
	}

/**
 * Accessors that return the screen's components as they are, with no extra logic.
 */
public Panel getPanel8() {
	return panel8;
}

@SuppressWarnings("javadoc")
public Label getLabel9() {
	return label9;
}

@SuppressWarnings("javadoc")
public Label getLabel10() {
	return label10;
}

@SuppressWarnings("javadoc")
public TextFieldNavegacao getNvgAa85codigoInicial() {
	return nvgAa85codigoInicial;
}

@SuppressWarnings("javadoc")
public TextFieldNavegacao getNvgAa85codigoFinal() {
	return nvgAa85codigoFinal;
}

@SuppressWarnings("javadoc")
public Label getLblAa85nomeInicial() {
	return lblAa85nomeInicial;
}

@SuppressWarnings("javadoc")
public Label getLblAa85nomeFinal() {
	return lblAa85nomeFinal;
}

@SuppressWarnings("javadoc")
public ButtonList getBtlAa85() {
	return btlAa85;
}

@SuppressWarnings("javadoc")
public Panel getPanel9() {
	return panel9;
}

@SuppressWarnings("javadoc")
public Label getLabel14() {
	return label14;
}

@SuppressWarnings("javadoc")
public Label getLabel15() {
	return label15;
}

@SuppressWarnings("javadoc")
public TextFieldData getTxtDataInicial() {
	return txtDataInicial;
}

@SuppressWarnings("javadoc")
public TextFieldData getTxtDataFinal() {
	return txtDataFinal;
}

@SuppressWarnings("javadoc")
public Button getBtnMostrarCargasConcluidas() {
	return btnMostrarCargasConcluidas;
}

@SuppressWarnings("javadoc")
public ScrollPane getScrollPane7() {
	return scrollPane7;
}

@SuppressWarnings("javadoc")
public Spread getSprCargasConcluidas() {
	return sprCargasConcluidas;
}

@SuppressWarnings("javadoc")
public Label getLabel13() {
	return label13;
}

@SuppressWarnings("javadoc")
public Button getBtnExcluir() {
	return btnExcluir;
}

@SuppressWarnings("javadoc")
public Label getLabel1() {
	return label1;
}


}
