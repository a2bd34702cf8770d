/*
 * A modal dialog for one table's follow-ups ("acompanhamentos"). It shows three read-only grids:
 * executed follow-ups read through Aa40DAO, and pending date-based and SQL-based follow-ups read
 * through Aa39DAO. The constructor stores the table name and the optional record id, and
 * initComponents builds the layout, the grids and the DAOs. Opening the window, switching radio
 * buttons, including and deleting all go through carregar, which clears and refills all three
 * grids. Only the executed list is narrowed to the selected record, and the two pending lists are
 * always queried by table alone.
 */
package sam.cliente.swing.kernel.componentes.tela.acompanhamento;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.tarefas.cas.CAS0158;
import sam.dao.cas.Aa39DAO;
import sam.dao.cas.Aa40DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.types.ListResultSet;

public class AcompanhamentoDeRegistros extends JDialog {
    private RadioButton rdoTodos;
    private RadioButton rdoSelecionado;
    private ScrollPane scrollPane1;
    private Spread sprMensagens;
    private Button btnExcluir;
    private Button btnIncluir;
    private ScrollPane scrollPane2;
    private Spread sprData;
    private ScrollPane scrollPane3;
    private Spread sprSql;
    private Button btnRespostas;
    /**
     * Set once in the constructor; a null idSelecionado means no record is selected, so only the
     * whole-table view is offered.
     */
    private String tabela;
    private Long idSelecionado;
    private Aa40DAO aa40dao;
    private Aa39DAO aa39dao;
    
	
	/**
	 * The dialog is modal to the parent (super(parent, true)), so the caller blocks until it
	 * closes.
	 */
	public AcompanhamentoDeRegistros(Dialog parent, String tabela,Long idSelecionado) {
		super(parent,true);
		setResizable(false);
		// This position is superseded once initComponents packs the dialog and centers it on the
		// owner.
		setLocationRelativeTo(null);
		this.idSelecionado = idSelecionado;
		this.tabela = tabela;
		initComponents();
	}

	private void initComponents() {
		// JFormDesigner - Component initialization - DO NOT MODIFY  //GEN-BEGIN:initComponents
		rdoTodos = new RadioButton();
		rdoSelecionado = new RadioButton();
		scrollPane1 = new ScrollPane();
		sprMensagens = new Spread();
		btnExcluir = new Button();
		btnIncluir = new Button();
		scrollPane2 = new ScrollPane();
		sprData = new Spread();
		scrollPane3 = new ScrollPane();
		sprSql = new Spread();
		btnRespostas = new Button();

		//======== this ========
		setTitle("Acompanhamento de Registros");
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowOpened(WindowEvent e) {
				thisWindowOpened(e);
			}
		});
		Container contentPane = getContentPane();
		// With a null layout every child is placed by its own setBounds, and the preferred size is
		// derived further down from those bounds.
		contentPane.setLayout(null);

		//---- rdoTodos ----
		rdoTodos.setText("Visualizar todos os acompanhamentos da tabela");
		rdoTodos.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				rdoTodosItemStateChanged(e);
			}
		});
		contentPane.add(rdoTodos);
		rdoTodos.setBounds(5, 21, 355, rdoTodos.getPreferredSize().height);

		//---- rdoSelecionado ----
		rdoSelecionado.setText("Visualisar os acompanhamentos do registro selecionado");
		// The radio is selected before its listener is attached, so no item event reaches carregar
		// here, while the DAOs are still unassigned.
		rdoSelecionado.setSelected(true);
		rdoSelecionado.setSelectDefault(true);
		rdoSelecionado.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				rdoSelecionadoItemStateChanged(e);
			}
		});
		contentPane.add(rdoSelecionado);
		rdoSelecionado.setBounds(5, 2, 355, 18);

		//======== scrollPane1 ========
		{
			scrollPane1.setBorder(new TitledBorder(null, "Acompanhamentos j\u00e1 executados", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION));
			scrollPane1.setViewportView(sprMensagens);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(5, 50, 550, 319);

		//---- btnExcluir ----
		btnExcluir.setText("Excluir selecionados");
		btnExcluir.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnExcluirActionPerformed(e);
			}
		});
		contentPane.add(btnExcluir);
		btnExcluir.setBounds(436, 695, 116, 21);

		//---- btnIncluir ----
		btnIncluir.setText("Incluir novo acompanhamento");
		btnIncluir.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnIncluirActionPerformed(e);
			}
		});
		contentPane.add(btnIncluir);
		btnIncluir.setBounds(271, 695, 160, 21);

		//======== scrollPane2 ========
		{
			scrollPane2.setBorder(new TitledBorder(null, "Acompanhamentos por data n\u00e3o executados", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION));
			scrollPane2.setViewportView(sprData);
		}
		contentPane.add(scrollPane2);
		scrollPane2.setBounds(5, 369, 550, 156);

		//======== scrollPane3 ========
		{
			scrollPane3.setBorder(new TitledBorder(null, "Acompanhamentos por SQL n\u00e3o executados", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION));
			scrollPane3.setViewportView(sprSql);
		}
		contentPane.add(scrollPane3);
		scrollPane3.setBounds(5, 527, 550, 156);

		//---- btnRespostas ----
		btnRespostas.setText("Cadastrar Respostas");
		btnRespostas.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnRespostasActionPerformed(e);
			}
		});
		contentPane.add(btnRespostas);
		btnRespostas.setBounds(6, 695, 127, 21);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			// Takes the farthest right and bottom edges of all children. For example, the scroll
			// panes end at 5 + 550 = 555 and the buttons at 695 + 21 = 716, which gives 555 x 716
			// before the insets are added.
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

		// JFormDesigner - End of component initialization  //GEN-END:initComponents
		
		ButtonGroup btnGroup = new ButtonGroup();
		btnGroup.add(rdoTodos);
		btnGroup.add(rdoSelecionado);
		
		//Monta o Spread das Mensagens
		sprMensagens.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(4));
		sprMensagens.adicionaColuna(new ColunaString().setNome("Acompanhamento").setLarguraTexto(20));
		sprMensagens.adicionaColuna(new ColunaString().setNome("Resposta").setLarguraTexto(20));
		sprMensagens.adicionaColuna(new ColunaString().setNome("Usuário").setLarguraTexto(6));
		// The id column holds the row key that btnExcluirActionPerformed reads back to delete the
		// record.
		sprMensagens.adicionaColuna(new ColunaObject().setNome("id"));
		
		// The grids are display-only; rows change only through the buttons followed by carregar.
		sprMensagens.setDisableAllCells(true);
		sprMensagens.setPermiteExclusao(false);
		sprMensagens.setPermiteInclusao(false);
		
		sprMensagens.configuraSpread();
		
		//Monta o Spread das Mensagens por data a serem disparadas
		sprData.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(10));
		sprData.adicionaColuna(new ColunaHora().setNome("Hora").setLarguraTexto(8));
		sprData.adicionaColuna(new ColunaString().setNome("Acompanhamento"));
		sprData.adicionaColuna(new ColunaObject().setNome("id"));
		
		sprData.setDisableAllCells(true);
		sprData.setPermiteExclusao(false);
		sprData.setPermiteInclusao(false);
		
		sprData.configuraSpread();
		
		//Monta o Spread das Mensagens por SQL a serem disparadas
		sprSql.adicionaColuna(new ColunaString().setNome("Acompanhamento"));
		sprSql.adicionaColuna(new ColunaString().setNome("SQL"));
		sprSql.adicionaColuna(new ColunaObject().setNome("id"));
		
		sprSql.setDisableAllCells(true);
		sprSql.setPermiteExclusao(false);
		sprSql.setPermiteInclusao(false);
		
		sprSql.configuraSpread();
		
		// The DAOs must be assigned before the block below, because selecting rdoTodos there
		// already fires carregar, which uses them.
		aa40dao = RootDAO.factory.getAa40DAO();
		aa39dao = RootDAO.factory.getAa39DAO();
		
		// When no record is selected, the record option is disabled and the whole-table view is
		// forced. The listener is attached by now, so this triggers a load.
		if (idSelecionado == null) {
			rdoSelecionado.setHabilitado(false);
			rdoTodos.setSelected(true);
		}
	}

	/**
	 * Only SELECTED triggers a load; the matching DESELECTED event from the other radio is
	 * ignored.
	 */
	private void rdoSelecionadoItemStateChanged(ItemEvent e) {
		if(e.getStateChange() == ItemEvent.SELECTED){
			carregar();
		}
	}

	private void rdoTodosItemStateChanged(ItemEvent e) {		
		if(e.getStateChange() == ItemEvent.SELECTED) {
			carregar();
		}
	}

	/**
	 * carregar runs as soon as setVisible returns, so the grids show whatever the inclusion dialog
	 * has stored by then.
	 */
	private void btnIncluirActionPerformed(ActionEvent e) {
		new IncluirAcompanhamento(this,tabela,idSelecionado).setVisible(true);
		carregar();
	}

	private void btnExcluirActionPerformed(ActionEvent e) {
		try {
			int[] selectedRows = sprMensagens.getSelectedRows();
			int[] selectedRowsData = sprData.getSelectedRows();
			int[] selectedRowsSql = sprSql.getSelectedRows();
			
			// All three grids count: a selection in any one of them is enough to continue.
			if(selectedRows.length == 0 && selectedRowsData.length == 0 && selectedRowsSql.length == 0) {
				Mensagem.exibirMensagem("É necessário selecionar as linhas que deseja excluir",TipoMensagem.WARNING); 	
				return;
			}
			
			// Only a NO_OPTION answer cancels; any other value returned by Mensagem lets the
			// deletion go on.
			if (Mensagem.exibirMensagem("Confirma a exclusão dos acompanhamentos selecionados",TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) 
				return;
			
			// Executed follow-ups are removed in one batch through aa40dao, with keys taken from
			// the selected rows' id column.
			Long[] ls = new Long[selectedRows.length];
			
			for (int i = 0; i < selectedRows.length; i++)
				ls[i] = sprMensagens.getValorLong(selectedRows[i], "id");
			
			// The batch call is skipped when no executed row is selected.
			if (ls.length > 0) 
				aa40dao.excluirAcompanhamentos(ls);;
			
			// Date and SQL follow-ups both come from the aa39 queries, so their keys are gathered
			// into one list and deleted through aa39dao.
			List<Long> list = new ArrayList<Long>();
			for (int i = 0; i < selectedRowsData.length; i++)
				list.add(sprData.getValorLong(selectedRowsData[i], "id"));
			for (int i = 0; i < selectedRowsSql.length; i++)
				list.add(sprSql.getValorLong(selectedRowsSql[i], "id"));
			
			// Each key is deleted in a separate call. If one call throws, the earlier deletions
			// stay, carregar is skipped, and the error goes to TelaErro.
			for(Long l : list)
				aa39dao.delete(l);
			carregar();
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao excluir os Acompanhamentos selecionados");
		}		
	}

	/**
	 * The answers screen gets this dialog as its owner and only the table name, not the selected
	 * record.
	 */
	private void btnRespostasActionPerformed(ActionEvent e) {
		// The answers screen gets this dialog as its owner and only the table name, not the selected record.
		new CAS0158(this,tabela).setVisible(true);
	}
	
	/**
	 * When there is no record, this repeats the constructor's setup instead of calling carregar
	 * directly; otherwise it loads the record's view.
	 */
	private void thisWindowOpened(WindowEvent e) {
		if (idSelecionado == null) {
			rdoSelecionado.setHabilitado(false);
			rdoTodos.setSelected(true);
		} else 
			carregar();
	}
	
	/**
	 * Each grid is cleared with apagarSpread before refill, so row i of the grid matches row i of
	 * its result set as rows are appended.
	 */
	private void carregar() {
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		try {
			@SuppressWarnings("resource")
			ListResultSet mensagens = aa40dao.findAcompanhamentos(tabela, (rdoTodos.isSelected() ? null : idSelecionado ));
			sprMensagens.apagarSpread();
			for (int i = 0; i < mensagens.size(); i++) {
				sprMensagens.addRow();
				sprMensagens.setValueAt(mensagens.getDate(i, "aa40Data"), i, "Data");
				sprMensagens.setValueAt(mensagens.getString(i, "aa40msg"), i, "Acompanhamento");
				sprMensagens.setValueAt(mensagens.getString(i, "aa40resp"), i, "Resposta");
				sprMensagens.setValueAt(mensagens.getString(i, "aa30user"), i, "Usuário");
				sprMensagens.setValueAt(mensagens.getLong(i, "aa40id"), i, "id");
			}
			
			@SuppressWarnings("resource")
			ListResultSet datas = aa39dao.findAcompanhamentosData(tabela);
			sprData.apagarSpread();
			for (int i = 0; i < datas.size(); i++) {
				sprData.addRow();
				sprData.setValueAt(datas.getDate(i, "aa39dti"), i, "Data");
				sprData.setValueAt(datas.getTime(i, "aa39hi"), i, "Hora");
				sprData.setValueAt(datas.getString(i, "aa39msg"), i, "Acompanhamento");
				sprData.setValueAt(datas.getLong(i, "aa39id"), i, "id");
			}
			
			@SuppressWarnings("resource")
			ListResultSet sqls = aa39dao.findAcompanhamentosSQL(tabela);
			sprSql.apagarSpread();
			for (int i = 0; i < sqls.size(); i++) {
				sprSql.addRow();
				sprSql.setValueAt(sqls.getString(i, "aa39msg"), i, "Acompanhamento");
				sprSql.setValueAt(sqls.getString(i, "aa39sql"), i, "SQL");
				sprSql.setValueAt(sqls.getLong(i, "aa39id"), i, "id");
			}			
		} catch (Exception e) {
			// Any failure while loading reports the error and closes the dialog; the finally block
			// still restores the default cursor.
			TelaErro.trataErro(e, "Erro ao carregar acompanhamentos");
			dispose();
			return;
		} finally {
			setCursor(Cursor.getDefaultCursor());			
		}
	}
}
