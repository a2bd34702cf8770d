/*
 * Builds a pivot-style cube for a Swing table. carregarFiltros lays out filter components from the
 * Ac01 definition, and carregarDados loads the records in a background task, orders metrics and
 * dimensions, and creates the empty cube structures. addLinha, addColuna, addValor and addCount
 * then fill row headers, column headers, cell values and counts. The table reads through
 * getRowHeaderValue, getHeaderValue and getValor, which map visible indices to model indices
 * around collapsed groups and metric filters. Each data column pairs one tuple with one metric, so
 * column c holds metric c % getQtdMetricas() of tuple c / getQtdMetricas().
 */
package sam.cliente.swing.kernel.cubo.lbo.valueObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.tarefas.cas.CAS0301LBO;
import sam.cliente.swing.tarefas.scd.SCD0101Inner;
import sam.cliente.swing.tarefas.scd.SCD0101LBO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.scd.Ac01;
import sam.vo.scd.Ac011;
import sam.vo.scd.Ac012;
import sam.vo.scd.CelulaTotalizada;
import sam.vo.scd.Posicao;
import sam.vo.scd.Tupla;

/**
 * Most members need carregarDados to have returned true first, since headers, valores, counts and
 * the filter and totalization maps stay null until then.
 */
public class Cubo {
	private CAS0301LBO cas0301lbo;
	/**
	 * Records loaded for the current filter values; only the values are used, through getTuplas.
	 */
	private Map<String, Tupla> registros;
	// metricas e dimensoes --------------------------------------------------------------------------------------------
	private List<Ac011> listMetricas;
	private List<Ac012> listDimensoes;
	/**
	 * Per dimension index, the set of allowed raw values; a tuple passes getTuplasFiltradas only
	 * if it matches every entry.
	 */
	private Map<Integer, Set<Object>> filtrosDimensao;
	/**
	 * Keyed by the column index handed to getValor, each entry is an inclusive [min, max] range a
	 * row's value must fall in.
	 */
	private Map<Integer, BigDecimal[]> filtrosMetricas;
	/**
	 * Model row indices that pass every metric range, in ascending order; while metric filters
	 * exist, the visible row i is entry i of this list.
	 */
	private List<Integer> linhasFiltradasPorMetricas;
	// dados do cubo ---------------------------------------------------------------------------------------------------
	private List<Integer> indexHeaders;
	private List<Object[]> headers;
	/**
	 * For each row-header column, the position inside a row's Object[] that it displays.
	 */
	private List<Integer> indexRowHeaders;
	private List<Object[]> rowHeaders;
	/**
	 * Keyed by Posicao(model row, tuple index), one BigDecimal per metric in listMetricas order.
	 */
	private MapMetrica valores;
	/**
	 * Number of records aggregated at each Posicao; getCount expects an entry wherever valores has
	 * one.
	 */
	private Map<Posicao, Long> counts;
	/**
	 * Collapsed row groups, keyed by the model row that starts the group; TreeMap ordering is
	 * needed because getModelRow walks the keys in ascending order.
	 */
	private Map<Integer, CelulaTotalizada> linhasTotalizadas;
	/**
	 * Collapsed column groups, keyed by the model column of the group's first tuple; the width in
	 * CelulaTotalizada counts columns, that is tuples times metrics.
	 */
	private Map<Integer, CelulaTotalizada> colunasTotalizadas;
	// utilitarios -----------------------------------------------------------------------------------------------------
	private Map<String, Object> bindingComponents;
	private SCD0101Inner view;
	private SCD0101LBO scd0101bo = new SCD0101LBO();
	private Semaforo semaforo;
	private final SimpleDateFormat sdfDt, sdfHr;
	/**
	 * Cache of each metric's aggregator code, rebuilt by getAgregator only when its length no
	 * longer matches the metric count.
	 */
	private int[] agregators;
	private final Ac01 ac01;
	
	public Cubo(SCD0101Inner view, Ac01 ac01) {
		this.view = view;
		this.ac01 = ac01;
		this.cas0301lbo = new CAS0301LBO();
		this.sdfDt = new SimpleDateFormat("dd/MM/yyyy");
		this.sdfHr = new SimpleDateFormat("HH:mm");
	}
	public void carregarFiltros() throws Exception {
		String ac01filtro = ac01.getAc01filtro();
		// A definition whose SQL starts with "[SQL]" is configured with an empty SQL string.
		String sql = ac01.getAc01sql().startsWith("[SQL]") ? "" : ac01.getAc01sql();
		bindingComponents = new HashMap<>();
		cas0301lbo.configuraTela(view.getPnlComponentes(), ac01filtro, sql, bindingComponents);
	}
	public boolean carregarDados() throws Exception {
		new MultitecSwingThread("Aguarde... Gerando o Cubo", false) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				scd0101bo.setControleThread(getControleThread());
				setMensagem("Carregando filtros para o Cubo");
				registros = scd0101bo.carregarValoresCubo(ac01, bindingComponents);
				return true;
			}
		}.iniciaExecucao();
		// On an empty result the method returns before creating headers, valores and the filter
		// maps, so the cube stays unusable until a load with data.
		if(registros.size() == 0) return false;
		// ordenar colunas
		listMetricas = new ArrayList<>();
		// The TreeSet orders metrics by Ac011's natural ordering; entries that compare as equal
		// keep only one copy.
		TreeSet<Ac011> metricasOrdenadas = new TreeSet<>();
		metricasOrdenadas.addAll(ac01.getAc011s());
		for(Ac011 metrica: metricasOrdenadas) listMetricas.add(metrica);
		listDimensoes = new ArrayList<>();
		TreeSet<Ac012> dimensoesOrdenadas = new TreeSet<>();
		dimensoesOrdenadas.addAll(ac01.getAc012s());
		for(Ac012 dimensao: dimensoesOrdenadas) listDimensoes.add(dimensao);
		// preparar dimensoes	
		for(Tupla tupla: getTuplas()) { // configurar dimensoes
			for (int dimIndex = 0; dimIndex < getDimensaoSize(); dimIndex++) {
				Object valorDimensao = tupla.getValorDimensao(dimIndex);
				// A null dimension value is registered as the empty string, so every record adds
				// exactly one entry per dimension.
				if (valorDimensao == null) valorDimensao = "";
				getDimensao(dimIndex).addValor(valorDimensao.toString());

			}
		}
		// cada tupla ocupa uma coluna por metrica
		this.headers = new ArrayList<Object[]>() {
			// Maps a data column to its tuple's header array: with 3 metrics, columns 0, 1 and 2
			// all return element 0 and column 3 returns element 1.
			public Object[] get(int i) {
				return super.get(getTuplaIndex(i));
			}
			@Override
			public int size() {
				// Reports one entry per tuple and metric, so 4 tuples with 3 metrics give a size
				// of 12 while the list stores 4 arrays.
				return super.size() * getQtdMetricas();
			}
		};
		this.valores = new MapMetrica();
		this.counts = new HashMap<>();
		this.filtrosDimensao = new HashMap<>();
		this.filtrosMetricas = new HashMap<>();
		this.linhasFiltradasPorMetricas = new ArrayList<Integer>();
		this.rowHeaders = new ArrayList<>();
		this.linhasTotalizadas = new TreeMap<>();
		this.colunasTotalizadas = new TreeMap<>();
		this.semaforo = new Semaforo();
		return true;
	}
	// classes auxiliares ----------------------------------------------------------------------------------------------
	class MapMetrica extends HashMap<Posicao, BigDecimal[]> {		
		/**
		 * Turns a column into (metric index, tuple index) and returns {value, count} for that
		 * cell. An absent cell gives {null, 0}. With media set and aggregator 1, the stored value
		 * is divided by the count: 10 over 4 records gives 2.50.
		 */
		public Object[] getMetrica(int linha, int coluna, boolean media) {
			int indexMetrica = 0;
			if(getQtdMetricas() > 0) {
				indexMetrica = getIndexMetricaByColumnIndex(coluna);
				coluna = getTuplaIndex(coluna);
			}
			Posicao posicao = new Posicao(linha, coluna);
			BigDecimal[] decimals = super.get(posicao);
			if(decimals == null) return new Object[] { null, 0l};
			long count = getCount(posicao);
			if(media && getAgregator(indexMetrica) == 1) return new Object[] { decimals[indexMetrica].divide(new BigDecimal(count), 2, RoundingMode.HALF_EVEN), count};
			return new Object[] {decimals[indexMetrica], count};
		}
	}
	// dados auxiliares ------------------------------------------------------------------------------------------------
	public Collection<Tupla> getTuplas(){
		return registros.values();
	}
	public Collection<Tupla> getTuplasFiltradas(){
		if(filtrosDimensao == null || filtrosDimensao.size() == 0) return getTuplas();
		// Sets the shared static Tupla.linhaColuna to -1 before the dimension values are read.
		Tupla.linhaColuna = -1;
		Set<Tupla> tuplasFiltradas = new HashSet<>();
		for (Tupla tupla: getTuplas()) {
			for (Integer dimensaoIndex : filtrosDimensao.keySet()) {
				// contains compares the raw dimension object, not its string form, so the filter
				// sets must hold values of the same type as the tuples.
				if (!filtrosDimensao.get(dimensaoIndex).contains(tupla.getValorDimensao(dimensaoIndex))) {
					tupla = null;
					break;
				}
			}
			if(tupla != null) tuplasFiltradas.add(tupla);
		}
		return tuplasFiltradas;
	}
	public Ac011 getMetrica(int index) {
		return listMetricas.get(index);
	}
	public List<Ac011> getMetricas(){
		return listMetricas;
	}
	public int getAgregator(int index) {
		// The cache is rebuilt only when the metric count changes; with no metrics it becomes an
		// empty array.
		if(agregators == null || agregators.length != getQtdMetricas()) {
			agregators = new int[getQtdMetricas()];
			for(int k=0; k < getQtdMetricas(); k++) {
				agregators[k] = getMetrica(k).getAc011agregador();
			}
		}
		return agregators[index];
	}
	public Ac012 getDimensao(int index) {
		return listDimensoes.get(index);
	}
	public String getDimensaoName(int index) {
		return getDimensao(index).getAc012label();
	}
	public int getDimensaoSize() {
		return listDimensoes.size();
	}
	/**
	 * Returns the position of the first dimension with this label, or -1 when none matches.
	 */
	public int getIndexDimensao(String label) {
		int index=0;
		for(Ac012 dimensao: listDimensoes) {
			if(dimensao.getAc012label().equals(label)) return index;
			index++;
		}
		return -1;
	}
	public String getNomeMetrica(int index) {
		return getMetrica(index).getAc011label();
	}
	public int getQtdMetricas() {
		return listMetricas.size();
	}
	public Ac01 getAc01() {
		return ac01;
	}
	/**
	 * Metrics with a non-null fonte are the dynamic ones; getValorInModel treats the last
	 * this-many entries of listMetricas as those metrics.
	 */
	public int getQtdMetricasDinamicas() {
		int count = 0;
		for(Ac011 metrica: getMetricas()) {
			if(metrica.getAc011fonte() != null) count++;
		}
		return count;
	}
	public Semaforo getSemaforo() {
		return semaforo;
	}
	public void setSemaforo(Semaforo semaforo) {
		this.semaforo = semaforo;
	}
	public Map<Integer, Set<Object>> getFiltrosDimensao(){
		return filtrosDimensao;
	}
	public void addFiltroDimensao(Integer dimensaoIndex, Set<Object> valoresFiltro) {
		if (filtrosDimensao == null) filtrosDimensao = new HashMap<Integer, Set<Object>>();
		filtrosDimensao.put(dimensaoIndex, valoresFiltro);
	}
	public Map<Integer, BigDecimal[]> getFiltrosMetricas(){
		return filtrosMetricas;
	}
	public boolean isFiltrandoMetrica() {
		return filtrosMetricas.size() > 0;
	}
	/**
	 * Resets all row collapses first, so model and visible rows coincide while the rows are
	 * checked. A cube with no row headers is checked as a single row 0. With no metric filter the
	 * list stays empty and the loop stops at once.
	 */
	public void aplicarFiltroMetrica() {
		int indice = 0;
		linhasTotalizadas.clear();
		linhasFiltradasPorMetricas.clear();
		if(rowHeaders == null) return;
		int totalLinhas = rowHeaders.size() == 0 ? 1 : rowHeaders.size();
		for(int i=0; i < totalLinhas; i++) {
			if(isFiltrandoMetrica()) {
				if(rowIsValidInMetricaFilter(i)) linhasFiltradasPorMetricas.add(i);
			} else break;
		}
	}
	public void clearFiltrosDimensao() {
		filtrosDimensao.clear();
	}
	public void clearFiltrosMetrica() {
		filtrosMetricas.clear();
		// Replaces the list rather than clearing it, so any reference obtained before points at
		// the old contents.
		linhasFiltradasPorMetricas = new ArrayList<Integer>();
	}
	public void clearFiltros() {
		clearFiltrosDimensao();
		clearFiltrosMetrica();
	}
	public boolean possuiFiltro() {
		// True only when carregarFiltros bound at least one filter component.
		return bindingComponents != null && bindingComponents.size() > 0;
	}
	// auxiliares para a construcao de linhas --------------------------------------------------------------------------
	public void setIndexRowHeaders(List<Integer> indexRowHeaders) {
		this.indexRowHeaders = indexRowHeaders;
	}
	public List<Integer> getIndexRowHeaders(){
		return indexRowHeaders;
	}
	public void addLinha(Object[] linha) {
		rowHeaders.add(linha);
	}
	// get(s) para a jtable --------------------------------------------------------------------------------------------
	public String getLinha(int linha, int coluna) {
		return format(rowHeaders.get(getModelRow(linha))[indexRowHeaders.get(coluna)]);
	}
	public int getRowHeaderColumnCount() {
		return indexRowHeaders == null ? 0 : indexRowHeaders.size();
	}	
	/**
	 * Visible row → metric-filter position → model row. Inside a collapsed group, columns right of
	 * the group's axis show "{TOT}". Text is shown only on the first row, the last column, or when
	 * any value up to this column differs from the previous row. Example with rows
	 * [A,x],[A,y],[B,z] at column 0: row 0 shows "A" with a collapse icon because row 1 also
	 * starts with A, row 1 shows nothing, and row 2 shows "B" without an icon because it is the
	 * last row.
	 */
	public Header getRowHeaderValue(int linha, int coluna) {
		int linhaVisivel = linha;
		if(isFiltrandoMetrica()) linhaVisivel = linhasFiltradasPorMetricas.get(linha);
		int modelRow = getModelRow(linhaVisivel);
		CelulaTotalizada totalizada = linhasTotalizadas.get(modelRow);
		if(totalizada != null && totalizada.getEixo() < coluna) return new Header("{TOT}");
		String valor = format(rowHeaders.get(modelRow)[indexRowHeaders.get(coluna)]);
		Header header = new Header();
		header.label = valor;
		if(linha == 0 || coluna == indexRowHeaders.size()-1) header.texto = valor;
		else {
			if(!rowHeaderIsEqualsBeforeColumn(modelRow, isFiltrandoMetrica() ? linhasFiltradasPorMetricas.get(linha-1) : modelRow-1, coluna)) header.texto = valor;
		}
		// define os icones
		if(!isFiltrandoMetrica() && coluna != indexRowHeaders.size()-1 && header.texto != null) {
			if(modelRow < rowHeaders.size()-1 && rowHeaderIsEqualsBeforeColumn(modelRow, modelRow+1, coluna)) {
				if(totalizada != null && totalizada.getEixo() == coluna) header.icon = Header.ICONE_EXPAND;
				else header.icon = Header.ICONE_COLLAPSE;
			}
		}
		return header;
	}
	/**
	 * Compares formatted values of columns 0 through colunaLimite inclusive, so a group boundary
	 * at any outer level counts as a difference.
	 */
	private boolean rowHeaderIsEqualsBeforeColumn(int linhaA, int linhaB, int colunaLimite) {
		for(int c=0; c <= colunaLimite; c++) {
			int intValue = indexRowHeaders.get(c);
			if(!format(rowHeaders.get(linhaA)[intValue]).equals(format(rowHeaders.get(linhaB)[intValue]))) return false;
		}
		return true;
	}
	public void setIndexHeaders(List<Integer> indexHeaders) {
		this.indexHeaders = indexHeaders;
	}
	public List<Integer> getIndexHeaders(){
		return indexHeaders;
	}	
	public void addColuna(Object[] coluna) {
		headers.add(coluna);
	}	
	public int getHeaderRowCount() {
		// One header row per entry in indexHeaders, plus one more row.
		return indexHeaders == null ? 1 : indexHeaders.size()+1;
	}
	/**
	 * Works like getRowHeaderValue along the other axis. A collapsed column group shows "{TOT}"
	 * below its axis, and the grand-total columns are labelled "Total Geral". A label is written
	 * only where the column's values up to this header row differ from the previous model column.
	 */
	public Header getHeaderValue(int linha, int coluna) {
		int modelCol = getModelCol(coluna);
		CelulaTotalizada totalizada = colunasTotalizadas.get(modelCol);
		if(totalizada != null && totalizada.getEixo() < linha) return new Header("{TOT}");
		if(isMetricaDeTotalizacaoGeralDaLinha(coluna)) return new Header("Total Geral");
		String valor = format(headers.get(modelCol)[indexHeaders.get(linha)]);
		Header header = new Header();
		header.label = valor;
		if(coluna == 0) header.texto = valor;
		else {
			if(!headerIsEqualsBeforeRow(linha, modelCol, modelCol-1)) header.texto = valor;
		}
		// define os icones
		if(linha != indexHeaders.size()-1 && header.texto != null && modelCol < headers.size()-1) {
			if(headerIsEqualsBeforeRow(linha, modelCol, modelCol+1)) {
				if(totalizada != null && totalizada.getEixo() == linha) header.icon = Header.ICONE_EXPAND;
				else header.icon = Header.ICONE_COLLAPSE;
			}
		}
		return header;
	}
	private boolean isMetricaDeTotalizacaoGeralDaLinha(int coluna) {
		// The grand-total columns are the ones at or past the normal value column count;
		// getValuesColumnCount(true) appends one per metric when the checkbox is selected.
		return headers.size() > 0 && view.getChkColunaTotal().isSelected() && coluna >= getValuesColumnCount(false); 
	}
	private boolean headerIsEqualsBeforeRow(int nivel, int colunaA, int colunaB) {
		for(int n=0; n <= nivel; n++) {
			int intValue = indexHeaders.get(n);
			if(!format(headers.get(colunaA)[intValue]).equals(format(headers.get(colunaB)[intValue]))) return false;
		}
		return true;
	}
	public void addValor(Posicao posicao, BigDecimal[] decimals) {
		// Replaces any earlier values at this position, while addCount adds to the earlier count.
		this.valores.put(posicao, decimals);
	}	
	public void addCount(Posicao posicao, long quantidade) {
		Long anterior = counts.get(posicao);
		// Counts accumulate: adding 3 and then 2 at the same position stores 5.
		if(anterior != null) quantidade += anterior;
		counts.put(posicao, quantidade);
	}	
	public long getCount(Posicao posicao) {
		// Unboxes the stored count, so the position must have been given one through addCount.
		return counts.get(posicao);
	}	
	public BigDecimal[] getValores(Posicao posicao) {
		return valores.get(posicao);
	}
	public boolean hasValores() {
		return valores.size() > 0;		
	}
	/**
	 * Without bruto, a visible row is first turned into a model row through the metric-filter
	 * list. rowIsValidInMetricaFilter passes bruto because it already works on model rows.
	 */
	public BigDecimal getValor(int linha, int coluna, boolean bruto) {
		if(!bruto && filtrosMetricas.size() > 0) {
			linha = linhasFiltradasPorMetricas.get(linha);
		}
		if(isMetricaDeTotalizacaoGeralDaLinha(coluna)) {
			// The row's columns of this metric are combined with the metric's aggregator: sums and
			// counts add up, minimum and maximum keep the extreme, and an average (of a metric read
			// from the data, not a dynamic one) is the row's summed values divided by its summed
			// counts, as in a collapsed group.
			int indexMetricaByColumnIndex = getIndexMetricaByColumnIndex(coluna);
			int agregador = getAgregator(indexMetricaByColumnIndex);
			// The average path applies only to metrics read from the data; a dynamic metric with
			// aggregator 1 falls through to the combining loop below.
			if(agregador == 1 && indexMetricaByColumnIndex < getQtdMetricas() - getQtdMetricasDinamicas()) {
				int modelRow = getModelRow(linha);
				// For a collapsed row the range covers every model row of the group. This path
				// reads columns straight from valores, stepping one tuple at a time over all
				// headers, so column collapses do not change it.
				int linhaFinal = modelRow + (linhasTotalizadas.containsKey(modelRow) ? linhasTotalizadas.get(modelRow).getQtdValores() - 1 : 0);
				BigDecimal total = null;
				long contagem = 0l;
				for(; modelRow <= linhaFinal; modelRow++) {
					for(int c = indexMetricaByColumnIndex; c < headers.size(); c+=getQtdMetricas()) {
						Object[] metrica = valores.getMetrica(modelRow, c, false);
						contagem += (long) metrica[1];
						if(metrica[0] != null) total = calculaValor((BigDecimal) metrica[0], total, agregador);
					}
				}
				if(total != null) return total.divide(new BigDecimal(contagem), 2, RoundingMode.HALF_EVEN);
				return total;
			}
			BigDecimal soma = null;
			// Visits this metric's visible columns left of the total: with 2 metrics and columns 0
			// to 5, total column 7 combines columns 1, 3 and 5 through getValorInModel, so
			// collapsed groups and dynamic metrics are resolved first.
			for(; indexMetricaByColumnIndex < coluna; indexMetricaByColumnIndex+=getQtdMetricas()) {
				BigDecimal valorInModel = getValorInModel(getModelRow(linha), getModelCol(indexMetricaByColumnIndex), getAgregator(getIndexMetricaByColumnIndex(indexMetricaByColumnIndex)));
				if(valorInModel != null) soma = calculaValor(valorInModel, soma, agregador);
			}
			return soma;
		}
		return getValorInModel(getModelRow(linha), getModelCol(coluna), getAgregator(getIndexMetricaByColumnIndex(coluna)));
	}
	/**
	 * Takes model coordinates. A dynamic metric is computed by a Groovy expression from the fixed
	 * metrics of the same tuple. A fixed metric aggregates every model cell covered by a collapsed
	 * row group, a collapsed column group, or both; a plain cell comes straight from valores,
	 * averaged when its aggregator is 1.
	 */
	public BigDecimal getValorInModel(int linha, int coluna, int agregador) {
		int indexMetrica = getIndexMetricaByColumnIndex(coluna);
		int qtdMetricasDinamicas = getQtdMetricasDinamicas();
		boolean isMetricaDinamica = qtdMetricasDinamicas > 0;
		// This reduces to: at least one dynamic metric exists and this metric index falls among
		// the last qtdMetricasDinamicas metrics.
		if(isMetricaDinamica && (!isMetricaDinamica || indexMetrica >= getQtdMetricas() - qtdMetricasDinamicas)) {
			Ac011 metrica = getMetrica(indexMetrica);
			// Once a metric's expression has failed, every cell of that metric returns the
			// Semaforo.MIN_VALUE marker without running it again.
			if(metrica.getExceptionGroovy() != null) return BigDecimal.valueOf(Semaforo.MIN_VALUE.doubleValue());
			// obtem os argumentos -------------------------------------------------------------------------------------
			int qtdMetricasFixas = getQtdMetricas() - qtdMetricasDinamicas;
			BigDecimal[] decimals = new BigDecimal[qtdMetricasFixas];
			int mainMetricaColumnIndex = getMainMetricaColumnIndex(coluna);
			for(int k=0; k < qtdMetricasFixas; k++) {
				// Arguments are the fixed metrics in order, read through getValorInModel, so a
				// collapsed cell feeds its aggregated values to the expression.
				decimals[k] = getValorInModel(linha, mainMetricaColumnIndex + k, getAgregator(getIndexMetricaByColumnIndex(mainMetricaColumnIndex + k)));
				// If the first fixed metric has no value the cell is empty and the expression is
				// not run.
				if(k==0 && decimals[k] == null) return null;
			}
			// executa groovy ------------------------------------------------------------------------------------------
			try {
				return metrica.executeGroovy(decimals);
			} catch(RuntimeException e) {
				// The failure is stored on the metric, so the short-circuit above applies to every
				// later cell of this metric.
				getMetrica(indexMetrica).setExceptionGroovy(e);
			}
			return BigDecimal.valueOf(Semaforo.MIN_VALUE.doubleValue());
		} else {
			// Both axes collapsed: rows from the last one back to linha, and in each row one
			// column per tuple of the group. Example with 2 metrics and a 3-tuple group at column
			// 4: for coluna 5 the width is 6, so colunaFinal is 10 and c takes 5, 7 and 9.
			if(linhasTotalizadas.containsKey(linha) && colunasTotalizadas.containsKey(getMainMetricaColumnIndex(coluna))) {
				int qtdValores = linhasTotalizadas.get(linha).getQtdValores();
				int linhaFinal = linha + qtdValores - 1;
				int colunaFinal = coluna + colunasTotalizadas.get(getMainMetricaColumnIndex(coluna)).getQtdValores() - 1;
				BigDecimal total = null;
				long contagem = 0l;
				while(linha <= linhaFinal) {
					for(int c=coluna; c <= colunaFinal; c+=getQtdMetricas()) {
						Object[] metrica = valores.getMetrica(linhaFinal, c, false);
						BigDecimal valorCelula = (BigDecimal) metrica[0];
						contagem += (long) metrica[1];
						if(valorCelula != null) total = calculaValor(valorCelula, total, agregador);
					}
					linhaFinal--;
				}
				// An average over a group is the summed values divided by the summed record
				// counts, not a mean of the cell averages.
				if(total != null && agregador == 1) return total.divide(new BigDecimal(contagem), 2, RoundingMode.HALF_EVEN);
				return total;
			} else if(linhasTotalizadas.containsKey(linha)) {
				int qtdValores = linhasTotalizadas.get(linha).getQtdValores();
				int linhaFinal = linha + qtdValores - 1;
				BigDecimal total = null;
				long contagem = 0l;
				while(linha <= linhaFinal) {
					Object[] metrica = valores.getMetrica(linhaFinal, coluna, false);
					BigDecimal valorCelula = (BigDecimal) metrica[0];
					contagem += (long) metrica[1];
					if(valorCelula != null) total = calculaValor(valorCelula, total, agregador);
					linhaFinal--;
				}
				if(total != null && agregador == 1) return total.divide(new BigDecimal(contagem), 2, RoundingMode.HALF_EVEN);
				return total;
			} else if(colunasTotalizadas.containsKey(getMainMetricaColumnIndex(coluna))) {
				// The width counts tuples times metrics, so stepping by getQtdMetricas() from
				// coluna reaches this metric in each tuple of the group.
				int colunaFinal = coluna + colunasTotalizadas.get(getMainMetricaColumnIndex(coluna)).getQtdValores() - 1;
				BigDecimal total = null;
				long contagem = 0l;
				while(coluna <= colunaFinal) {
					Object[] metrica = valores.getMetrica(linha, coluna, false);
					BigDecimal valorCelula = (BigDecimal) metrica[0];
					contagem += (long) metrica[1];
					if(valorCelula != null) total = calculaValor(valorCelula, total, agregador);
					coluna+=getQtdMetricas();
				}
				if(total != null && agregador == 1) return total.divide(new BigDecimal(contagem), 2, RoundingMode.HALF_EVEN);
				return total;
			} else {
				return (BigDecimal) valores.getMetrica(linha, coluna, true)[0];
			}
		}
	}
	/**
	 * Aggregator 3 keeps the smaller and 4 the larger, ignoring nulls and giving null only when
	 * both inputs are null. Any other code adds, treating null as zero, so adding two nulls gives
	 * 0.
	 */
	private BigDecimal calculaValor(BigDecimal valor, BigDecimal acumulado, int agregador) {
		switch (agregador) {
			case 3: { // consultar o menor
				if(valor == null && acumulado == null) return null;
				if(valor == null) return acumulado;
				if(acumulado == null) return valor;
				if(valor.compareTo(acumulado) < 0) return valor;
				return acumulado; 
			}
			case 4: { // consultar o maior
				if(valor == null && acumulado == null) return null;
				if(valor == null) return acumulado;
				if(acumulado == null) return valor;
				if(valor.compareTo(acumulado) > 0) return valor;
				return acumulado; 
			}
			default:
				if(valor == null) valor = new BigDecimal(0);
				if(acumulado == null) acumulado = new BigDecimal(0);
				return acumulado.add(valor);
		}
	}
	public int getValuesRowCount() {
		if(rowHeaders == null) return 0;
		// A cube without row dimensions still has one value row.
		return getQtdLinhas(rowHeaders.size() == 0 ? 1 : rowHeaders.size());
	}	
	public int getValuesColumnCount(boolean incluirTotalGeral) {
		if(headers == null) return 0;
		// Without column headers there is one column per metric.
		int total = headers.size() == 0 ? getQtdMetricas() : headers.size();
		// descontando as colunas agrupadas nas totalizacoes -----------------------------------------------------------
		for(int intValue: colunasTotalizadas.keySet()) {
			/*
			 * Abaixo, faz-se o calculo inversao pois, por exemplo... 
			 * as colunas são divididas em 3 metricas, entao teriamos:
			 * 	QTD_METRICAS * 1 -> 3 colunas * 1 = 3
			 * 	QTD_METRICAS * 3 -> 3 colunas * 3 = 9
			 * e entao, subtraimos a quantidade de colunas 9 - 3 = 6
			 * e entao, descontamos 6 da quantidade de colunas -> Total - 6 
			 */
			total -= colunasTotalizadas.get(intValue).getQtdValores() - getQtdMetricas();
		}
		if(view.getChkColunaTotal().isSelected() && incluirTotalGeral && headers.size() > 0) total += getQtdMetricas();
		return total;
	}
	public void totalizarLinha(int linha, int coluna) {
		Header rowHeaderValue = getRowHeaderValue(linha, coluna);
		// Only a header cell that carries an icon can be collapsed or expanded.
		if(rowHeaderValue.icon == null) return;
		if(rowHeaderValue.icon.equals(Header.ICONE_COLLAPSE)) {
			// efetuar a totalizacao -----------------------------------------------------------------------------------
			int count = linha + 1;
			int modelRow = getModelRow(count);
			for(;;) {
				String texto = getRowHeaderValue(count, coluna).texto;
				if(texto != null) break;
				if(count == getValuesRowCount()-1) {
					count++;
					modelRow++;
					break;
				}
				linhasTotalizadas.remove(modelRow);
				modelRow++;
				count++;
			}
			int modelRowInicial = getModelRow(linha);
			// The group size is measured in model rows. Example: labels "A", blank, blank, "B" on
			// rows 0 to 3 give modelRow 3, so a group of 3 rows is stored at 0 with axis coluna.
			linhasTotalizadas.put(modelRowInicial, new CelulaTotalizada(modelRow-modelRowInicial, coluna));
			view.refreshAll();
		} else if(rowHeaderValue.icon.equals(Header.ICONE_EXPAND)) {
			// efetuar a expansao----------------------------------------------------------------------------------------
			int modelRow = getModelRow(linha);
			linhasTotalizadas.remove(modelRow);
			view.refreshAll();
		}
	}
	public void totalizarColuna(int linha, int coluna) {
		Header headerValue = getHeaderValue(linha, coluna);
		if(headerValue.icon == null) return;
		if(headerValue.icon.equals(Header.ICONE_COLLAPSE)) {
			// efetuar a totalizacao -----------------------------------------------------------------------------------
			int count = coluna + getQtdMetricas();
			int modelCol = getModelCol(count);
			for(;;) {
				String texto = getHeaderValue(linha, count).texto;
				if(texto != null) break;
				// The scan stops on the first column of the last visible tuple and counts it in,
				// like the last row in totalizarLinha.
				if(count == getValuesColumnCount(false)-getQtdMetricas()) {
					modelCol+=getQtdMetricas();
					count+=getQtdMetricas();
					break;
				}
				colunasTotalizadas.remove(modelCol);
				modelCol+=getQtdMetricas();
				count+=getQtdMetricas();
			}
			int modelColInicial = getModelCol(coluna);
			// The width is in columns: 3 tuples with 2 metrics store 6.
			colunasTotalizadas.put(modelColInicial, new CelulaTotalizada(modelCol-modelColInicial, linha));
			view.refreshAll();
		} else if(headerValue.icon.equals(Header.ICONE_EXPAND)) {
			// efetuar a expansao----------------------------------------------------------------------------------------
			int modelCol = getModelCol(coluna);
			CelulaTotalizada celulaTotalizada = colunasTotalizadas.remove(modelCol);
			// Refreshes the view only when a collapse was actually removed.
			if(celulaTotalizada != null) view.refreshAll();
		}
	}
	// exclusivo para headers ------------------------------------------------------------------------------------------
	private int getModelRow(int linha) {
		int resultado = linha;
		for(int intValue: linhasTotalizadas.keySet()) {
			if(resultado <= intValue) break;
			resultado += linhasTotalizadas.get(intValue).getQtdValores()-1;
		}
		return resultado;
	}
	private int getQtdLinhas(int qtd) {
		// While metric filters are active, the row count is the number of rows that passed, and
		// collapses are ignored.
		if(filtrosMetricas.size() > 0) return linhasFiltradasPorMetricas.size();
		for(int intValue: linhasTotalizadas.keySet()) {
			// Each collapsed group shows a single row, so it hides getQtdValores() - 1 rows.
			qtd -= linhasTotalizadas.get(intValue).getQtdValores()-1;
		}
		return qtd;
	}
	private boolean rowIsValidInMetricaFilter(int linha) {
		for(Integer indiceMetrica: filtrosMetricas.keySet()) {
			BigDecimal valor = getValor(linha, indiceMetrica, true);
			BigDecimal[] decimals = filtrosMetricas.get(indiceMetrica);
			// Rows with no value fail the filter, and both range ends are inclusive.
			if(valor == null || valor.compareTo(decimals[0]) < 0 || valor.compareTo(decimals[1]) > 0) return false;
		};
		return true;
	}
	// recalcular colunas e linhas -------------------------------------------------------------------------------------
	private int getModelCol(int coluna) {
		int resultado = coluna;
		for(int intValue: colunasTotalizadas.keySet()) {
			if(resultado - (resultado%getQtdMetricas()) <= intValue) break;
			resultado += colunasTotalizadas.get(intValue).getQtdValores()-getQtdMetricas();
		}
		return resultado;
	}
	private int getIndexMetricaByColumnIndex(int coluna) {
		return coluna%getQtdMetricas();
	}
	private int getMainMetricaColumnIndex(int coluna) {
		return coluna - (coluna%getQtdMetricas());
	}
	private int getTuplaIndex(int indice) {
		int resultado = indice;
		if(getMetricas() != null) resultado /= getQtdMetricas(); 
		return resultado;
	}
	// formatar todos os objects ---------------------------------------------------------------------------------------
	public String format(Object valor) {
		if(valor == null) return null;
		// Time is tested before Date because java.sql.Time extends java.util.Date: times print as
		// HH:mm and other dates as dd/MM/yyyy.
		if(valor instanceof Time) return sdfHr.format((Date) valor);
		if(valor instanceof Date) return sdfDt.format((Date) valor);
		return valor.toString();
	}
	/**
	 * Empties the loaded data and all collapses so the add methods can rebuild the cube. Dimension
	 * and metric filters, the header index lists and the loaded records are kept.
	 */
	public void startValues() {
		headers.clear();
		rowHeaders.clear();
		linhasTotalizadas.clear();
		valores.clear();
		counts.clear();
		colunasTotalizadas.clear();
	}
}
