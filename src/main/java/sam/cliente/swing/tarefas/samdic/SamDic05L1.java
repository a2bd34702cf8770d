/*
 * Prints a listing of Aa24 records whose date falls between two dates the user enters. The
 * constructor places the two date fields in a FormLayout. windowLoad fills them with a wide
 * default range, and preImprimir blocks printing while either field is empty. executaImprimir
 * loads the records through Aa24DAO.findBetweenData, copies each one into a MultiMap row and fills
 * the "SamDic05L1R1.jasper" report with that data.
 */
package sam.cliente.swing.tarefas.samdic;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Dialog;
import java.util.List;

import javax.swing.WindowConstants;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cas.Aa24DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.relatorio.dataset.MultiMapDataSet;
import sam.kernel.relatorio.dataset.MultitecDataSource;
import sam.kernel.util.MultiMap;
import sam.kernel.util.ReportUtils;
import sam.vo.cas.Aa24;

/**
 * Listagem das manutenções no banco de dados (AA24) no período informado.
 */
@SuppressWarnings("all")
public class SamDic05L1 extends TelaRelatorio
{
	private TextFieldData txtDataFinal;
	private TextFieldData txtDataInicial;
	private Label dataFinalLabel;
	private Label dataInicialLabel;

	public SamDic05L1()
	{
		// Delegates with a null owner.
		this(null);
	}

	public SamDic05L1(Dialog owner)
	{
		super(owner);
		super.getTxtNomeRelatorio().setText("Manutenção no Banco de Dados");
		super.setTitle("SamDic05L1 - Listagem de Manutenção no Banco de Dados");
		// Column 1 is a 100dlu left margin, column 2 holds labels, column 3 is a gap and column 4
		// holds the 72dlu fields. Row 1 is a 30dlu top margin, and rows 2 and 4, split by a gap
		// row, hold the two dates. This is why the cells used are (2,2), (2,4), (4,2) and (4,4).
		getPnlPrincipal().setLayout(
										new FormLayout(
												new ColumnSpec[] {
														new ColumnSpec("left:100dlu"),
														FormFactory.DEFAULT_COLSPEC,
														FormFactory.RELATED_GAP_COLSPEC,
														new ColumnSpec("72dlu")
												},
												new RowSpec[] {
														new RowSpec("top:30dlu"),
														FormFactory.DEFAULT_ROWSPEC,
														FormFactory.RELATED_GAP_ROWSPEC,
														FormFactory.DEFAULT_ROWSPEC
												}));
		// The window has a fixed size and, below, cannot be resized, so the grid above must fit
		// within it.
		this.setBounds(100, 100, 476, 228);

		dataInicialLabel = new Label();
		dataInicialLabel.setText("Data inicial");
		getPnlPrincipal().add(dataInicialLabel, new CellConstraints(2, 2, 1, 1, CellConstraints.DEFAULT,
																	CellConstraints.DEFAULT));

		dataFinalLabel = new Label();
		dataFinalLabel.setText("Data final");
		getPnlPrincipal().add(dataFinalLabel, new CellConstraints(2, 4, 1, 1, CellConstraints.DEFAULT,
																CellConstraints.DEFAULT));

		txtDataInicial = new TextFieldData();
		getPnlPrincipal().add(txtDataInicial, new CellConstraints(4, 2, 1, 1, CellConstraints.DEFAULT,
																CellConstraints.DEFAULT));

		txtDataFinal = new TextFieldData();
		getPnlPrincipal().add(txtDataFinal, new CellConstraints(4, 4, 1, 1, CellConstraints.DEFAULT,
																CellConstraints.DEFAULT));
		this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		this.setResizable(false);
		this.getMenu().setMenuConfiguraEnabled(false);

		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setExibeDefault(true);

	}

	@Override
	protected void windowLoad()
	{
		// A failure while filling the default range is reported through TelaErro and does not stop
		// the window from loading.
		try
		{
			exibirPeriodoData();
		}
		catch (Exception e)
		{
			TelaErro.trataErro(e, "Erro na exibição do período de datas");
		}
	}

	@Override
	protected boolean preImprimir()
	{
		// The start date is checked first. With both dates empty, only its warning shows and focus
		// goes to it. The method returns true only when both dates are filled.
		if (txtDataInicial.getValorDate() == null)
		{
			Mensagem.exibirMensagem("Data inicial não preenchida", TipoMensagem.WARNING);
			txtDataInicial.requestFocus();
			return false;
		}
		else if (txtDataFinal.getValorDate() == null)
		{
			Mensagem.exibirMensagem("Data final não preenchida", TipoMensagem.WARNING);
			txtDataFinal.requestFocus();
			return false;
		}
		return true;
	}

	@Override
	protected void executaImprimir() throws Exception, ThreadCanceladaException
	{
		Aa24DAO aa24DAO = RootDAO.factory.getAa24DAO();
		List<Aa24> aa24s = aa24DAO
				.findBetweenData(txtDataInicial.getValorDate(), txtDataFinal.getValorDate());
		// Each row must give five values in this column order. aa24sql and aa24exec receive empty
		// strings.
		MultiMap map = new MultiMap("aa24numversao, aa24data, aa24descr, aa24sql, aa24exec");
		for (Aa24 aa24 : aa24s)
		{
			// Null records are skipped. Cancellation is checked before each record, so a long
			// listing stops between rows by throwing ThreadCanceladaException.
			if (aa24 == null) continue;
			if (super.isCancelado())
				throw new ThreadCanceladaException();
			super.setMensagem("Gerando dados de " + aa24.getAa24data());
			map.addRow(new Object[] {
					aa24.getAa24numversao(), aa24.getAa24data(), aa24.getAa24descr(), "", ""
			});
		}
		// The report title is taken from the name field the constructor filled, or from whatever
		// it holds now.
		parametros.put("tituloRelatorio", super.getTxtNomeRelatorio().getText());
		// The dataset is wrapped with the screen's thread control before the compiled report is
		// filled with it and the parameters.
		print = ReportUtils.fillReport(ReportUtils.getReport("SamDic05L1R1.jasper"), parametros,
										new MultitecDataSource(new MultiMapDataSet(map),
												this.getControleThread()));
	}

	private void exibirPeriodoData()
	{
		// A wide default range is set so that printing without touching the fields lists every
		// record dated inside it.
		txtDataInicial.setValor("01/01/1900");
		txtDataFinal.setValor("31/12/2100");
		txtDataInicial.requestFocus();
	}

}
