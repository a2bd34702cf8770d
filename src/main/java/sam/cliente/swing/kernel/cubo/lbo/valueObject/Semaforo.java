package sam.cliente.swing.kernel.cubo.lbo.valueObject;

import java.awt.Color;

public class Semaforo {

	public static final Double MIN_VALUE = -9999999999999D;
	public static final Double MAX_VALUE = 9999999999999D;
	
	private Double minVerde;
	private Double maxVerde;
	private Double minAmarelo;
	private Double maxAmarelo;
	private Double minVermelho;
	private Double maxVermelho;

	/**
	 * @return the maxAmarelo
	 */
	public Double getMaxAmarelo() {
		return maxAmarelo;
	}

	/**
	 * @param maxAmarelo
	 *            the maxAmarelo to set
	 */
	public void setMaxAmarelo(Double maxAmarelo) {
		this.maxAmarelo = maxAmarelo;
	}

	/**
	 * @return the maxVerde
	 */
	public Double getMaxVerde() {
		return maxVerde;
	}

	/**
	 * @param maxVerde
	 *            the maxVerde to set
	 */
	public void setMaxVerde(Double maxVerde) {
		this.maxVerde = maxVerde;
	}

	/**
	 * @return the maxVermelho
	 */
	public Double getMaxVermelho() {
		return maxVermelho;
	}

	/**
	 * @param maxVermelho
	 *            the maxVermelho to set
	 */
	public void setMaxVermelho(Double maxVermelho) {
		this.maxVermelho = maxVermelho;
	}

	/**
	 * @return the minAmarelo
	 */
	public Double getMinAmarelo() {
		return minAmarelo;
	}

	/**
	 * @param minAmarelo
	 *            the minAmarelo to set
	 */
	public void setMinAmarelo(Double minAmarelo) {
		this.minAmarelo = minAmarelo;
	}

	/**
	 * @return the minVerde
	 */
	public Double getMinVerde() {
		return minVerde;
	}

	/**
	 * @param minVerde
	 *            the minVerde to set
	 */
	public void setMinVerde(Double minVerde) {
		this.minVerde = minVerde;
	}

	/**
	 * @return the minVermelho
	 */
	public Double getMinVermelho() {
		return minVermelho;
	}

	/**
	 * @param minVermelho
	 *            the minVermelho to set
	 */
	public void setMinVermelho(Double minVermelho) {
		this.minVermelho = minVermelho;
	}

	/**
	 * Retorna as cores de fundo e de texto para o valor informado.
	 *
	 * @param value
	 * @return {fundo, texto}
	 */
	public Color[] getColors(double value) {
		// Bands are tested green, then yellow, then red; where ranges overlap the first match
		// wins. Ends are inclusive and a null min skips the band, so initValues must run first
		// when only one end is set.
		if(minVerde != null && value >= minVerde && value <= maxVerde){
			return new Color[]{Color.GREEN,Color.BLACK};
		}
		else if (minAmarelo != null && value >= minAmarelo && value <= maxAmarelo) {
			return new Color[]{Color.YELLOW,Color.BLACK};
		}
		else if (minVermelho != null && value >= minVermelho && value <= maxVermelho) {
			return new Color[]{Color.RED,Color.WHITE};
		}
		// A value outside every band falls back to white background with black text.
		return new Color[]{Color.WHITE,Color.BLACK};
	}

	
	/**
	 * Fills a missing end of a half-set band with the sentinel extremes, for example only maxVerde
	 * = 10 becomes [-9999999999999, 10]. A band with neither end set stays null and is skipped.
	 */
	public void initValues() {
		if(minVerde != null || maxVerde != null) {
			if(minVerde == null) {
				minVerde = MIN_VALUE;
			}
			if(maxVerde == null) {
				maxVerde = MAX_VALUE;
			}
		}
		if(minAmarelo != null || maxAmarelo != null) {
			if(minAmarelo == null) {
				minAmarelo = MIN_VALUE;
			}
			if(maxAmarelo == null) {
				maxAmarelo = MAX_VALUE;
			}
		}
		if(minVermelho != null || maxVermelho != null) {
			if(minVermelho == null) {
				minVermelho = MIN_VALUE;
			}
			if(maxVermelho == null) {
				maxVermelho = MAX_VALUE;
			}
		}
	}
	
	
	/**
	 * Undoes initValues by turning sentinel ends back into null. A user value equal to a sentinel
	 * is cleared too.
	 */
	public void restartValues() {
		if(MIN_VALUE.equals(minVerde)) {
			minVerde = null;
		}
		if(MAX_VALUE.equals(maxVerde)) {
			maxVerde = null;
		}
		if(MIN_VALUE.equals(minAmarelo)) {
			minAmarelo = null;
		}
		if(MAX_VALUE.equals(maxAmarelo)) {
			maxAmarelo = null;
		}
		if(MIN_VALUE.equals(minVermelho)) {
			minVermelho = null;
		}
		if(MAX_VALUE.equals(maxVermelho)) {
			maxVermelho = null;
		}
	}

	
	/**
	 * True when any single end is set, even if its band is incomplete.
	 */
	public boolean hasValues() {
		return (minVerde != null || maxVerde != null || minAmarelo != null || maxAmarelo != null
				|| minVermelho != null || maxVermelho != null);
	}
}
