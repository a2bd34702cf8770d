package sam.cliente.swing.kernel.componentes.compostos;

import java.math.BigDecimal;
import java.sql.Time;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JTable;

import sam.business.cas.Aa29BO;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumn;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.MultitecWarning;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.ListItem;
import sam.vo.cas.Aa29;
import sam.vo.cas.Aa291;
import sam.vo.cas.Aa2911;

/**
 * Spread para exibição da especificação Aa29
 */
public class SpreadAa29 extends Spread
{
	/**
	 * Lista de colunas da Spreadsheet que serão sempre fixas
	 */
	private List<SpreadColumn> colunasFixas = new ArrayList<SpreadColumn>();

	/**
	 * Lista de colunas da Spreadsheet que pode variar acordo com a especificação da Aa29
	 */
	private List<ColunaDinamica> colunasDinamicas = new ArrayList<ColunaDinamica>();

	/**
	 * Lista de colunas que não serão exibidas na Spreadsheet pode variar acordo com a especificação da Aa29
	 */
	private List<SpreadColumn> colunasInvisiveis = new ArrayList<SpreadColumn>();

	private final SimpleDateFormat sdfData = new SimpleDateFormat("dd/MM/yyyy");

	private final SimpleDateFormat sdfHora = new SimpleDateFormat("HH:mm");

	private final NumberFormat numberFormat = NumberFormat.getNumberInstance(new Locale("pt", "BR"));

	private final Aa29BO aa29bo = ProcessoMultitec.factory.getAa29BO();

	private Aa29 aa29;

	private SpreadAa29RowAdapter rowAdapter;


	
	public SpreadAa29()
	{
		// A single placeholder column so the spread can be set up before any Aa29 is assigned.
		super.adicionaColuna(new ColunaString().setNome(""));
		super.configuraSpread();
		this.numberFormat.setGroupingUsed(true); // Exibicao dos numeros com separador de milhar.
	}




	@Override
	public void adicionaColuna(SpreadColumn coluna)
	{
		// Columns are only collected here; they reach the table when configuraSpreadAa29 runs,
		// with invisible ones placed last.
		if(coluna.isVisivel())
			this.colunasFixas.add(coluna);
		else
			this.colunasInvisiveis.add(coluna);
	}




	/**
	 * Método proibido para uso na SpreadAa29, deve-se utilizar o metodo configuraSpreadAa29
	 */
	@Override
	public void configuraSpread()
	{
		// Blocked because it would lay out only the columns in the base spread;
		// configuraSpreadAa29 rebuilds them in fixed, dynamic, invisible order first.
		throw new MultitecRuntimeException("Não é permitido executar o método configuraSpread na SpreadAa29");
	}




	public void configuraSpreadAa29()
	{
		this.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Clears the table before adding back every collected column, so it can be run again after
		// the dynamic columns change.
		this.removeAllColumns();
		for (SpreadColumn c : this.colunasFixas)
			super.adicionaColuna(c);

		for (ColunaDinamica c : this.colunasDinamicas)
			super.adicionaColuna(c.getColuna());

		for (SpreadColumn c : this.colunasInvisiveis)
			super.adicionaColuna(c);

		super.configuraSpread();
	}




	public void setAa29(Aa29 aa29)
	{
		this.setAa29(aa29, 0); //sem restricao de edicao das colunas
	}




	public void setAa29(Aa29 aa29, int modoEdicao)
	{
		this.aa29 = aa29;
		final Set<Aa291> modalidadesOrdenadas = new TreeSet<Aa291>(new Comparator<Aa291>()
			{
				public int compare(Aa291 o1, Aa291 o2)
				{
					// Modalities sharing an equal ordem count as one element of the TreeSet, so
					// only the first one added gets a column; ordem must be unique and non-null.
					return o1.getAa291ordem().compareTo(o2.getAa291ordem());
				}
			});
		modalidadesOrdenadas.addAll(aa29.getAa291s());
		this.colunasDinamicas.clear();

		for (Aa291 aa291 : modalidadesOrdenadas)
		{
			//Criacao da Coluna Spread
			SpreadColumn col = this.criarColunaSpread(aa291);

			//Desabilitando edicao da coluna de acordo com o processo de negocio
			if (modoEdicao > 0 && (aa291.getAa291desabilitado().equals(3) || aa291.getAa291desabilitado().equals(modoEdicao)))
				col.setEditavel(false);

			ColunaDinamica coluna = new ColunaDinamica(aa291, col);
			this.colunasDinamicas.add(coluna);
		}

		this.configuraSpreadAa29();

		// Adciona RowListner
		if (this.rowAdapter == null)
		{
			this.rowAdapter = new SpreadAa29RowAdapter(aa29.getAa291s());
			this.addSpreadRowListner(this.rowAdapter); //Criando RowListner para SpreadAa29
		}
		else
			this.rowAdapter.aa291s = aa29.getAa291s();
	}




	public void limpaColumns()
	{
		// Replaces the lists instead of clearing them and drops the current Aa29; the table
		// columns themselves stay until the next configuration.
		this.colunasFixas = new ArrayList<SpreadColumn>();
		this.colunasDinamicas = new ArrayList<ColunaDinamica>();
		this.colunasInvisiveis = new ArrayList<SpreadColumn>();
		this.aa29 = null;
	}




	public void adicionaPrimeiraColuna()
	{
		super.adicionaColuna(new ColunaString().setNome(""));
		super.configuraSpread();
		this.numberFormat.setGroupingUsed(true); // Exibicao dos numeros com separador de milhar.
	}




	/**
	 * Método que monta uma linha a partir do Map fornecido.
	 * 
	 * @param map Map do tipo <<b>Long</b>:<b>id da Aa291</b>,
	 *            <b>String</b>:<b>valor do componente visual em forma de string</b>>
	 * @param linha índice da linha onde o valor deverá ser alimentado
	 * 
	 * @throws MultitecRuntimeException caso o id da Aa291 não seja encontrado na entidade do spread, isto é, recebeu um valor inválido.
	 */
	public void setValores(Map<Long, String> map, int linha)
	{
		ColunaDinamica coluna;
		for (Long id : map.keySet())
		{
			// Every key has to belong to a dynamic column of the current Aa29; an unknown id
			// throws before any later keys are written.
			coluna = this.findColunaById(id);
			this.setValueAt(this.string2Object(coluna.getAa291(), map.get(id)), linha, coluna.getAa291().getAa291label());
		}
	}




	/**
	 * Método responsável por popular um map acordo o conteúdo da linha do Spread, que deverá ser passado por parâmetro.
	 * 
	 * @param linha linha do spread que será lida.
	 * 
	 * @return O map do tipo <b>Long</b>:<b>id da Aa291</b>, <b>String</b>:<b>valor do componente visual em forma de string</b>
	 */
	public Map<Long, String> getValores(int linha)
	{
		Map<Long, String> map = new HashMap<Long, String>();
		for (ColunaDinamica coluna : colunasDinamicas)
			if (this.getValueAt(linha, coluna.getAa291().getAa291label()) == null)
				continue; //Nao grava no map
			else
				map.put(coluna.getAa291().getAa291id(), this.object2String(coluna.getAa291(), this.getValueAt(linha, coluna.getAa291().getAa291label())));

		return map;
	}




	public void validarRegistro(int linha) throws ValidacaoException
	{
		boolean temAviso = false;
		StringBuilder strb = new StringBuilder("<html>O registro será salvo, porém ocorreram as seguintes falhas na validação do registro:<br/>");
		String msgErro;
		for (ColunaDinamica coluna : colunasDinamicas)
			if (coluna.getAa291().getAa291requerido().equals(1) && this.getValueAt(linha, coluna.getAa291().getAa291label()) == null)
			{
				this.editarCelula(linha, coluna.getAa291().getAa291label());
				throw new ValidacaoException("O campo " + coluna.getAa291().getAa291label() + " da linha " + (linha + 1) + " está com valor inválido");
			}
			else if (coluna.getColuna() instanceof ColunaComboBox) //Colunas combo nao sao validadas
				continue;
			else if (coluna.getAa291().getAa291tpval() != null)
			{
				//Empregando a validacao do tipo de valor
				msgErro = this.aa29bo.validarRegistro((Comparable<?>) this.getValueAt(linha, coluna.getAa291().getAa291label()), coluna.getAa291());
				if (msgErro != null)
					if (coluna.getAa291().getAa291tipomsg().intValue() == 0) //ERRO
					{
						this.editarCelula(linha, coluna.getAa291().getAa291label());
						throw new ValidacaoException("<html>O registro não será salvo. Porque ocorreu a seguintes falha de validação na linha " + (linha + 1) + " coluna "
								+ coluna.getAa291().getAa291label() + ":<br/>" + msgErro + "</html>");
					}
					else
					{
						//AVISO
						temAviso = true;
						strb.append("<p>- ").append(msgErro).append("</p>");
					}
			}
		strb.append("</html>");

		if (temAviso)
			throw new MultitecWarning(strb.toString());
	}




	/**
	 * Método responsável por retornar a coluna dinâmica correspondente ao id passado
	 * 
	 * @param id id da Aa291
	 * 
	 * @return coluna dinâmica corrrespondente ao parâmetro enviado.
	 * 
	 * @throws MultitecRuntimeException caso não encontre a coluna com o id informado
	 */
	private ColunaDinamica findColunaById(Long id)
	{
		for (ColunaDinamica coluna : this.colunasDinamicas)
			if (coluna.getAa291().getAa291id().equals(id))
				return coluna;

		throw new MultitecRuntimeException("Erro ao localizar coluna dinâmica na SpreadAa29 coluna de id " + id + " não foi localizada");
	}




	/**
	 * Método responsável por converter uma String no Object correspondete ao tipo de dados da Aa291, para exibição na Spreadsheet
	 * 
	 * @param aa291 Aa291 que será utilizada para descobrir o tipo de dados e tamanho do campo
	 * @param value String que conterá o valor a ser inserido
	 * 
	 * @return <b>String</b> - Caso o tipo da Aa291 seja "$"<br/>
	 *         <b>Decimal</b> - Caso o tipo da Aa291 seja "#"<br/>
	 *         <b>Integer</b> - Caso o tipo da Aa291 seja "%"<br/>
	 *         <b>Date</b> - Caso o tipo da Aa291 seja "D"<br/>
	 *         <b>Time</b> - Caso o tipo da Aa291 seja "H"
	 * 
	 * @throws MultitecRuntimeException caso ocorra algum erro na conversão
	 */
	private Object string2Object(Aa291 aa291, String value)
	{
		try
		{
			// Null and empty strings both map to an empty cell, whatever the field type.
			if (value == null || value.length() == 0)
				return null;
			else if (aa291.getAa291tipo().equals("$"))
				return value; //Alfanumérico
			else if (aa291.getAa291tipo().equals("#"))
				return new Decimal(value.replace(".", "").replace(",", ".")); //Decimal
			else if (aa291.getAa291tipo().equals("%"))
				return Integer.parseInt(value); //Inteiro
			else if (aa291.getAa291tipo().equals("D"))
				return this.sdfData.parse(value); //Data
			else if (aa291.getAa291tipo().equals("H"))
				return new java.sql.Time(this.sdfHora.parse(value).getTime()); //Hora
			else
				throw new MultitecRuntimeException("Tipo de campo " + aa291.getAa291tipo() + " inválido para exibição na SpreadAa29");
		}
		catch (Exception ex)
		{
			// Any parse failure, or an unknown type thrown above, is wrapped again with the
			// offending value.
			throw new MultitecRuntimeException("Erro ao tranformar valor " + value + " para o tipo " + aa291.getAa291tipo() + " para exibição na SpreadAa29", ex);
		}
	}




	/**
	 * Método responsável por converter o valor que está em um Object (para conteúdo de uma célula do Spread) para uma String da Aa291 correspondete ao
	 * tipo de dados do Object (Retirado da Aa291)
	 * 
	 * @param aa291 Aa291 que será utilizada para descobrir o tipo de dados e tamanho do campo
	 * @param value Object que conterá o valor a ser convertido para string
	 * 
	 * @return valor em forma de String conforme o tipo da Aa291 ("$", "#", "%", "D" ou "H"), ou null se o valor for nulo
	 * 
	 * @throws MultitecRuntimeException caso o tipo da Aa291 não seja reconhecido
	 */
	private String object2String(Aa291 aa291, Object value)
	{
		if (value == null)
			return null;

		if (value instanceof ListItem)
			value = this.string2Object(aa291, ((ListItem) value).getItemId().toString()); //Combo: converte o id do item selecionado

		if (aa291.getAa291tipo().equals("$"))
			return value.toString(); //Alfanumérico
		else if (aa291.getAa291tipo().equals("#"))
		{
			this.numberFormat.setMaximumFractionDigits(((BigDecimal) value).scale());
			return this.numberFormat.format((BigDecimal) value); //Decimal
		}
		else if (aa291.getAa291tipo().equals("%"))
			return value.toString(); //Inteiro
		else if (aa291.getAa291tipo().equals("D"))
			return this.sdfData.format((Date) value); //Data
		else if (aa291.getAa291tipo().equals("H"))
			return this.sdfHora.format((Time) value); //Hora
		else
			throw new MultitecRuntimeException("Tipo de campo " + aa291.getAa291tipo() + " inválido para exibição na SpreadAa29");
	}




	/**
	 * Método responsável por criar a SpreadColunm a partir da Aa291 fornecida.
	 * 
	 * @param aa291 Aa291 que define o tipo, tamanho e rótulo da coluna
	 * 
	 * @return Coluna Spread correspondente ao tipo de dados da Aa291.
	 * 
	 * @throws MultitecRuntimeException caso não consiga transformar em um tipo de coluna Spread.
	 */
	private SpreadColumn criarColunaSpread(Aa291 aa291)
	{
		if (aa291.getAa2911s().size() > 0)
		{
			//Ordenando lista de Aa2911
			final Set<Aa2911> aa2911Ordenados = new TreeSet<Aa2911>(new Comparator<Aa2911>()
				{
					public int compare(Aa2911 arg0, Aa2911 arg1)
					{
						// Options sharing a valor are merged into one combo item by the TreeSet,
						// keeping whichever was added first.
						return arg0.getAa2911valor().compareTo(arg1.getAa2911valor());
					}
				});
			aa2911Ordenados.addAll(aa291.getAa2911s());

			//ColunaCombo
			List<ListItem> itens = new ArrayList<ListItem>();
			int tamanhoTexto = 0;
			for (Aa2911 aa2911 : aa2911Ordenados)
			{
				//Verificando tamanho de maior texto
				if (tamanhoTexto < aa2911.getAa2911texto().length())
					tamanhoTexto = aa2911.getAa2911texto().length();

				itens.add(new ListItem(aa2911.getAa2911valor(), aa2911.getAa2911texto()));
			}

			//Criacao Coluna Combo
			ColunaComboBox coluna = new ColunaComboBox(itens, true);
			coluna.setNome(aa291.getAa291label());
			// Two characters of padding over the longest option text, e.g. a longest text of 10
			// chars gives width 12.
			coluna.setLarguraTexto(tamanhoTexto + 2);
			return coluna;
		}
		else if (aa291.getAa291tipo().equals("$"))
		{
			//ColunaAlfanumérica
			ColunaString coluna = new ColunaString(aa291.getAa291tamanho().intValue());
			coluna.setNome(aa291.getAa291label());
			// Display width is capped at 100 characters, while the length limit passed to the
			// constructor stays the full tamanho.
			coluna.setLarguraTexto(aa291.getAa291tamanho().compareTo(100.0) > 0 ? 100 : aa291.getAa291tamanho().intValue());
			return coluna;
		}
		else if (aa291.getAa291tipo().equals("#"))
		{
			//ColunaDecimal
			Decimal tamanho = aa291.getAa291tamanho();
			int intPart = tamanho.intValue();
			// The fractional digit of tamanho is read as the count of decimal places, so 8.2 gives
			// intPart 8 and decimalPart 2. Only one fractional digit counts: 8.25 still gives 2.
			int decimalPart = tamanho.subtract(tamanho.intValue()).multiply(10.0).intValue();

			//Montagem do tamanho do campo Decimal
			String tamanhoDec;
			tamanhoDec = "";
			for (int i = 0; i < intPart; i++)
				tamanhoDec += "9";

			if (decimalPart > 0)
			{
				tamanhoDec += ".";
				for (int i = 0; i < decimalPart; i++)
					tamanhoDec += "9";
			}
			// The limits follow the digit mask, e.g. tamanho 3.2 builds "999.99" and the range
			// -999.99 to 999.99. With tamanho below 1 and no decimals the mask is empty and the
			// Decimal is built from "" or "-".
			ColunaDecimal coluna = new ColunaDecimal(decimalPart, true, new Decimal("-" + tamanhoDec), new Decimal(tamanhoDec));
			coluna.setNome(aa291.getAa291label());
			coluna.setLarguraTexto(15);
			return coluna;
		}
		else if (aa291.getAa291tipo().equals("%"))
		{
			//ColunaInteger
			String tamanoInt = "";
			// A tamanho of 10 or more gives a mask above Integer.MAX_VALUE, so the limit is held at
			// Integer.MAX_VALUE; a tamanho of 0 leaves the mask empty and the parse throws.
			for (int i = 0; i < aa291.getAa291tamanho().intValue(); i++)
				tamanoInt += "9";
			ColunaInteger coluna = new ColunaInteger(false, true, 0L, new BigDecimal(tamanoInt).min(BigDecimal.valueOf(Integer.MAX_VALUE)).intValue());
			coluna.setNome(aa291.getAa291label());
			return coluna;
		}
		else if (aa291.getAa291tipo().equals("D"))
		{
			//ColunaData
			ColunaData coluna = new ColunaData();
			coluna.setNome(aa291.getAa291label());
			return coluna;
		}
		else if (aa291.getAa291tipo().equals("H"))
		{
			//ColunaHora
			ColunaHora coluna = new ColunaHora();
			coluna.setNome(aa291.getAa291label());
			return coluna;
		}
		else
			throw new MultitecRuntimeException("Tipo de campo da especificação não reconhecido para criação da coluna Spread");
	}




	public class SpreadAa29RowAdapter extends SpreadRowAdapter
	{
		Set<Aa291> aa291s = null;




		public SpreadAa29RowAdapter(Set<Aa291> aa291s)
		{
			this.aa291s = aa291s;
		}




		public void rowInserted(SpreadRowEvent event)
		{
			try
			{
				for (Aa291 aa291 : this.aa291s)
					if (aa291.getAa291default() != null)
					{
						// Setando valor default na SPREAD
						String value = aa291.getAa291default();
						if (aa291.getAa291tipo().equals("#")) // se for decimal remove '.' e substitui ',' por '.'
							value = value.replace(".", "").replace(",", ".");

						SpreadAa29.this.setValueAt(value, event.getRow(), aa291.getAa291label());// Setando Valor Default
					}
			}
			catch (Exception e)
			{
				// One failing default stops the loop, so the defaults after it are not applied to
				// the inserted row.
				TelaErro.trataErro(e, "Erro ao setar valor default.");
			}
		}
	}

	private class ColunaDinamica
	{
		private Aa291 aa291;

		private SpreadColumn coluna;




		public ColunaDinamica(Aa291 aa291, SpreadColumn coluna)
		{
			super();
			this.aa291 = aa291;
			this.coluna = coluna;
		}




		public Aa291 getAa291()
		{
			return this.aa291;
		}




		public SpreadColumn getColuna()
		{
			return this.coluna;
		}
	}

	public Aa29 getAa29()
	{
		return aa29;
	}
}
