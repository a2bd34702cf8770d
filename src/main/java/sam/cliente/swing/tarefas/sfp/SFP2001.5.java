package sam.cliente.swing.tarefas.sfp;
import java.awt.event.FocusEvent;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TreeSet;
import sam.business.kernel.FormulaBO;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.sfp.Fb011DAO;
import sam.dao.sfp.Fb02DAO;
import sam.dao.sfp.Fb10DAO;
import sam.kernel.Scale;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.util.MetodosDiversos;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab86;
import sam.vo.cgs.Ab861;
import sam.vo.sfp.Fb011;
import sam.vo.sfp.Fb10;
import sam.vo.sfp.SFPVar;

public class SFP2001 extends TelaProcesso {

    private TextFieldInteger txtFb20DiasAfastFerProp;
    private TextFieldInteger txtFb20DiasAfastFerVenc;
    private TextFieldInteger txtFb20DiasAdiantFerVenc;
    private TextFieldInteger txtFb20DiasAdiantFerProp;
    private TextFieldInteger txtFb20MesesFaltas13;
    private TextFieldInteger txtFb20MesesAfast13;
    private TextFieldInteger txtFb20MesesDir13;
    private TextFieldDecimal txtFb20DiasFaltasFerVenc;
    private TextFieldDecimal txtFb20DiasFaltasFerProp;
    private TextFieldDecimal txtFb20DiasDirFerVenc;
    private TextFieldDecimal txtFb20DiasDirFerProp;
    private Spread sprSalarios;
    private Spread spr13Salario;
    private Spread sprFeriasVencidas;
    private Spread sprFeriasProporcionais;
    private Spread sprValores;
    private ControleDeNavegacao controleAb83Trab;
    private ControleDeNavegacao controleAb86RoteiroSal;
    private ControleDeNavegacao controleAb86Roteiro13;
    private ControleDeNavegacao controleAb86RoteiroFerVenc;
    private ControleDeNavegacao controleAb86RoteiroFerProp;
    private ControleDeNavegacao controleAb93EveSal;
    private ControleDeNavegacao controleAb93EveSalOrigem;
    private ControleDeNavegacao controleAb93Eve13Sal;
    private ControleDeNavegacao controleAb93Eve13SalOrigem;
    private ControleDeNavegacao controleAb93EveFerVenc;
    private ControleDeNavegacao controleAb93EveFerVencOrigem;
    private ControleDeNavegacao controleAb93EveFerProp;
    private ControleDeNavegacao controleAb93EveFerPropOrigem;
    private Fb10DAO fb10dao = null;
    private Fb011DAO fb011dao = null;
    private Fb02DAO fb02dao = null;
    //Eventos devidos ao calculo de ferias proporcionais e vencidas
    private String eveFaltaDesc;

    /**
     * Evento de focusLost do controle de navegacao <b>controleAb86RoteiroSal
     */
    private void nvgAb86RoteiroSalFocusLost(FocusEvent event) {
        try {
            sprSalarios.apagarSpread();

            Ab83 trab = (Ab83) controleAb83Trab.getObjeto();
            Ab86 ab86RoteiroSal = (Ab86) controleAb86RoteiroSal.getObjeto();

            if (trab != null && ab86RoteiroSal != null) {
                explodirRoteiroCalculo(ab86RoteiroSal, 0);
                executarFormulaMR(0);
                calcularTotalMaiorRemuneracao(0);
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao selecionar roteiro de salários.");
        }
    }

    /**
     * Evento de focusLost do controle de navegacao <b>controleAb86Roteiro13
     */
    private void nvgAb86Roteiro13FocusLost(FocusEvent event) {

        try {
            spr13Salario.apagarSpread();

            Ab83 trab = (Ab83) controleAb83Trab.getObjeto();
            Ab86 roteiro13 = (Ab86) controleAb86Roteiro13.getObjeto();

            if (trab != null && roteiro13 != null) {
                explodirRoteiroCalculo(roteiro13, 1);
                executarFormulaMR(1);
                calcularTotalMaiorRemuneracao(1);
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao selecionar roteiro de 13º salário.");
        }
    }

    /**
     * Evento de focusLost do controle de navegacao <b>controleAb86RoteiroFerVenc
     */
    private void nvgAb86RoteiroFerVencFocusLost(FocusEvent event) {
        try {
            sprFeriasVencidas.apagarSpread();

            Ab83 trab = (Ab83) controleAb83Trab.getObjeto();
            Ab86 roteiroFerVenc = (Ab86) controleAb86RoteiroFerVenc.getObjeto();

            if (trab != null && roteiroFerVenc != null) {
                explodirRoteiroCalculo(roteiroFerVenc, 2);
                executarFormulaMR(2);
                calcularTotalMaiorRemuneracao(2);
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao selecionar roteiro de férias vencidas.");
        }
    }

    /**
     * Evento de focusLost do controle de navegacao <b>controleAb86RoteiroFerProp
     */
    private void nvgAb86RoteiroFerPropFocusLost(FocusEvent event) {
        try {
            sprFeriasProporcionais.apagarSpread();

            Ab83 trab = (Ab83) controleAb83Trab.getObjeto();
            Ab86 roteiroFerProp = (Ab86) controleAb86RoteiroFerProp.getObjeto();

            if (trab != null && roteiroFerProp != null) {
                explodirRoteiroCalculo(roteiroFerProp, 3);
                executarFormulaMR(3);
                calcularTotalMaiorRemuneracao(3);
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao selecionar roteiro de férias proporcionais.");
        }
    }

    /**
     * Metodo para realizar os calculos relacionados a faltas, adiantamentos para ferias vencidas
     * e proporcionais
     *
     */
    private void calcularFerias(Ab83 ab83, Date dtIni, Date dtFin, int tipo) {
        //Busca as faltas referentes ao calculo de ferias
        Decimal faltas = null;
        Decimal auxFaltas;
        auxFaltas = fb011dao.findFb011RefByTrabAndEventoAndData(ab83.getAb83id(), eveFaltaDesc, dtIni, dtFin);

        if (auxFaltas != null) {
            faltas = ab83.getAb83hs().intValue() > 0 ? auxFaltas.divide(ab83.getAb83hs().intValue(), Scale.ROUND_34).multiply(6.0).round(1) : new Decimal(0);

            if (tipo == 0) {
                txtFb20DiasFaltasFerVenc.setValor(faltas);
            } else {
                txtFb20DiasFaltasFerProp.setValor(faltas);
            }
        }

        //Busca os afastamentos referentes ao calculo de ferias
        ListResultSet rsAfastamentos = fb02dao.findDadosFb02sByFeriasAndRescisao(ab83.getAb83id(), dtIni, dtFin);
        int afastamentos = 0;

        if (rsAfastamentos != null) {
            Date dtAfasIni;
            Date dtAfasFim;
            int diasAfast = 0;

            //Localiza o periodo de interseccao
            for (int i = 0; i < rsAfastamentos.size(); i++) {
                dtAfasIni = MetodosDiversos.dateDif(dtIni, rsAfastamentos.getDate(i, "fb02dtsai"), MetodosDiversos.TipoData.DIAS) > 0
                        ? rsAfastamentos.getDate(i, "fb02dtsai") : dtIni;
                dtAfasFim = MetodosDiversos.dateDif(dtFin, rsAfastamentos.getDate(i, "fb02dtret"), MetodosDiversos.TipoData.DIAS) > 0
                        ? dtFin : rsAfastamentos.getDate(i, "fb02dtret");
                diasAfast = (int) (afastamentos + MetodosDiversos.dateDif(dtAfasIni, dtAfasFim, MetodosDiversos.TipoData.DIAS));

                if (MetodosDiversos.dateDif(rsAfastamentos.getDate(i, "fb02dtret"), dtFin, MetodosDiversos.TipoData.DIAS) != 0) {
                    if (dtAfasFim.compareTo(dtFin) == 0) {
                        diasAfast++;
                    }
                }

                afastamentos = diasAfast;
            }
            if (tipo == 0) {
                txtFb20DiasAfastFerVenc.setValor(diasAfast);
            } else {
                txtFb20DiasAfastFerProp.setValor(diasAfast);
            }
        }

        //Busca os adiantamentos referentes ao calculo de ferias
        int adiantamentos = 0;
        List<Fb10> listAdiantamentos = fb10dao.findFb10sAdiantamentosByRescisao(ab83.getAb83id(), dtFin);
        if (listAdiantamentos != null) {
            for (Fb10 fb10 : listAdiantamentos) {
                adiantamentos = adiantamentos + fb10.getFb10diasferias().intValue();
            }
            if (tipo == 0) {
                txtFb20DiasAdiantFerVenc.setValor(adiantamentos);
            } else {
                txtFb20DiasAdiantFerProp.setValor(adiantamentos);
            }
        }

        /*
         * Realiza o calculo dos dias direito de ferias
         */
        Decimal auxDiasDireito = new Decimal(calcularDiasDeDireito(faltas));
        //Se for ferias proporcionais...
        if (tipo == 1) {
            int qtdeMeses = calcularQtdeMeses(dtIni, dtFin, true);
            auxDiasDireito = auxDiasDireito.divide(12.0, Scale.ROUND_34).multiply(qtdeMeses).round(1);
        }

        Decimal diasDireito = auxDiasDireito.subtract(adiantamentos);
        diasDireito = diasDireito.compareTo(new Decimal(0)) < 0 || afastamentos > 180 ? new Decimal(0) : diasDireito;

        if (tipo == 0) {
            txtFb20DiasDirFerVenc.setValor(diasDireito);
        } else {
            txtFb20DiasDirFerProp.setValor(diasDireito);
        }
    }

    /**
     * Metodo para realizar os calculos relacionados ao calculo do 13o
     *
     */
    private void calcular13Salario(Ab83 ab83, Date dtIni, Date dtFin) {
        Calendar calIni = new GregorianCalendar();
        Calendar calFin = new GregorianCalendar();
        calIni.setTime(dtIni);
        calFin.setTime(dtIni);
        calFin.set(Calendar.DATE, calFin.getActualMaximum(Calendar.DATE));
        //Busca a quantidade de meses entre as duas datas
        int qtdeMeses = calcularQtdeMeses(dtIni, dtFin, false);
        int afastamentos13 = 0;
        int faltas13 = 0;
        int diasAfastMensal = 0;
        int horasDiarias = ab83.getAb83hs().intValue();
        int horasMensais = horasDiarias / 6;
        int horasDireito = 5 * horasDiarias;
        Decimal faltasMensal = null;

        for (int i = 1; i <= qtdeMeses; i++) {
            //Realiza o calculo de meses de faltas
            faltasMensal = fb011dao.findFb011sTotalRefByMonth(ab83.getAb83id(), eveFaltaDesc, calIni.get(Calendar.MONTH) + 1, calIni.get(Calendar.YEAR));

            if (faltasMensal.intValue() / horasDireito >= 1 || faltasMensal.intValue() % horasDireito >= horasDireito / 2) {
                faltas13++;
            }

            //Realiza o calculo de meses de afastamento
            diasAfastMensal = 0;
            ListResultSet rsAfastamentos = fb02dao.findDadosFb02sByCalculo13Salario(ab83.getAb83id(), calIni.getTime(), calIni.get(Calendar.MONTH) + 1, calIni.get(Calendar.YEAR));
            if (rsAfastamentos != null && rsAfastamentos.size() > 0) {
                for (int i1 = 0; i1 < rsAfastamentos.size(); i1++) {
                    Date dtAfasIni = MetodosDiversos.dateDif(calIni.getTime(), rsAfastamentos.getDate(i1, "fb02dtsai"), MetodosDiversos.TipoData.DIAS) > 0
                            ? rsAfastamentos.getDate(i1, "fb02dtsai") : calIni.getTime();
                    Date dtAfasFim = rsAfastamentos.getDate(i1, "fb02dtret") == null || MetodosDiversos.dateDif(calFin.getTime(), rsAfastamentos.getDate(i1, "fb02dtret"), MetodosDiversos.TipoData.DIAS) > 0
                            ? calFin.getTime() : rsAfastamentos.getDate(i1, "fb02dtret");
                    int qtdeDias = (int) MetodosDiversos.dateDif(dtAfasIni, dtAfasFim, MetodosDiversos.TipoData.DIAS);
                    diasAfastMensal = diasAfastMensal + qtdeDias;

                    if (rsAfastamentos.getDate(i1, "fb02dtret") == null || MetodosDiversos.dateDif(rsAfastamentos.getDate(i1, "fb02dtret"), calFin.getTime(), MetodosDiversos.TipoData.DIAS) != 0) {
                        if (dtAfasFim.compareTo(calFin.getTime()) == 0) {
                            diasAfastMensal++;
                        }
                    }
                }
            }

            diasAfastMensal = diasAfastMensal * horasMensais;

            if (diasAfastMensal / horasDireito >= 1 || diasAfastMensal % horasDireito >= horasDireito / 2) {
                afastamentos13++;
            }

            //Avanca para outro mes
            calIni.add(Calendar.MONTH, 1);
            calIni.set(Calendar.DATE, 1);
            calFin.add(Calendar.MONTH, 1);
            calFin.set(Calendar.DATE, calFin.getActualMaximum(Calendar.DATE));
        }

        txtFb20MesesFaltas13.setValor(faltas13);
        txtFb20MesesAfast13.setValor(afastamentos13);
        txtFb20MesesDir13.setValor(qtdeMeses - faltas13 - afastamentos13);
    }

    /**
     * Metodo para explodir o roteiro de calculo. Aqui serao alimentados os (Ab93) Eventos
     *
     */
    private void explodirRoteiroCalculo(Ab86 ab86, int tipoRoteiro) {
        TreeSet<Ab861> setAb861 = new TreeSet<Ab861>(new Comparator<Ab861>() {

            @Override
            public int compare(Ab861 o1, Ab861 o2) {
                return o1.getAb861seq().compareTo(o2.getAb861seq());
            }
        });
        setAb861.addAll(ab86.getAb861s());
        int i = 0;

        if (tipoRoteiro == 0) {
            for (Ab861 ab861 : setAb861) {
                sprSalarios.addRow();
                controleAb93EveSal.setObjetoIdSpread(ab861.getAb93().getAb93id(), i);
                controleAb93EveSalOrigem.setObjetoIdSpread(
                        ab861.getAb93().getAb93() == null ? null : ab861.getAb93().getAb93().getAb93id(), i);
                i++;
            }
        } else if (tipoRoteiro == 1) {
            for (Ab861 ab861 : setAb861) {
                spr13Salario.addRow();
                controleAb93Eve13Sal.setObjetoIdSpread(ab861.getAb93().getAb93id(), i);
                controleAb93Eve13SalOrigem.setObjetoIdSpread(
                        ab861.getAb93().getAb93() == null ? null : ab861.getAb93().getAb93().getAb93id(), i);
                i++;
            }
        } else if (tipoRoteiro == 2) {
            for (Ab861 ab861 : setAb861) {
                sprFeriasVencidas.addRow();
                controleAb93EveFerVenc.setObjetoIdSpread(ab861.getAb93().getAb93id(), i);
                controleAb93EveFerVencOrigem.setObjetoIdSpread(
                        ab861.getAb93().getAb93() == null ? null : ab861.getAb93().getAb93().getAb93id(), i);
                i++;
            }
        } else if (tipoRoteiro == 3) {
            for (Ab861 ab861 : setAb861) {
                sprFeriasProporcionais.addRow();
                controleAb93EveFerProp.setObjetoIdSpread(ab861.getAb93().getAb93id(), i);
                controleAb93EveFerPropOrigem.setObjetoIdSpread(
                        ab861.getAb93().getAb93() == null ? null : ab861.getAb93().getAb93().getAb93id(), i);
                i++;
            }
        }
    }

    /**
     * Método que irá executar a fórmula através da propriedade setada no Ab93
     *
     * @throws java.lang.Exception
     */
    private void executarFormula() throws Exception {
        try {

            Aa65 aa65 = getVariaveisDoSistema().getEmpresaAtiva();
            Ab83 ab83 = (Ab83) controleAb83Trab.getObjeto();
            SFPVar vars = comporSFPVar(4);
            Fb011 fb011 = null;
            FormulaBO formulaBO = new FormulaBO();
            for (int i = 0; i < sprValores.getRowCount(); i++) {
                vars.setIndex(i);
                fb011 = (Fb011) sprValores.getValueAt(i, "Instancia");
                if ((fb011.getAb93().getAb041() != null) && (!(sprValores.getValorString(i, "Origem") != null && sprValores.getValorString(i, "Origem").equals("Férias")))) {
                    formulaBO.executaFormula(6, fb011.getAb93().getAb041().getAb041nome(),
                            new Object[]{aa65, ab83, fb011.getAb93(), fb011, vars});
                    sprValores.setValueAt(fb011.getFb011ref().round(2), i, "Ref");
                    sprValores.setValueAt(fb011.getFb011valor().round(2), i, "Valor");
                    sprValores.setValueAt(fb011, i, "Instancia");
                }
            }
        } catch (Exception e) {
            throw new Exception("Erro ao executar fórmula", e);
        }
    }

    /**
     * Método que irá executar a fórmula através da propriedade setada no Ab93
     *
     * @throws java.lang.Exception
     */
    private void executarFormulaMR(int roteiroTab) throws Exception {
        try {

            Aa65 aa65 = getVariaveisDoSistema().getEmpresaAtiva();
            Ab83 ab83 = (Ab83) controleAb83Trab.getObjeto();
            SFPVar vars = comporSFPVar(roteiroTab);
            Fb011 fb011 = null;

            FormulaBO formulaBO = new FormulaBO();
            if (roteiroTab == 0) {
                for (int i = 0; i < sprSalarios.getRowCount(); i++) {
                    vars.setIndex(i);
                    fb011 = (Fb011) sprSalarios.getValueAt(i, "Instancia");
                    if ((fb011.getAb93().getAb041() != null)) {
                        formulaBO.executaFormula(6, fb011.getAb93().getAb041().getAb041nome(),
                                new Object[]{aa65, ab83, fb011.getAb93(), fb011, vars});
                        sprSalarios.setValueAt(fb011.getFb011ref().round(2), i, "Ref");
                        sprSalarios.setValueAt(fb011.getFb011valor().round(2), i, "Valor");
                    }
                }
            } else if (roteiroTab == 1) {
                for (int i = 0; i < spr13Salario.getRowCount(); i++) {
                    vars.setIndex(i);
                    fb011 = (Fb011) spr13Salario.getValueAt(i, "Instancia");
                    if ((fb011.getAb93().getAb041() != null)) {
                        formulaBO.executaFormula(6, fb011.getAb93().getAb041().getAb041nome(),
                                new Object[]{aa65, ab83, fb011.getAb93(), fb011, vars});
                        spr13Salario.setValueAt(fb011.getFb011ref().round(2), i, "Ref");
                        spr13Salario.setValueAt(fb011.getFb011valor().round(2), i, "Valor");
                    }
                }
            } else if (roteiroTab == 2) {
                for (int i = 0; i < sprFeriasVencidas.getRowCount(); i++) {
                    vars.setIndex(i);
                    fb011 = (Fb011) sprFeriasVencidas.getValueAt(i, "Instancia");
                    if ((fb011.getAb93().getAb041() != null)) {
                        formulaBO.executaFormula(6, fb011.getAb93().getAb041().getAb041nome(),
                                new Object[]{aa65, ab83, fb011.getAb93(), fb011, vars});
                        sprFeriasVencidas.setValueAt(fb011.getFb011ref().round(2), i, "Ref");
                        sprFeriasVencidas.setValueAt(fb011.getFb011valor().round(2), i, "Valor");
                    }
                }
            } else if (roteiroTab == 3) {
                for (int i = 0; i < sprFeriasProporcionais.getRowCount(); i++) {
                    vars.setIndex(i);
                    fb011 = (Fb011) sprFeriasProporcionais.getValueAt(i, "Instancia");
                    if ((fb011.getAb93().getAb041() != null)) {
                        formulaBO.executaFormula(6, fb011.getAb93().getAb041().getAb041nome(),
                                new Object[]{aa65, ab83, fb011.getAb93(), fb011, vars});
                        sprFeriasProporcionais.setValueAt(fb011.getFb011ref().round(2), i, "Ref");
                        sprFeriasProporcionais.setValueAt(fb011.getFb011valor().round(2), i, "Valor");
                    }
                }
            }

        } catch (Exception e) {
            throw new Exception("Erro ao executar fórmula", e);
        }
    }
}
