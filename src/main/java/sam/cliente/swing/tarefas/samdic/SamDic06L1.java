/*
 * Modal dialog that prints tasks grouped by the systems chosen in a grid. When the window opens,
 * the grid is filled with every system: code, description and a hidden id. preImprimir stores the
 * selected rows and refuses an empty selection. executaImprimir then reads the ids from those
 * rows, fetches each system's tasks, builds one MultiMap row per task and fills the SamDic06L1R1
 * report. linhaSelecionada is shared between the two, so preImprimir must run first.
 */
package sam.cliente.swing.tarefas.samdic;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.WindowConstants;

import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cas.Aa11DAO;
import sam.dao.cas.Aa25DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.relatorio.dataset.MultiMapDataSet;
import sam.kernel.relatorio.dataset.MultitecDataSource;
import sam.kernel.util.MultiMap;
import sam.kernel.util.ReportUtils;
import sam.vo.cas.Aa11;
import sam.vo.cas.Aa25;

/**
 * Tela de Relatorio das Tarefas. As Tarefas são listadas de acordo com os
 * sistemas escolhidos
 * 
 */
@SuppressWarnings("serial")
public class SamDic06L1 extends TelaRelatorio {
	private Spread sprSistema;
	private ScrollPane scrollPane;
	private Aa11DAO aa11Dao;
	/**
	 * Holds the grid row indexes saved by preImprimir and read by executaImprimir; it is null
	 * until the first print attempt.
	 */
	int[] linhaSelecionada = null;

	/**
	 * Delegates with a null parent.
	 */
	public SamDic06L1() {
		this(null);
	}

	public SamDic06L1(final Dialog parent) {
		super(parent);
		super.getTxtNomeRelatorio().setText("Tarefas");
		super.setTitle("SamDic06L1 - Listagem de Tarefas");
		// Systems are loaded when the window opens, not in the constructor; load errors go to
		// TelaErro.
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowOpened(final WindowEvent event) {
				do_this_windowOpened(event);
			}
		});
		getPnlPrincipal().setLayout(new BorderLayout());
		setBounds(100, 100, 437, 511);
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		setResizable(false);
		setModal(true);

		scrollPane = new ScrollPane();
		getPnlPrincipal().add(scrollPane, BorderLayout.CENTER);

		sprSistema = new Spread();
		scrollPane.setViewportView(sprSistema);
		sprSistema.adicionaColuna(new ColunaString(3).setNome("Código").setLarguraTexto(5).setEditavel(false));
		sprSistema.adicionaColuna(
				new ColunaString(50).setNome("Descrição").setLarguraTexto(50).setEditavel(false));
		// The hidden column holds the Aa11 id, which executaImprimir reads by the name "Id" and
		// casts to Long.
		sprSistema.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false));
		sprSistema.setShowGrid(false);
		sprSistema.configuraSpread();

		aa11Dao = RootDAO.factory.getAa11DAO();

		super.getMenu().setMenuConfiguraEnabled(false);
	}

	@Override
	protected boolean preImprimir() {
		linhaSelecionada = sprSistema.getSelectedRows();
		// With no rows selected, the warning is shown, focus returns to the grid and printing
		// stops.
		if (linhaSelecionada.length == 0) {
			Mensagem.exibirMensagem("Nenhum sistema selecionado", TipoMensagem.WARNING);
			sprSistema.requestFocus();
			return false;
		} else
			return true;
	}

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected void executaImprimir() throws Exception, ThreadCanceladaException {
		final List<Long> listaAa11id = new ArrayList<Long>();
		for (final int ln : linhaSelecionada)
			listaAa11id.add((Long) sprSistema.getValueAt(ln, "Id"));
		final Aa25DAO aa25DAO = RootDAO.factory.getAa25DAO();
		// The column names listed here must follow the same order as the values passed to addRow
		// below.
		final MultiMap multiMap = new MultiMap("aa11codigo, aa11descr, aa25na, aa25descr, aa25tipo");
		for (final Long aa11id : listaAa11id) {
			// Tasks are fetched per selected system, in selection order, and null entries are
			// skipped.
			for (final Aa25 aa25 : (List<Aa25>) (List) aa25DAO.findBySistema(aa11id)) {
				if (aa25 == null)
					continue;
				// Pode cancelar a qualquer momento.
				if (super.isCancelado())
					throw new ThreadCanceladaException();
				// atualiza a mensagem de progresso.
				super.setMensagem("Gerando dados para a tarefa " + aa25.getAa25nome());
				String tipo = "";
				// Codes 0 to 3 get a caption; any other code prints an empty type.
				switch (aa25.getAa25tipo()) {
				case 0:
					tipo = "Cadastro";
					break;
				case 1:
					tipo = "Listagem";
					break;
				case 2:
					tipo = "Processo";
					break;
				case 3:
					tipo = "SubTela";
					break;
				}
				// A task without a system prints "--" as code and "Customizações" as description.
				final String aa11codigo = aa25.getAa11() == null ? "--" : aa25.getAa11().getAa11codigo();
				final String aa11descr = aa25.getAa11() == null ? "Customizações" : aa25.getAa11().getAa11descr();
				multiMap.addRow(new Object[] { aa11codigo, aa11descr, aa25.getAa25na(), aa25.getAa25descr(), tipo });
			}
		}
		parametros.put("tituloRelatorio", super.getTxtNomeRelatorio().getText());
		// The filled report goes into print. Its data source is given the thread control, which
		// ties it to the same cancellation as the loop above.
		print = ReportUtils.fillReport(ReportUtils.getReport("SamDic06L1R1.jasper"), parametros, new MultitecDataSource(
				new MultiMapDataSet(multiMap), super.getControleThread()));
	}

	// Carrega a lista de todos os sistemas existentes na base.
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void carregarSistema() {
		final List<Aa11> aa11s = (List<Aa11>) (List) aa11Dao.findOrderByCodigo();
		// Clears the grid first so each call starts with only the current systems.
		sprSistema.apagarSpread();
		// linha counts the rows added, so every value lands in the row just created by addRow.
		int linha = 0;
		for (final Aa11 aa11 : aa11s) {
			sprSistema.addRow();
			sprSistema.setValueAt(aa11.getAa11codigo(), linha, "Código");
			sprSistema.setValueAt(aa11.getAa11descr(), linha, "Descrição");
			sprSistema.setValueAt(aa11.getAa11id(), linha, "Id");
			sprSistema.requestFocus();
			linha++;
		}
	}

	protected void do_this_windowOpened(final WindowEvent event) {
		try {
			carregarSistema();
		} catch (final Exception e) {
			TelaErro.trataErro(e, "Erro no carregamento da lista de sistemas");
		}
	}
}
