/*
 * A modal report dialog that lists the company's accounting batches in a grid with a visible name
 * column and a hidden id column. windowLoad fills the grid from Eb07DAO.findByEmpresa. preImprimir
 * stores the selected rows and blocks printing when none is selected. executaImprimir adds the
 * subreport path parameter and then builds the report data on a background thread through
 * SGC0301L1BO, storing the result in print. The selection must be stored by preImprimir before
 * executaImprimir runs, because the worker reads it.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.text.SimpleDateFormat;

import sam.business.sgc.SGC0301L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.dao.sgc.Eb07DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ListResultSet;

/**
 * Tela para listagem de lotes contábeis
 */

public class SGC0301L1 extends TelaRelatorio {
	private ScrollPane scrollPane1;
	private Spread sprLotes;

	private Eb07DAO eb07Dao;

	/**
	 * Selected grid row indexes, written in preImprimir and read by the worker thread when it
	 * collects the batch ids.
	 */
	private int[] linhasSelecionadas;

	/**
	 * Construtor padrão da classe
	 * @param parent tela pai
	 */
	public SGC0301L1(Dialog parent) {
		super(parent);
		setTitle("SGC0301L1 - Listar Lotes");
		initComponents();
		this.setModal(true);
	}

	protected void initComponents() {
		// JFormDesigner - Component initialization - DO NOT MODIFY  //GEN-BEGIN:initComponents
		scrollPane1 = new ScrollPane();
		sprLotes = new Spread();

		//======== this ========
		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		//---- sprLotes ----
		sprLotes.setPermiteInclusao(false);
		sprLotes.setPermiteExclusao(false);
		sprLotes.setShowHorizontalLines(false);
		scrollPane1.setViewportView(sprLotes);
		contentPane.add(scrollPane1);
		// With a null layout, this box alone sets the dialog's preferred content size: 264x389
		// plus insets.
		scrollPane1.setBounds(6, 5, 258, 384);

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
		pack();
		setLocationRelativeTo(getOwner());
		// JFormDesigner - End of component initialization  //GEN-END:initComponents

		this.eb07Dao = RootDAO.factory.getEb07DAO();
		this.sprLotes.adicionaColuna(new ColunaString().setNome("Lote").setEditavel(false));
		// The hidden column holds each row's eb07id, because the report needs ids, not the
		// displayed text.
		this.sprLotes.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false));
		this.sprLotes.setPermiteInclusao(false);
		this.sprLotes.setPermiteExclusao(false);
		// Called after the columns are added so the grid is set up with them.
		this.sprLotes.configuraSpread();

		// This dialog never shows the inherited report-name field.
		super.getTxtNomeRelatorio().setVisible(false);
		super.getLblNomeRelatorio().setVisible(false);

		super.setFocusOrder(sprLotes);
	}

	@Override
	protected void windowLoad() {
		ListResultSet lista = null;
		try {
			lista = this.eb07Dao.findByEmpresa();

			// A null or empty result leaves the grid empty with no error.
			if(lista!=null&&lista.size()>0){
				// Formato de exibição da data do lote
				SimpleDateFormat dtMvFormat =  new SimpleDateFormat("dd/MM/yyyy");

				for(int i=0;i<lista.size();i++){
					// Row text is the batch name, then " - ", then the batch date as
					// day/month/year. Row i lines up with list index i only because the grid
					// starts empty.
					String lote = lista.getString(i, "eb07lote")+" - "+dtMvFormat.format(lista.getDate(i, "eb07data"));
					this.sprLotes.addRow();
					this.sprLotes.setValueAt(lote, i, "Lote");
					this.sprLotes.setValueAt(lista.getLong(i, "eb07id"), i, "Id");

				}
			}
		} catch (Exception e) {
			// Any load failure is wrapped with a message and rethrown as an unchecked exception.
			throw new MultitecRuntimeException("Erro ao carregar lotes de lançamentos.", e);
		}

	}

	@Override
	protected boolean preImprimir() {
		this.linhasSelecionadas = this.sprLotes.getSelectedRows();
		if(this.linhasSelecionadas.length==0){

			Mensagem.exibirMensagem("É necessário selecionar ao menos um lote contábil.", TipoMensagem.INFORMATION);

			return false;
		}
		// With at least one row selected, the decision is left to the base class.
		return super.preImprimir();
	}

	@Override
	protected void executaImprimir() throws Exception {
		// The subreport path is registered as a parameter before the data is built, so
		// getParametros() in the worker already contains it.
		super.addParametro("sgc0301l1r1s1Path", super.getCaminhoRelatorio("SGC0301L1R1S1.jasper"));
		geraDadosRelatorio();

	}
	
	/**
	 * Método que compõe os dados do relatório dos lotes selecionados
	 * @throws Exception - caso ocorra algum erro ou cancelado
	 */
	private void geraDadosRelatorio() throws Exception {
		// The work runs in execucao, which is started by iniciaExecucao.
		new MultitecSwingThread("Aguarde... Compondo dados para o relatório",true) {

			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// Ids are taken in selection order, one per selected row; selecting rows 0 and 3
				// gives a two-element array from those rows' Id cells.
				Long[] idLotes = new Long[linhasSelecionadas.length];
				int i =0;
				for(int linha :linhasSelecionadas){
					idLotes[i] = sprLotes.getValorLong(linha, "Id");
					i++;
				}


				SGC0301L1BO sgc0301l1bo =ProcessoMultitec.factory.getSGC0301L1BO();

				// Hands this thread's control object to the business object before the long call.
				sgc0301l1bo.setControleThread(getControleThread());

				// Chamada do método de geração dos dados do relatório dos lotes
				print = sgc0301l1bo.getDadosRelatorio(idLotes,getParametros());
				return true;
			}
		}.iniciaExecucao();
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprLotes() {
		return sprLotes;
	}
}
